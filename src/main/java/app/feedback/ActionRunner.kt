/*
 * Dispatches one of several app actions chosen by an integer kind. The target is the receiver (an
 * activity, fragment or scope), and the payload is its argument; each branch casts both without
 * checks. Kind 0 builds a feedback dialog anchored to the bottom of the screen. Kinds 4, 6 and 8
 * start navigation with the same DESTINATION_ extras. Kinds 2 and 3 record privacy consent and
 * then signal an ad listener, and kind 5 deletes a stored travel memo. A target or payload of the
 * wrong type throws ClassCastException at the cast, and kind 11 is the only branch that returns a
 * value.
 */
package app.feedback

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.event.RefreshMemoEvent
import com.welveno.map.net.bean.TravelMemoBean
import com.welveno.map.ui.LauncherActivity
import com.welveno.map.ui.main.MainActivity
import com.welveno.map.ui.main.SpecialMainFragment
import com.welveno.map.ui.main.TravelMemoFragment
import com.welveno.map.ui.main.activity.LifePoiSearchActivity
import com.welveno.map.ui.main.activity.LocationSearchActivity
import com.welveno.map.ui.main.activity.NavDestinationActivity
import com.welveno.map.ui.main.activity.NearbyPoiActivity
import com.welveno.map.ui.main.activity.SearchActivity
import com.welveno.map.ui.main.fragment.HomeVpFragment
import com.welveno.map.ui.main.fragment.LifePoiFragment
import com.welveno.map.ui.viewmodel.TraveMemoViewModel
import com.welveno.map.utils.LifePoiBean
import com.google.gson.Gson
import com.jsddx.angelmap.R
import ad.init.AdActionListener
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.launcher.LaunchState
import app.map.MmkvStore
import org.koin.core.scope.Scope
import app.security.SdkUtils
import kotlin.reflect.KClass
import app.ui.action.EmptyAction
import workflow.InterstitialNode
import workflow.WorkFlow

public class ActionRunner(
    public val kind: Int,
    public val target: Any,
    public val payload: Any
) : Function0<Any?> {

    public override fun invoke(): Any? {
        val kind = this.kind
        val target = this.target
        val payload = this.payload
        when (kind) {
            0 -> {
                val activity = target as Activity
                // Wrapping the payload changes only its type, since ActionCallbackWrapper runs the
                // callback whatever its kind.
                val callback = ActionCallbackWrapper(payload as Function0<Unit>, 1)
                val dialog = Dialog(activity, R.style.FeedSuggestionDialogStyle)
                val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_other_suggestion, null)
                val ivClose = inflate.findViewById<View>(R.id.iv_close)!!
                val tvSubmit = inflate.findViewById<View>(R.id.tv_submit)!!
                val et = inflate.findViewById<EditText>(R.id.et)!!
                val tvTip = inflate.findViewById<TextView>(R.id.tv_tip)!!
                // The close and submit buttons use the same listener class but pass inflate and
                // callback in swapped argument order.
                ivClose.setOnClickListener(SuggestionClickListener(dialog, inflate, callback))
                tvSubmit.setOnClickListener(SuggestionClickListener(dialog, callback, inflate))
                et.addTextChangedListener(TipTextWatcher(tvTip, 0))
                dialog.setContentView(inflate)
                val window = dialog.getWindow()
                // getWindow can return null, and the style's own window attributes then stay in
                // effect.
                if (window != null) {
                    val layoutParams = window.getAttributes()
                    // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and 80 is Gravity.BOTTOM, so the
                    // dialog spans the full width, wraps its content and sits at the bottom edge.
                    layoutParams.width = -1
                    layoutParams.height = -2
                    layoutParams.gravity = 80
                    window.setAttributes(layoutParams)
                }
                // The listener is attached to the content view's tree, so it runs on every global
                // layout pass while the dialog is shown, with tvTip and the root view passed in.
                inflate.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(tvTip, inflate))
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
            1 -> {
                val node = target as InterstitialNode
                val workFlow = payload as WorkFlow
                // Only the workflow is used, but the InterstitialNode cast above still throws if
                // the target has another type.
                SdkUtils.runWorkFlow(workFlow)
            }
            2 -> {
                val launcherActivity = target as LauncherActivity
                // The map SDK's privacy flags are set before the listener receives PRIVACY_AGREED,
                // so anything it starts sees consent already recorded.
                MapsInitializer.updatePrivacyShow(launcherActivity, true, true)
                MapsInitializer.updatePrivacyAgree(launcherActivity, true)
                (payload as AdActionListener).setCallback(LaunchState.PRIVACY_AGREED)
            }
            3 -> {
                val mainActivity = target as MainActivity
                val defaultTabIndex = MainActivity.defaultTabIndex
                // Consent goes through the activity first, and then the listener receives
                // EmptyAction rather than a launch state.
                mainActivity.agreePrivacy()
                (payload as AdActionListener).setCallback(EmptyAction)
            }
            4 -> {
                val mainFragment = target as SpecialMainFragment
                // requireContext throws IllegalStateException if the fragment is not attached.
                val intent = Intent(
                    mainFragment.requireContext(),
                    NavDestinationActivity::class.java
                )
                val defaultIndex = NavDestinationActivity.STABLE
                val poiItemV2 = payload as PoiItemV2
                // A POI whose latLonPoint is null throws NullPointerException here.
                intent.putExtra(
                    "DESTINATION_LATLNG",
                    LatLng(poiItemV2.latLonPoint.latitude, poiItemV2.latLonPoint.longitude)
                )
                // For example, cityName "A", adName "B" and snippet "C" give "A-B-C", and a null
                // field prints as "null".
                intent.putExtra(
                    "DESTINATION_ADDRESS",
                    "${poiItemV2.cityName}-${poiItemV2.adName}-${poiItemV2.snippet}"
                )
                intent.putExtra("DESTINATION_TITLE", poiItemV2.title)
                intent.putExtra("DESTINATION_POIID", poiItemV2.poiId)
                mainFragment.startActivity(intent)
            }
            5 -> {
                val memoFragment = target as TravelMemoFragment
                val defaultTabIndex2 = TravelMemoFragment.DEFAULT_PAGE
                val memoViewModel = memoFragment.viewModel.value as TraveMemoViewModel
                val memoBean = payload as TravelMemoBean
                // The whole list is written back below as one JSON value, so the current list is
                // loaded first.
                val loadMemos = TraveMemoViewModel.loadMemos()
                val mutableList = if (loadMemos != null) {
                    loadMemos.toMutableList()
                } else {
                    null
                }
                // Only the first element equal to memoBean is removed. With no match the list is
                // saved unchanged, and a null load is saved as the JSON null.
                mutableList?.remove(memoBean)
                MmkvStore.putValue(Gson().toJson(mutableList), "TRAVEL_MEMO")
                // The event is posted after the write, so a subscriber that reads storage on
                // RefreshMemoEvent gets the updated list.
                EventDispatcher.getDefault().post(RefreshMemoEvent(1))
            }
            6 -> {
                val activity2 = target as NearbyPoiActivity
                // Uses the same extras as kind 4, but starts from an activity instead of a
                // fragment's context.
                val intent2 = Intent(activity2, NavDestinationActivity::class.java)
                val defaultIndex2 = NavDestinationActivity.STABLE
                val poiItemV22 = payload as PoiItemV2
                intent2.putExtra(
                    "DESTINATION_LATLNG",
                    LatLng(poiItemV22.latLonPoint.latitude, poiItemV22.latLonPoint.longitude)
                )
                intent2.putExtra(
                    "DESTINATION_ADDRESS",
                    "${poiItemV22.cityName}-${poiItemV22.adName}-${poiItemV22.snippet}"
                )
                intent2.putExtra("DESTINATION_TITLE", poiItemV22.title)
                intent2.putExtra("DESTINATION_POIID", poiItemV22.poiId)
                activity2.startActivity(intent2)
            }
            7 -> {
                val activity3 = target as SearchActivity
                // Launches through the activity's result launcher, so the result returns to that
                // launcher's callback. The payload must be an Int.
                activity3.launcher.launch(
                    Intent(activity3, LocationSearchActivity::class.java)
                        .putExtra("TYPE_SET_TYPE", (payload as Int))
                )
            }
            8 -> {
                val homeVpFragment = target as HomeVpFragment
                val intent3 = Intent(
                    homeVpFragment.requireContext(),
                    NavDestinationActivity::class.java
                )
                val defaultIndex3 = NavDestinationActivity.STABLE
                val alwaysAddressBean = payload as AlwaysAddressBean
                // The coordinates and texts come from the saved address rather than a POI.
                // DESTINATION_COMEFORM 1 is added, an extra that kinds 4 and 6 never set.
                intent3.putExtra(
                    "DESTINATION_LATLNG",
                    LatLng(alwaysAddressBean.lat, alwaysAddressBean.lng)
                )
                intent3.putExtra("DESTINATION_ADDRESS", alwaysAddressBean.searchAddress)
                intent3.putExtra("DESTINATION_TITLE", alwaysAddressBean.searchName)
                intent3.putExtra("DESTINATION_POIID", alwaysAddressBean.poiId)
                intent3.putExtra("DESTINATION_COMEFORM", 1)
                homeVpFragment.startActivity(intent3)
            }
            9 -> {
                val defaultIndex4 = LifePoiSearchActivity.STABLE
                // Starts the search from the fragment's context, passing the bean's id as code
                // along with its name.
                val requireContext = (target as LifePoiFragment).requireContext()
                val lifePoiBean = payload as LifePoiBean
                val id = lifePoiBean.id
                val name = lifePoiBean.name
                val intent4 = Intent(requireContext, LifePoiSearchActivity::class.java)
                intent4.putExtra("code", id)
                intent4.putExtra("name", name)
                requireContext.startActivity(intent4)
            }
            10 -> {
                // PermissionX's own result handling; the library runs it itself, nothing here calls kind 10.
                throw UnsupportedOperationException("ActionRunner kind 10 is PermissionX's own")
            }
            11 -> {
                // Resolves an instance of the given KClass from the Koin scope with no qualifier
                // or parameters, and any resolution error propagates to the caller.
                return (target as Scope).get<Any>(payload as KClass<*>, null, null)
            }
            else -> {
                throw UnsupportedOperationException("ActionRunner kind $kind (Koin single instance) is not in the build")
            }
        }
        // Every branch without its own return or throw ends here with Unit.
        return Unit
    }
}
