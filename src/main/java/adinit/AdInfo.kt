package adinit

/**
 * The splash ad a launcher is told about.
 */
typealias AdInfo = ad.init.Ad
