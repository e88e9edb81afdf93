/*
 * A subtype of KFunction that adds no members of its own.
 */
package app.reflect;

public interface KFunctionLike extends KFunction {
}
