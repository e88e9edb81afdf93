/*
 * Objects exposing a ReleaseGuard so FactoryPool can flag their release state.
 */
package pool;

public interface Poolable {
    ReleaseGuard getReleaseGuard();
}
