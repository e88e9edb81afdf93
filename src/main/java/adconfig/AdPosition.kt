package adconfig

/**
 * One ad position on the ad platform, by its code id.
 */
class AdPosition(@JvmField val codeId: String)
