package holder

import android.content.Context

/** A Koin single of the data module (KoinModules index 0): holds the application context. */
class ContextHolder(val context: Context)
