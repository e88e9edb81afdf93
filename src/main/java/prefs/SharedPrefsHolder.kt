package prefs

import android.content.Context
import settings.SettingsStore

/** The data module's settings store, built from the application context. */
class SharedPrefsHolder(val context: Context) : SettingsStore
