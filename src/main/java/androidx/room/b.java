package androidx.room;

import java.util.HashMap;

/**
 * App statics that the shrinker merged under this name (not part of Room). D fills a tag-to-layout
 * map two entries at a time.
 */
public final class b {
    private b() {
    }

    public static void D(int firstId, HashMap map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, Integer.valueOf(firstId));
        map.put(secondTag, Integer.valueOf(secondId));
    }

    /** A data class's hashCode step: (the string's hash + the hash so far) times the factor. */
    public static int i(String value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
