/*
 * A subtype of KFunction with no added members; KSetterFunction builds on it.
 */
package app.reflect;

public interface KNamedFunction extends KFunction {
}
