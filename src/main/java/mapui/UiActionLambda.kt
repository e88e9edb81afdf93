/*
 * Bundles many small UI and framework callbacks into one no-argument function chosen by kind. Some
 * kinds return a value built from target: bitmap options, a sensor manager, a main-thread Handler,
 * an iterator, a connection's peer certificates, or a text describing Koin parameters. Kinds 1, 3,
 * 6 to 10 and 15 instead run a side effect through runAction and return Unit. The type target must
 * have depends on kind, and a mismatch throws ClassCastException.
 */
package mapui

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.welveno.android.ad.activity.LocalInsertAdActivity
import com.welveno.map.event.RefreshMemoEvent
import com.welveno.map.ui.BaseFragment
import com.welveno.map.ui.main.ScheduleFragment
import com.welveno.map.ui.main.TravelMemoFragment
import com.welveno.map.ui.main.activity.NavDestinationActivity
import com.welveno.map.ui.mine.CarAddActivity
import com.welveno.map.ui.mine.CarListActivity
import com.welveno.map.ui.viewmodel.TraveMemoViewModel
import com.jsddx.angelmap.R
import app.ui.action.AddressSelectAction as ScheduleFragmentAction
import app.ui.action.PickerOrPrivacyClickListener as SchedulePickerClick
import org.koin.android.scope.AndroidScopeComponent
import okhttp3.internal.connection.RealConnection
import org.koin.core.registry.InstanceRegistry
import android.app.Dialog as BaseDialog
import app.dialog.FullScreenDialog as CommonDialog
import org.greenrobot.eventbus.EventBus
import helper.ScheduleConfirmClick
import android.view.View as SensorHelper
import java.security.cert.X509Certificate
import app.http.GsonProvider
import app.map.SavedCars
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.ext.onClick
import ktx.showToast
import org.koin.core.logger.Logger
import okhttp3.Handshake
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.core.instance.InstanceFactory
import storage.CarIdMatcher
import app.map.MmkvStore as KvStore
import app.map.FilterPredicate as PredicateAdapter

/**
 *
 * UiActionLambda
 */
class UiActionLambda(
    val target: Any,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Kind 5 and any unlisted kind fall to the final branch, which casts target to
        // ParametersHolder and returns a log string that embeds it.
        return when (kind) {
            0 -> {
                // Kind 0 returns a fresh BitmapFactory.Options and does not read target.
                target.run {
                    BitmapFactory.Options()
                }
            }

            1 -> runAction()

            2 -> {
                (target as SensorHelper).let { view ->
                    view.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                }
            }

            3 -> runAction()

            // Kind 4 returns a new Handler on the main looper, so work posted to it runs on the UI
            // thread.
            4 -> {
                (target as BaseFragment<*>).let { fr ->
                    Handler(Looper.getMainLooper())
                }
            }

            6 -> runAction()

            7 -> runAction()

            8 -> runAction()

            9 -> runAction()

            10 -> runAction()

            11 -> {
                (target as Iterable<*>).iterator()
            }

            // Kinds 12 and 14 return target unchanged.
            12 -> {
                target
            }

            13 -> {
                (target as RealConnection).let { ksy ->
                    val handshake: Handshake = ksy.handshake()!!
                    handshake.peerCertificates.map { it as X509Certificate }
                }
            }

            14 -> {
                target
            }

            // Kind 15 has no branch of its own in runAction, so it reaches the else branch there
            // and closes target as a Koin Scope.
            15 -> runAction()

            else -> {
                "| >> parameters ${target as ParametersHolder} "
            }
        }
    }

    /**
     * runAction repeats the kind dispatch for the side-effect kinds. From invoke it is reached for
     * kinds 1, 3, 6 to 10 and 15, and any kind without a branch here ends in the Scope branch.
     */
    fun runAction() {
        when (kind) {
            1 -> {
                (target as LocalInsertAdActivity).apply {
                    finish()
                }
            }

            3 -> {
                (target as BaseDialog).apply {
                    dismiss()
                }
            }

            // Kind 6 builds and shows the add-schedule dialog. Cancel dismisses it, confirm passes
            // the title input, the fragment, the picker holder, the action and the dialog to
            // ScheduleConfirmClick, and the picker text opens SchedulePickerClick.
            6 -> {
                val me = target as ScheduleFragment
                val d = ScheduleFragmentAction(me, 1)
                val dialog = CommonDialog(me.requireContext(), 1)
                val dialogView = LayoutInflater.from(me.requireContext()).inflate(R.layout.dialog_add_schedule, null)
                val cancel = dialogView.findViewById<View>(R.id.must_cancel_any)
                val confirm = dialogView.findViewById<View>(R.id.must_confirm_any)
                val input = dialogView.findViewById<EditText>(R.id.must_title_et)
                val payTip = dialogView.findViewById<TextView>(R.id.must_picker_tv)
                // One holder is passed to both the confirm and the picker listeners, so they share
                // the same element, which starts as null.
                val pickerStr = Ref.ObjectRef<String>()

                // Each view found in the layout is null-checked, so a view missing from the layout
                // simply gets no listener.
                cancel?.let {
                    it.onClick {
                        dialog.dismiss()
                    }
                }
                confirm?.let {
                    it.onClick(ScheduleConfirmClick(input, me, pickerStr, d, dialog))
                }
                payTip?.let {
                    it.onClick(SchedulePickerClick(me, dialog, pickerStr, payTip))
                }
                dialog.apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    setContentView(dialogView)
                    show()
                }
            }

            7 -> {
                // Kind 7 removes the TRAVEL_MEMO entry from the key-value store before posting
                // RefreshMemoEvent(3) on the default EventBus, so subscribers run after the entry
                // is gone.
                val viewModel: TraveMemoViewModel = (target as TravelMemoFragment).viewModel.value as TraveMemoViewModel
                KvStore.getStore().remove("TRAVEL_MEMO")
                EventBus.getDefault().post(RefreshMemoEvent(3))
            }

            8 -> {
                (target as NavDestinationActivity).let {
                    val endPoint = Poi(it.destinationTitle, it.destinationLatLng, it.destinationPoiId)
                    // A stored NAVI_WAY of 1 selects RIDE, 2 selects WALK, and any other value
                    // selects DRIVER.
                    val strategyType = when (KvStore.getValue(0, "NAVI_WAY")) {
                        0 -> AmapNaviType.DRIVER
                        2 -> AmapNaviType.WALK
                        1 -> AmapNaviType.RIDE
                        else -> AmapNaviType.DRIVER
                    }
                    // The first two arguments are null, so only the end POI, the travel mode and
                    // the page type are set.
                    val params = AmapNaviParams(
                        null, null, endPoint, strategyType, AmapPageType.NAVI
                    )
                    AmapNaviPage.getInstance().showRouteActivity(it, params, null)
                }
            }

            9 -> {
                (target as CarAddActivity).apply {
                    // Kind 9 deletes a car. It copies the saved cars into a list and drops each
                    // one that CarIdMatcher matches for this activity's carId.
                    val list: MutableList<Any?> = arrayListOf()
                    list.addAll(SavedCars.load())
                    list.removeIf(PredicateAdapter(0, CarIdMatcher(carId, 0)))
                    // When no car remains, Gson is skipped. Otherwise the remaining list is
                    // serialized with the shared Gson. For example, two saved cars with one
                    // matching carId leave a one-element JSON array under Car_KEY.
                    val json = "".takeIf { list.isEmpty() } ?: GsonProvider.gson.toJson(list)
                    KvStore.putValue(json, "Car_KEY")
                    showToast("车辆已删除！")
                    // The activity closes only after the remaining cars have been written.
                    finish()
                }
            }

            10 -> {
                (target as CarListActivity).apply {
                    val intent = Intent(this, CarAddActivity::class.java)
                    // Kind 10 opens CarAddActivity with its id extra set to an empty string rather
                    // than a car id.
                    intent.putExtra("id", "")
                    startActivity(intent)
                }
            }

            else -> {
                // Scope.close(): tells the owners, drops its instances and leaves the registry.
                (target as Scope).close()
            }
        }
    }
}
