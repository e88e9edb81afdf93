@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mapui

import android.content.Context
import androidx.datastore.core.DataStore
import kotlin.jvm.internal.Lambda
import prefs.PreferenceProperties
import prefs.PreferenceStore
import coil.util.safeCacheDir

/**
 * Supplies the cache directory for kinds 0 and 1 and the preferences DataStore otherwise.
 */
class StorageProvider(
    val context: Context,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                context.safeCacheDir
            }

            1 -> {
                context.safeCacheDir
            }

            else -> {
                // The delegate is keyed by the first property; the result is cast to DataStore and
                // throws otherwise.
                PreferenceStore.dataStoreDelegate.getValue(context, PreferenceProperties.properties[0]) as DataStore<*>
            }
        }
    }
}
