package app.network

import com.welveno.android.ad.repository.localcache.AdConfigCache
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.android.sysinfo.CpuDataNativeProvider
import com.bumptech.glide.c
import app.util.BoolFormat
import ad.init.AdSdkInitializer
import app.security.TokenHelper

/**
 * Builds the device payload, which always carries oaid and businessId.
 */
internal class DeviceInfoReport(private val service: ApiHolder) {

    suspend fun execute() =
        buildMap {
            put("oaid", AdLocalCache.oaid)
            put("businessId", AdConfigCache.businessId)
            with(AdLocalCache) {
                // Device details are only sent while the system info has not been reported yet
                if (!sysInfoReported) {
                    // Each flag from c goes through BoolFormat, so the server gets one flag format
                    // for every boolean.
                    put("cpuName", CpuDataNativeProvider.getCpuName())
                    put("isRooted", BoolFormat.toFlag(c.w()))
                    // Battery state is read once so that isCharging and chargingType come from the
                    // same snapshot.
                    val ret = TokenHelper.getBatteryInfo(AdSdkInitializer.appContext)
                    put("isCharging", BoolFormat.toFlag(ret.isCharging))
                    put("chargingType", ret.chargingType.toString())
                    put("adbEnabled", BoolFormat.toFlag(c.u(AdSdkInitializer.appContext)))
                    put("hasSimCard", BoolFormat.toFlag(c.s(AdSdkInitializer.appContext)))
                    put("hasVpn", BoolFormat.toFlag(c.t(AdSdkInitializer.appContext)))
                    put("hasProxy", BoolFormat.toFlag(c.r(AdSdkInitializer.appContext)))
                }
            }
        }.let {
            // The map is sent as built; once sysInfoReported is true, only the two identifiers go
            // out.
            service.getApi().saveDeviceInfo(it)
        }

}
