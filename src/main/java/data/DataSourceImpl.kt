/*
 * Opens a Preferences DataStore backed by the app file named address_state, which the factory
 * resolves when the store first needs it.
 */
package data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

class DataSourceImpl(context: Context) : DataSource {

    /**
     * DataStore allows one active store per file in a process, so only one DataSourceImpl should
     * exist at a time.
     */
    @JvmField
    val store: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile("address_state")
    }
}
