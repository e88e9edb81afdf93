/*
 * Serves as a two-argument callback whose meaning depends on mode. Mode 1 creates a calendar entry
 * for a schedule fragment, asking for calendar permissions first when needed. Modes 2 to 4 react
 * to a tapped frequent address through handleAddress. Any other mode acts as a fold step over
 * coroutine context elements, comparing each element with the context captured by a SafeCollector.
 * The file-level suppressions give access to the internal coroutine members that last branch uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ui.action

import ad.init.AdLoaderKt
import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import callback.PendingAction
import com.amap.api.maps.model.LatLng
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.main.ScheduleFragment
import com.welveno.map.ui.main.activity.LocationSettingActivity
import com.welveno.map.ui.main.activity.NavDestinationActivity
import com.welveno.map.ui.main.fragment.HomeVpFragment
import com.welveno.map.ui.main.fragment.LocationSettingFragment
import app.map.PermissionUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import com.permissionx.guolindev.PermissionX
import ad.feed.DispatchLambda
import app.map.DialogUtils
import java.util.Date
import kotlin.coroutines.CoroutineContext

class AddressSelectAction(private val target: Any?, private val mode: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            1 -> {
                val title = p1 as String
                val time = p2 as Date
                val fragment = target as ScheduleFragment
                val context: FragmentActivity = fragment.requireActivity()
                // Built before the permission check so the same action either runs at once or is
                // handed to the permission callback to run later.
                val testResult = DispatchLambda(2, target, title, time)
                // Both the read and the write calendar permission must already be granted to skip
                // the request.
                if (PermissionX.isGranted(context, Manifest.permission.WRITE_CALENDAR) && PermissionX.isGranted(
                        context, Manifest.permission.READ_CALENDAR
                    )
                ) {
                    testResult.invoke()
                } else {
                    // The explanation dialog is created before the request and is passed, together
                    // with the action, to PermissionDialogCallback.
                    val dialog =
                        DialogUtils.showPermissionDialog(
                            context,
                            "日历权限",
                            "为了实现新建日程功能"
                        )
                    PermissionX.init(context).permissions(
                        listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                    )
                        .request(PermissionDialogCallback(dialog, testResult))
                }
            }

            2, 3, 4 -> {
                val address = p1 as AlwaysAddressBean
                (p2 as Number).toInt()
                handleAddress(address)
            }

            else -> {
                // Here p1 is the running count and p2 is the next element of the emitting
                // coroutine's context; the target must be a SafeCollector.
                val i = p1 as Int
                val context = p2 as CoroutineContext.Element
                val key: CoroutineContext.Key<*> = context.key
                val existing = (target as SafeCollector<*>).collectContext[key]
                // For the Job element, identity is not required: the emitting job may sit below
                // the collector's job behind ScopeCoroutine wrappers.
                if (key === Job) {
                    val childJob = (existing as Job?)
                    var parentJob = (context as Job?)
                    // Walks up from the emitting job through ScopeCoroutine parents until it
                    // reaches the collector's job, runs out of parents, or meets a job that is not
                    // a ScopeCoroutine.
                    do {
                        if (parentJob == null) {
                            parentJob = null
                            break
                        }
                        if (parentJob === childJob) break
                        if (parentJob !is ScopeCoroutine<*>) break
                        val existPair = parentJob.parentHandle
                        parentJob = existPair?.parent
                    } while (true)
                    // Stopping anywhere other than the collector's job means the emission came
                    // from a different coroutine, and it is rejected.
                    if (parentJob !== childJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $parentJob, expected child of $childJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job only adds to the count when the collector's context had one.
                    return if (childJob != null) i.plus(1) else i
                }
                // Example: starting from 0, a matching element returns 1, while a differing one
                // returns Int.MIN_VALUE and discards the running count.
                return if (context !== existing) Int.MIN_VALUE else i.plus(1)
            }
        }
        // Modes 1 to 4 produce no value.
        return Unit
    }

    // 按 mode 处理常用地址的点击
    fun handleAddress(address: AlwaysAddressBean) {
        // Mode 2 and the fallback both open NavDestinationActivity with the address's coordinates,
        // address text, name and POI id. They differ only in the hosting screen and the come-from
        // flag: 1 when launched from the activity, 0 from the fragment. Mode 3 defers to a reward
        // ad instead.
        when (mode) {
            2 -> {
                // searchName must be non-null or the !! throws; an empty name opens nothing.
                if (address.searchName!!.isNotEmpty()) {
                    val context: Context = target as LocationSettingActivity
                    val intent = Intent(
                        context,
                        NavDestinationActivity::class.java
                    )
                    intent.putExtra(
                        "DESTINATION_LATLNG",
                        LatLng(address.lat, address.lng)
                    )
                    intent.putExtra(
                        "DESTINATION_ADDRESS",
                        address.searchAddress
                    )
                    intent.putExtra("DESTINATION_TITLE", address.searchName)
                    intent.putExtra("DESTINATION_POIID", address.poiId)
                    intent.putExtra("DESTINATION_COMEFORM", 1)
                    context.startActivity(intent)
                }
            }

            3 -> {
                val fragment = target as HomeVpFragment
                val activity = fragment.requireActivity()
                // Navigation for this address is deferred through a pending action passed to the
                // ad call: it runs when the reward ad finishes.
                AdLoaderKt.loadRewardAd(
                    10,
                    activity,
                    PendingAction(8, fragment, address),
                    null
                )
            }

            else -> {
                // Same rule as mode 2: a null name throws and an empty one does nothing.
                if (address.searchName!!.isNotEmpty()) {
                    val fragment = target as LocationSettingFragment
                    val intent = Intent(
                        fragment.requireActivity(),
                        NavDestinationActivity::class.java
                    )
                    intent.putExtra(
                        "DESTINATION_LATLNG",
                        LatLng(address.lat, address.lng)
                    )
                    intent.putExtra(
                        "DESTINATION_ADDRESS",
                        address.searchAddress
                    )
                    intent.putExtra("DESTINATION_TITLE", address.searchName)
                    intent.putExtra("DESTINATION_POIID", address.poiId)
                    intent.putExtra("DESTINATION_COMEFORM", 0)
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
