package app.bootstrap

/** A Koin single of the app module (KoinModules index 1); built with no arguments. */
class LogoImageLoader
