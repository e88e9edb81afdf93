package holder

/** A Koin single of the data module (KoinModules index 0); built with no arguments. */
class AppConfigHolder
