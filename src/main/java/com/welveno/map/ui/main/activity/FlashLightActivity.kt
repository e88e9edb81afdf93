/*
 * Toggles the device torch from a single button and turns it off when the screen closes. isTorchOn
 * holds the wanted state and drives the button's selected look. Each toggle, and onDestroy, walks
 * every camera id and sets the torch mode only on cameras that report a flash unit.
 */
package com.welveno.map.ui.main.activity

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import ext.setDebouncedClick
import ad.init.AdLoaderKt as InterstitialAd
import com.gyf.immersionbar.ImmersionBar
import com.welveno.map.databinding.ActivityFlashlightBinding
import com.welveno.map.ui.BaseActivity
import com.jsddx.angelmap.R

class FlashLightActivity : BaseActivity<ActivityFlashlightBinding>() {

    lateinit var cameraManager: CameraManager
    var isTorchOn = false

    override fun getLayoutId(): Int {
        return R.layout.activity_flashlight
    }

    override fun initView() {
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(dataBinding.topBar).init()
        InterstitialAd.loadInterstitialAd(14, this, null, null)
        setDebouncedClick(dataBinding.btnBack) {
            finish()
        }

        // 切换手电筒开关
        setDebouncedClick(dataBinding.ivOpenLight) {
            isTorchOn = !isTorchOn
            dataBinding.ivOpenLight.isSelected = isTorchOn
            try {
                for (cameraId in cameraManager.getCameraIdList()) {
                    val cs: CameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
                    val flashAvailable =
                        cs.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                    // A null FLASH_INFO_AVAILABLE counts as no flash. Each camera with a flash
                    // gets the same mode, so several flashes switch together.
                    if (flashAvailable != null && flashAvailable) {
                        cameraManager.setTorchMode(cameraId, isTorchOn)
                    }
                }
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }

        // This is assigned after the click listener is attached, but the listener reads
        // cameraManager only when tapped, by which time this line has run.
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    override fun onDestroy() {
        // Turns off every flash-capable camera regardless of isTorchOn, and does so before
        // super.onDestroy.
        try {
            for (cameraId in cameraManager.getCameraIdList()) {
                val cs: CameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
                val flashAvailable =
                    cs.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                if (flashAvailable != null && flashAvailable) {
                    cameraManager.setTorchMode(cameraId, false)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

}
