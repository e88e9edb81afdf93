/*
 * Collects the same device snapshot as the alternate upload task, but takes the oaid from
 * AdLocalCache and sends it through loadAdSwitch. The map holds String? values, so nullable cached
 * values can be put as they are. Each call runs every check again, because nothing is memoised.
 */
package app.network

import ad.init.AdSdkInitializer
import app.device.BatteryUtils
import app.device.DeviceChecks
import app.util.CommonUtils
import com.welveno.android.ad.repository.localcache.AdConfigCache
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.android.sysinfo.CpuDataNativeProvider

class DeviceInfoUploadTask(
  private val apiHolder: ApiHolder
) {
  
  suspend fun run(): NetworkResponse<ApiDeviceInfo>
    = apiHolder.adApi.loadAdSwitch(buildMap<String, String?> {
      // Read at call time, so an oaid cached after this task was constructed is still sent.
      put("oaid", AdLocalCache.oaid)
      put("businessId", AdConfigCache.businessId)
      put("cpuName", CpuDataNativeProvider.instance.getCpuName())
      put("isRooted", CommonUtils.booleanToString(DeviceChecks.isRooted()))
      val batteryStatus = BatteryUtils.getBatteryStatus(AdSdkInitializer.getContext())
      put("isCharging", CommonUtils.booleanToString(batteryStatus.isCharging))
      put("chargingType", batteryStatus.chargingType.toString())
      put("adbEnabled", CommonUtils.booleanToString(DeviceChecks.isAdbEnabled(AdSdkInitializer.getContext())))
      put("hasSimCard", CommonUtils.booleanToString(DeviceChecks.hasSimCard(AdSdkInitializer.getContext())))
      put("hasVpn", CommonUtils.booleanToString(DeviceChecks.hasVpn(AdSdkInitializer.getContext())))
      put("hasProxy", CommonUtils.booleanToString(DeviceChecks.hasProxy(AdSdkInitializer.getContext())))
    })
}
