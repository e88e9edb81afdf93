/*
 * A property contract that can also be invoked as a two-argument Function2, with no added members.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface KMutablePropertyBase extends KPropertyBase, Function2 {
}
