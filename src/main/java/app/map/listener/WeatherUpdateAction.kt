/*
 * Drives LocalWeatherActivity. Type 0 fills the weather labels from a WeatherBean, and any other
 * type treats data as a View and finishes the activity.
 */
package app.map.listener

import android.view.View
import com.welveno.android.repository.network.api.model.WeatherBean
import com.welveno.map.ui.main.activity.LocalWeatherActivity

class WeatherUpdateAction(
  private val activity: LocalWeatherActivity,
  private val type: Int
) : (Any) -> Unit {
  override fun invoke(data: Any) {
    when (type) {
            // 显示天气信息
            0 -> {
                val weatherBean = data as WeatherBean
                val binding = activity.getDataBinding()
                binding.tvWeather1.text = weatherBean.result?.realtime?.temperature
                binding.tvWeather2.text = weatherBean.result?.realtime?.info
                // An empty future list makes get(0) throw; a null anywhere in the chain leaves the
                // label with null text.
                binding.tvWeather3.text = weatherBean.result?.future?.get(0)?.temperature
                binding.tvWeather4.text = "${weatherBean.result?.realtime?.temperature}℃"
                val temperature = weatherBean.result?.future?.get(0)?.temperature ?: ""
                // The first forecast's temperature is split on "/": for "20/28", tvWeather5 gets
                // "28" and tvWeather6 gets "20℃". Without a slash, both labels keep their previous
                // text.
                if (temperature.isNotEmpty() && temperature.contains("/")) {
                    val it = temperature.split("/")
                    binding.tvWeather5.text = it[1]
                    binding.tvWeather6.text = "${it[0]}℃"
                }
                binding.spDate.text = weatherBean.result?.future?.get(0)?.date

            }
            // 点击返回，关闭页面
            else -> {
                val it = data as View
                activity.finish()
            }
        }
  }
}
