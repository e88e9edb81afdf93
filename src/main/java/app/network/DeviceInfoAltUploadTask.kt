/*
 * Gathers a device snapshot and posts it as a string map through getAdSwitchAgain. The snapshot
 * holds the oaid, business id, CPU name, charging state and type, and the root, ADB, SIM, VPN and
 * proxy flags. Unlike the sibling upload task, this one takes the oaid from its constructor.
 */
package app.network

import ad.init.AdSdkInitializer
import app.device.BatteryUtils
import app.device.DeviceChecks
import app.util.CommonUtils
import com.welveno.android.ad.repository.localcache.AdConfigCache
import com.welveno.android.sysinfo.CpuDataNativeProvider

class DeviceInfoAltUploadTask(
  private val apiHolder: ApiHolder,
  private val oaid: String,
) {
  
  suspend fun run(): NetworkResponse<ApiDeviceInfo> =
    apiHolder.adApi.getAdSwitchAgain(buildMap<String, String?> {
      put("oaid", oaid)
      put("businessId", AdConfigCache.businessId)
      put("cpuName", CpuDataNativeProvider.instance.getCpuName())
      put("isRooted", CommonUtils.booleanToString(DeviceChecks.isRooted()))
      // Battery status is read once, so isCharging and chargingType come from the same reading.
      val batteryStatus = BatteryUtils.getBatteryStatus(AdSdkInitializer.getContext())
      put("isCharging", CommonUtils.booleanToString(batteryStatus.isCharging))
      put("chargingType", batteryStatus.chargingType.toString())
      put("adbEnabled", CommonUtils.booleanToString(DeviceChecks.isAdbEnabled(AdSdkInitializer.getContext())))
      put("hasSimCard", CommonUtils.booleanToString(DeviceChecks.hasSimCard(AdSdkInitializer.getContext())))
      put("hasVpn", CommonUtils.booleanToString(DeviceChecks.hasVpn(AdSdkInitializer.getContext())))
      put("hasProxy", CommonUtils.booleanToString(DeviceChecks.hasProxy(AdSdkInitializer.getContext())))
    })

}
