/*
 * A function contract that implementations can also invoke as a one-argument Function1.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface KGetterFunction extends KFunctionLike, Function1 {
}
