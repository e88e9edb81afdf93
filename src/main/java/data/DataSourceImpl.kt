package data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import mapui.StorageProvider

class DataSourceImpl(context: Context) : DataSource {

    /** The app's preferences DataStore (StorageProvider kind 2). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val store: DataStore<Preferences> = StorageProvider(context, 2).invoke() as DataStore<Preferences>
}
