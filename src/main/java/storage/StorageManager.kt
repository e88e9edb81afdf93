package storage

/** A Koin single of the app module (KoinModules index 1); built with no arguments. */
class StorageManager
