package ad.splash;

/**
 * The cold-start splash activity (the launcher); no hot splash is started over it.
 */
public interface ColdSplashActivity extends splash.SplashLaunchMarker {
}
