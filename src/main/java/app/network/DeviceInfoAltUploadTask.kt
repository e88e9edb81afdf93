package app.network

import ad.init.AdSdkInitializer
import app.device.BatteryUtils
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
      put("cpuName", CpuDataNativeProvider.getCpuName())
      put("isRooted", CommonUtils.booleanToString(com.bumptech.glide.c.w()))
      val batteryStatus = BatteryUtils.getBatteryStatus(AdSdkInitializer.getContext())
      put("isCharging", CommonUtils.booleanToString(batteryStatus.isCharging))
      put("chargingType", batteryStatus.chargingType.toString())
      put("adbEnabled", CommonUtils.booleanToString(com.bumptech.glide.c.u(AdSdkInitializer.getContext())))
      put("hasSimCard", CommonUtils.booleanToString(com.bumptech.glide.c.s(AdSdkInitializer.getContext())))
      put("hasVpn", CommonUtils.booleanToString(com.bumptech.glide.c.t(AdSdkInitializer.getContext())))
      put("hasProxy", CommonUtils.booleanToString(com.bumptech.glide.c.r(AdSdkInitializer.getContext())))
    })

}
