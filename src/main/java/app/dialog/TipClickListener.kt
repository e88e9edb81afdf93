/*
 * One class serves as a callback for several screens. The int type picks the action, and the
 * untyped values v1 and v2 carry whatever that action needs; they are cast only at use, so a
 * mismatched type and value pair fails with ClassCastException. invoke routes a View to onClick or
 * a Date to onDateSet, or it runs a Handler, Mutex or cache step directly. The file-level
 * suppression allows references to members normally hidden by visibility, which the DiskLruCache
 * editor call relies on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.cache.DiskLruCache.Editor
import com.welveno.map.databinding.ActivityFeedbackBinding
import com.welveno.map.databinding.ActivityFlashlightBinding
import com.welveno.map.databinding.ActivitySpecialSearchBinding
import com.welveno.map.databinding.FragmentScheduleBinding
import com.welveno.map.ui.main.ScheduleFragment
import com.welveno.map.ui.main.activity.FlashLightActivity
import com.welveno.map.ui.main.activity.SpecialSearchActivity
import com.welveno.map.ui.mine.FeedbackActivity
import com.jsddx.angelmap.R
import common.ActionTask
import android.os.Handler
import kotlinx.coroutines.sync.Mutex
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import android.app.Dialog as FragmentScheduleDialogStub

/**
 * type must match what v1 and v2 hold; for example, type 5 requires a FlashLightActivity in v1 and
 * its binding in v2.
 */
class TipClickListener(
    private val type: Int,
    private val v1: Any?,
    private val v2: Any?,
) : (Any?) -> Unit {
    fun onClick(v: View){
        when(type){
            0 -> {
                (v1 as (Boolean, Any) -> Unit).invoke(true, ActionTask(v2 as FragmentScheduleDialogStub, 3))
            }

            // Runs the v1 callback before dismissing the dialog in v2.
            1 -> {
                (v1 as () -> Unit ).invoke()
                (v2 as FragmentScheduleDialogStub).dismiss()
            }

            2 -> { // 管理
                val fragment = v1 as ScheduleFragment
                // Each click flips isDataLoaded together with the label: false becomes true and
                // shows 完成, and true becomes false and shows 管理.
                if (fragment.isDataLoaded) {
                    fragment.isDataLoaded = false
                    (v2 as FragmentScheduleBinding).mustManagerTv.text = "管理"
                } else {
                    fragment.isDataLoaded = true
                    (v2 as FragmentScheduleBinding).mustManagerTv.text = "完成"
                }
                // A null adapter skips the refresh; otherwise the delete buttons follow the new
                // flag and the whole list rebinds.
                fragment.adapter?.run {
                    showDeleteButtons = fragment.isDataLoaded
                    notifyDataSetChanged()
                }
            }

            5 -> { // 手电筒开关
                val activity = v1 as FlashLightActivity
                val binding = v2 as ActivityFlashlightBinding
                activity.apply {
                    // The flag flips before the camera loop, so each flash-capable camera is set
                    // to the new state, and the icons below follow the flag even when the loop
                    // throws.
                    isTorchOn = !isTorchOn

                    // 切换所有带闪光灯的摄像头
                    try {
                        for (cameraId in cameraManager!!.cameraIdList) {
                            val characteristics = cameraManager!!.getCameraCharacteristics(cameraId)
                            // Cameras whose flash availability is false or absent are skipped.
                            if (characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                                cameraManager!!.setTorchMode(cameraId, isTorchOn)
                            }
                        }
                    } catch (e: CameraAccessException) {
                        // Only CameraAccessException is caught; it is printed, and the icon update
                        // still runs.
                        e.printStackTrace()
                    }

                    if (activity.isTorchOn) {
                        binding.ivFlashLight.setImageResource(R.drawable.ic_flash_light_open)
                        binding.ivOpenLight.setImageResource(R.drawable.ic_flash_open)
                    } else {
                        binding.ivFlashLight.setImageResource(R.drawable.ic_flash_light)
                        binding.ivOpenLight.setImageResource(R.drawable.ic_flash_close)
                    }
                }
            }

            6 -> { // 输入为空时显示历史记录, 否则搜索
                val binding = v1 as ActivitySpecialSearchBinding
                val edit: String = binding.etSearch.text.toString()

                // An empty field sets firstLoad, shows history and searches by the activity's
                // travelMode; otherwise history is hidden and the typed text is searched.
                if (edit.isNullOrEmpty() || edit.length == 0) {
                    val activity = v2 as SpecialSearchActivity
                    activity.firstLoad = true
                    binding.mustHistoryAny.visibility = View.VISIBLE
                    activity.viewModel.search(activity.travelMode)
                } else {
                    val activity = v2 as SpecialSearchActivity
                    activity.firstLoad = false
                    binding.mustHistoryAny.visibility = View.GONE
                    activity.searchKeyword(binding.etSearch.text.toString())
                }

                val activity = v2 as SpecialSearchActivity
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden on both paths, using the recycler view's window token.
                imm.hideSoftInputFromWindow(activity.dataBinding.mustRecyclerView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }

            else -> {  // 反馈的提交按钮
                (v1 as ActivityFeedbackBinding).etContact.text?.toString()
                // An empty description shows a toast and keeps the screen open; otherwise the
                // activity finishes after 1000 ms.
                if (v1.etContent.text?.toString().orEmpty().isEmpty()) {
                    (v2 as FeedbackActivity).showToast("请输入问题描述")
                } else {
                    // Posting on the binding root runs the finish on that view's thread one second
                    // later.
                    v1.root.postDelayed({ (v2 as FeedbackActivity).finish() }, 1000)
                }
            }
        }
    }

    /**
     * Type 3 stores the picked date in v1's Ref and shows it in yyyy-MM-dd HH:mm form; other types
     * show only HH:mm and then open the fragment's picker.
     */
    fun onDateSet(date: Date){
        when(type){
            3 -> {
                (v1 as Ref.ObjectRef<Date>).element = date
                (v2 as TextView).text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(date.time))
            }
            else -> {
                (v1 as TextView?)?.run { text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(date.time)) }
                // The picker is set to the chosen instant through a Calendar before it is shown,
                // whether or not v1 held a label.
                val calendar = Calendar.getInstance()
                calendar.time = date
                (v2 as ScheduleFragment).mYmdPickerView.run {
                    setDate(calendar)
                    show()
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        // Types 0–2 and 5–7 expect a View and 3–4 a Date; type 7 reaches onClick's feedback
        // branch. Types outside 0–9 detach the editor while holding the DiskLruCache monitor.
        when (type) {
            0, 1, 2, 5, 6, 7 -> onClick(p1 as View)
            3, 4 -> onDateSet(p1 as Date)
            // Cancels pending posts of the Runnable in v2 on the Handler in v1.
            8 -> (v1 as Handler).removeCallbacks(v2 as Runnable)
            // v2 is passed as the lock owner; kotlinx throws IllegalStateException when the mutex
            // is not locked or is held by a different owner.
            9 -> (v1 as Mutex).unlock(v2)
            else -> synchronized(v1 as DiskLruCache) {
                (v2 as Editor).detach()
            }
        }
    }
}
