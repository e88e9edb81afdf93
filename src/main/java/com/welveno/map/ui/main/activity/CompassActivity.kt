/*
 * Shows a compass screen where the orientation sensor turns the dial image and sets the degree and
 * direction labels, while the app's location service fills in the current address. The activity is
 * both the sensor listener and the location callback, so onSensorChanged and onLocated update the
 * views as events arrive. The sensor listener is registered in initData and removed in onDestroy.
 * Location updates start right away only when location permission is already held.
 */
package com.welveno.map.ui.main.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import ad.init.AdLoaderKt as InterstitialAd
import app.map.LocationCallback
import app.map.PermissionUtils
import ext.setDebouncedClick
import app.ui.action.AppLocation
import com.gyf.immersionbar.ImmersionBar
import com.welveno.map.databinding.ActivityCompassBinding
import com.welveno.map.ui.BaseActivity
import com.jsddx.angelmap.R

class CompassActivity : BaseActivity<ActivityCompassBinding>(), SensorEventListener,
    LocationCallback {

    companion object {
        /**
         * Index into SensorEvent.values; for the orientation sensor, element 0 is the azimuth in
         * degrees.
         */
        const val DEFAULT_VALUE = 0
    }

    private lateinit var sensorManager: SensorManager

    override fun getLayoutId(): Int {
        return R.layout.activity_compass;
    }

    override fun initView() {

    }

    override fun initData() {
        ImmersionBar.with(this ).titleBar(dataBinding.topBar).init()
        InterstitialAd.loadInterstitialAd(14, this, null, null)
        //返回键
        setDebouncedClick(dataBinding.btnBack) {
            finish()
        }

        // sensorManager must be assigned here, because onDestroy unregisters through it.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        var sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        AppLocation.getInstance().register(this, this,true)
        if (!PermissionUtils.hasLocationPermission()) {
            // The permission result lambda does nothing, so this branch starts no location updates
            // by itself.
            PermissionUtils.requestLocationPermission(this) { _, _, _ -> }
        } else {
            AppLocation.getInstance().startLocation();
        }
    }

    override fun onLocated(
        latitude: Double,
        longitude: Double,
        name: String?,
        city: String?,
        cityCode: String,
        address: String?
    ) {
        dataBinding.tvLocal.text = address;
    }

    override fun onError(msg: String?) {

    }

    override fun shouldUseImmersionBar(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {


        // A null event throws here because of the non-null assertion.
        var values = event!!.values
        val sensorType = event!!.sensor.type
        if (sensorType == Sensor.TYPE_ORIENTATION) {
            // Turns the dial against the heading so its north mark stays on north; an azimuth of
            // 90 turns the image to -90.
            var rotation = (-values[DEFAULT_VALUE])
            dataBinding.ivCompass.rotation = rotation
            // 取整后再判断方向，与显示的度数一致，避免落在区间缝隙中
            val d0 = values[DEFAULT_VALUE].toInt().toDouble()
            dataBinding.tvAngle.text = values[DEFAULT_VALUE].toInt().toString() + "°"
            // Eight 45-degree sectors are centred on the compass points, with north split across
            // both ends. For example, 67.9 becomes 67 and shows the north-east label, while 68.4
            // becomes 68 and shows east. Values outside 0 to 360 fall to else and also show north.
            dataBinding.tvDirection.text = when (d0) {
                in 0.0..22.0 -> {
                    "北"
                }

                in 23.0..67.0 -> {
                    "东北"
                }

                in 68.0..112.0 -> {
                    "东"
                }

                in 113.0..157.0 -> {
                    "东南"
                }

                in 158.0..202.0 -> {
                    "南"
                }

                in 203.0..247.0 -> {
                    "西南"
                }

                in 248.0..292.0 -> {
                    "西"
                }

                in 293.0..337.0 -> {
                    "西北"
                }

                in 338.0..360.0 -> {
                    "北"
                }

                else -> {
                    "北"
                }
            }
        }


    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

}
