package app.utils

import java.util.Locale

/** Distances for "距您 …" labels: metres below one kilometre, kilometres with one decimal above. */
object DistanceFormatter {
    @JvmStatic
    fun format(meters: Float): String {
        // Below 1000 the value is truncated, so 999.9f gives "999m"; 1000f gives "1.0km" and 2400f
        // gives "2.4km".
        return if (meters < 1000f) {
            "${meters.toInt()}m"
        } else {
            // Locale.US keeps the decimal separator a dot whatever the device locale.
            String.format(Locale.US, "%.1fkm", meters / 1000f)
        }
    }
}
