/*
 * Clears an object's state before FactoryPool returns it to its pool.
 */
package pool;

public interface Resetter {
    void reset(Object instance);
}
