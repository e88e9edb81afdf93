package adsplash

/**
 * An activity that hosts the splash ad and hears its result.
 */
interface SplashAdCallback
