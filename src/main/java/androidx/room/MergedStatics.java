package androidx.room;

import java.util.HashMap;

/**
 * App statics that the shrinker merged in this package (not part of Room). putLayoutTags fills a
 * tag-to-layout map two entries at a time.
 */
public final class MergedStatics {
    private MergedStatics() {
    }

    public static void putLayoutTags(int firstId, HashMap map, String firstTag, int secondId, String secondTag) {
        // If both tags are equal, secondId overwrites firstId.
        map.put(firstTag, Integer.valueOf(firstId));
        map.put(secondTag, Integer.valueOf(secondId));
    }

    /** A data class's hashCode step: (the string's hash + the hash so far) times the factor. */
    public static int hashStep(String value, int hash, int factor) {
        // For example, with hash 1 and factor 31 the result is (value.hashCode() + 1) * 31, which
        // wraps on int overflow.
        return (value.hashCode() + hash) * factor;
    }
}
