package splash;

/**
 * Marks the cold-start launcher activity, which shows the splash ad itself.
 */
public interface SplashLaunchMarker {
}
