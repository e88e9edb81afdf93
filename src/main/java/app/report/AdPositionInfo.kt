package app.report

/**
 * The ad position a report is about, as the ad server codes it (AdType.code).
 */
class AdPositionInfo(val position: String)
