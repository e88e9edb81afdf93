/*
 * A named function that can also be invoked as a two-argument Function2; KMutableProperty returns
 * it as its setter.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface KSetterFunction extends KNamedFunction, Function2 {}
