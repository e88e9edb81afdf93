@file:JvmName("ColorExt")

package ext

import android.graphics.Color

/** A colour from its "#RRGGBB" or "#AARRGGBB" text. */
fun parseColor(hex: String): Int = Color.parseColor(hex)
