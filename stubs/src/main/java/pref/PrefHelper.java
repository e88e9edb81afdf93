/* Stand-in for the GroMore mediation plugin loader's log switch (internal, not served). */
package pref;

public final class PrefHelper {
    public static boolean canLog;
}
