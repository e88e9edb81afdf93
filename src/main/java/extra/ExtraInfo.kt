package extra

/** The project and client ids the extra-info request is made with. */
class ExtraInfo(@JvmField val infoSource: String, @JvmField val linkSource: String)
