package ads.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Samples which GDT adapter task ran, as ThreadHelper does for Kuaishou.
 */
public final class AdReporter {
    private static final Random random = new Random();

    private AdReporter() {
    }

    // Stores the value for roughly 5% of calls.
    public static void recordSample(String type, Context context) {
        if (context == null) return;
        // nextInt(100) returns 0 to 99 and only 0 to 4 pass, so about 5 calls in 100 store the
        // value.
        if (random.nextInt(100) < 5) {
            try {
                SharedPreferences prefs = context.getSharedPreferences("cb_test", Context.MODE_PRIVATE);
                prefs.edit().putString("gdt", type).apply();
            } catch (Throwable t) {
                // Errors writing the sample are printed and never reach the caller.
                t.printStackTrace();
            }
        }
    }
}
