/*
 * Serves LifeFragment as a weather callback and as click handlers, chosen by kind. Kind 0 casts
 * its argument to WeatherBean and fills the temperature, description and first-forecast low and
 * high labels. Kinds 1 to 3 check location permission and either request it or act at once. Kind 4
 * and any other kind load a reward ad, passing a LifeFragmentToolLauncher.
 */
package mapclick

import android.view.View
import ad.init.AdLoaderKt
import com.welveno.android.repository.network.api.model.WeatherBean
import com.welveno.map.ui.main.activity.NearbyPoiActivity
import com.welveno.map.ui.main.fragment.LifeFragment
import app.ui.action.AppLocation
import app.map.PermissionUtils

class LifeFragmentHandler(private val fragment: LifeFragment, private val kind: Int) :
    Any(), (Any?) -> Any {

    // Function.invoke
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val response = arg as WeatherBean

                fragment.dataBinding.tvWeatherTemperature.text =
                    "${response.result?.realtime?.temperature}℃"
                fragment.dataBinding.tvWeatherDetail.text = response.result?.realtime?.info

                // orEmpty turns a missing forecast temperature into an empty string, which the
                // check below skips.
                val temperature = response.result?.future?.get(0)?.temperature.orEmpty()
                if (temperature.isNotEmpty() && temperature.contains("/")) {
                    // For example, "18/25" splits into "18" and "25", which fill the low and high
                    // labels after their prefixes. Any parts after a second slash are ignored.
                    val tempList = temperature.split("/")
                    fragment.dataBinding.tvWeatherTemperatureMin.text = "最低温：${tempList[0]}℃"
                    fragment.dataBinding.tvWeatherTemperatureMax.text = "最高温：${tempList[1]}"
                }
            }
            1 -> {
                onClick(arg as View)
            }
            2 -> {
                onClick(arg as View)
            }
            3 -> {
                onClick(arg as View)
            }
            4 -> {
                onClick(arg as View)
            }
            else -> {
                onClick(arg as View)
            }
        }
        return Unit
    }

    private fun onClick(view: View) {
        when (kind) {
            1 -> {
                if (!PermissionUtils.hasLocationPermission()) {
                    // When permission is missing, it is requested with
                    // LocationPermissionCallback(11). Locating starts only when permission is
                    // already held.
                    PermissionUtils.requestLocationPermission(
                        fragment.requireActivity(),
                        app.map.LocationPermissionCallback(11)
                    )
                } else {
                    AppLocation.getInstance().startLocation()
                }
            }
            2 -> {
                if (!PermissionUtils.hasLocationPermission()) {
                    // Kinds 2 and 3 hand a LifeFragmentListener carrying their own kind to the
                    // permission request. They open NearbyPoiActivity with their category only
                    // when permission is already held.
                    PermissionUtils.requestLocationPermission(
                        fragment.requireActivity(), LifeFragmentListener(fragment, 2)
                    )
                } else {
                    NearbyPoiActivity.Companion.start(fragment.requireContext(), "美食")
                }
            }
            3 -> {
                if (!PermissionUtils.hasLocationPermission()) {
                    PermissionUtils.requestLocationPermission(
                        fragment.requireActivity(), LifeFragmentListener(fragment, 3)
                    )
                } else {
                    NearbyPoiActivity.Companion.start(fragment.requireContext(), "景点")
                }
            }
            4 -> {
                // Kind 4 passes a launcher of kind 0 (flashlight) to AdLoaderKt.loadRewardAd. Any other
                // kind passes kind 1 (compass).
                AdLoaderKt.loadRewardAd(
                    10,
                    fragment.requireActivity(),
                    LifeFragmentToolLauncher(fragment, 0),
                    null
                )
            }
            else -> {
                AdLoaderKt.loadRewardAd(10, fragment.requireActivity(), LifeFragmentToolLauncher(fragment, 1), null)
            }
        }
    }
}
