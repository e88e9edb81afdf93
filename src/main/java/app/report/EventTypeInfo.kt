package app.report

/**
 * The event a load report is about, as the ad server codes it (AdStatus.code).
 */
class EventTypeInfo(val type: Int)
