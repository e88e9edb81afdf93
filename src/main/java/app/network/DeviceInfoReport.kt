/*
 * Gathers the cached oaid and business id and, while AdLocalCache says system info is unreported,
 * adds CPU, root, battery, ADB, SIM, VPN and proxy details. The map then goes to saveDeviceInfo.
 * This method only reads sysInfoReported and never sets it, so the device block is re-sent on each
 * call until something else changes that flag.
 */
package app.network

import com.welveno.android.ad.repository.localcache.AdConfigCache
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.android.sysinfo.CpuDataNativeProvider
import app.device.BatteryUtils
import app.device.DeviceChecks
import app.util.CommonUtils
import ad.init.AdSdkInitializer

internal class DeviceInfoReport(private val service: ApiHolder) {

    /**
     * The whole map is built before the API call, and execute returns whatever saveDeviceInfo
     * returns.
     */
    suspend fun execute() =
        buildMap {
            // oaid and businessId go on every call, even when the device block below is skipped.
            put("oaid", AdLocalCache.oaid)
            put("businessId", AdConfigCache.businessId)
            // with(AdLocalCache) lets sysInfoReported be read without naming the object.
            with(AdLocalCache) {
                // Device details are only sent while the system info has not been reported yet
                if (!sysInfoReported) {
                    // Each flag goes through CommonUtils.booleanToString, so the server gets one flag format
                    // for every boolean.
                    put("cpuName", CpuDataNativeProvider.instance.getCpuName())
                    put("isRooted", CommonUtils.booleanToString(DeviceChecks.isRooted()))
                    // Battery status is read once, so isCharging and chargingType come from the
                    // same reading.
                    val ret = BatteryUtils.getBatteryStatus(AdSdkInitializer.getContext())
                    put("isCharging", CommonUtils.booleanToString(ret.isCharging))
                    put("chargingType", ret.chargingType.toString())
                    // From here each check takes the SDK context from AdSdkInitializer.
                    put("adbEnabled", CommonUtils.booleanToString(DeviceChecks.isAdbEnabled(AdSdkInitializer.getContext())))
                    put("hasSimCard", CommonUtils.booleanToString(DeviceChecks.hasSimCard(AdSdkInitializer.getContext())))
                    put("hasVpn", CommonUtils.booleanToString(DeviceChecks.hasVpn(AdSdkInitializer.getContext())))
                    put("hasProxy", CommonUtils.booleanToString(DeviceChecks.hasProxy(AdSdkInitializer.getContext())))
                }
            }
        }.let {
            service.getApi().saveDeviceInfo(it)
        }

}
