package app.map;

/**
 * The process-wide lock object AppGlobals holds; callers synchronize on it.
 */
public final class AppLock {
}
