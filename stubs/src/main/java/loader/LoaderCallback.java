/* Stand-in for the GroMore mediation plugin loader's callback (internal, not served). */
package loader;

public interface LoaderCallback {
    void useOriginLoader();
}
