package util

/**
 * The views of a self-served interstitial's template that LocalInsertAdActivity fills; each is
 * null when the template lacks it.
 */
class KsAdClickListener {
    /**
     * Typed Any?, so each field needs a cast to its view type.
     */
    var buttonLink: Any? = null
    var adnLogo: Any? = null
    var adContent: Any? = null
    var adTitle: Any? = null
    var imageAdLogo: Any? = null
}
