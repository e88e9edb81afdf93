package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.reflect.KProperty

/** The app's preferences DataStore, one per process. */
object PreferenceStore {
    @JvmField
    val dataStoreDelegate = preferencesDataStore("address_state")
}

val Context.dataStore: DataStore<Preferences> by PreferenceStore.dataStoreDelegate

/** The delegated properties of this file, as the delegate is read with. */
object PreferenceProperties {
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::dataStore)
}
