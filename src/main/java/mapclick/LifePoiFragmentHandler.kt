/*
 * Serves LifePoiFragment as a weather callback, a POI item handler and a click handler, chosen by
 * kind. Kind 0 writes the realtime temperature, the description and the first forecast range from
 * a WeatherBean into three labels. Kind 1 gates a reward ad on location permission and a known
 * city. Any other kind treats the argument as a View and requests location permission when it is
 * missing.
 */
package mapclick

import android.view.View
import ad.init.AdLoaderKt
import com.welveno.android.repository.network.api.model.WeatherBean
import com.welveno.map.ui.main.fragment.LifePoiFragment
import com.welveno.map.utils.LifePoiBean
import app.map.PermissionUtils
import app.feedback.ActionRunner
import common.ToastUtils

class LifePoiFragmentHandler(private val fragment: LifePoiFragment, private val kind: Int) :
    Any(), (Any?) -> Any {

    // Function.invoke
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val response = arg as WeatherBean

                fragment.dataBinding.tvWeather1.text = response.result?.realtime?.temperature
                fragment.dataBinding.tvWeather2.text = response.result?.realtime?.info
                // For example, a forecast of "18/25" shows as "18~25". A null forecast temperature
                // leaves the label empty.
                fragment.dataBinding.tvWeather3.text =
                    response.result?.future?.get(0)?.temperature?.replace("/", "~")
            }
            1 -> {
                val cls = arg as LifePoiBean
                // Location permission and a non-empty city name are both needed before
                // AdLoaderKt.loadRewardAd runs with an ActionRunner for this item. Either failure shows
                // the same toast.
                if (PermissionUtils.hasLocationPermission()) {
                    if (fragment.cityName.isNotEmpty()) {
                        AdLoaderKt.loadRewardAd(
                            10,
                            fragment.requireActivity(),
                            ActionRunner(9, fragment, cls),
                            null
                        )
                    } else {
                        ToastUtils.show(fragment.requireContext(), "请先获取定位权限")
                    }
                } else {
                    ToastUtils.show(fragment.requireContext(), "请先获取定位权限")
                }
            }
            else -> {
                onClick(arg as View)
            }
        }
        return Unit
    }

    private fun onClick(view: View) {
        // When permission is already held the click does nothing. Otherwise the request goes out
        // with LocationPermissionCallback(12).
        if (!PermissionUtils.hasLocationPermission()) {
            PermissionUtils.requestLocationPermission(
                fragment.requireActivity(),
                app.map.LocationPermissionCallback(12)
            )
        }
    }
}
