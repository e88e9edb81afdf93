package ad.init

import com.bytedance.sdk.openadsdk.TTCustomController

/**
 * The ad platform's privacy controller, built with the app's custom flags ("0" = not allowed).
 */
class AdCustomController(val customInfos: Map<String, String>) : TTCustomController()
