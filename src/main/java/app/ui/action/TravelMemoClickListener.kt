/*
 * Serves a travel memo fragment both as a list observer and as a click handler. Mode 0 receives
 * the memo list, toggles the list, the empty state and the delete-all button, loads a feed ad into
 * the empty state when needed, and hands the data to the adapter. Other modes cast the argument to
 * a View and go to onClick. There, mode 1 asks for confirmation to clear all memos, and any
 * remaining mode opens the add-memo screen.
 */
package app.ui.action

import ad.init.AdLoaderKt
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welveno.map.databinding.FragmentTravelMemoBinding
import com.welveno.map.ui.main.TravelMemoFragment
import com.welveno.map.ui.main.activity.TravelMemoAddActivity
import com.jsddx.angelmap.R
import app.dialog.FullScreenDialog
import mapui.UiActionLambda
import com.welveno.map.ui.adapter.BaseListAdAdapter
import app.map.DialogClickListener
import app.map.DialogDismissListener
import java.io.Serializable

class TravelMemoClickListener(private val fragment: TravelMemoFragment, private val mode: Int) :
        Function1<Any?, Unit> {
        override operator fun invoke(p1: Any?) {
            when (mode) {
                0 -> {
                    // A null list is treated like an empty one throughout this branch.
                    val data = p1 as List<*>?
                    with(fragment.dataBinding as FragmentTravelMemoBinding) {
                        val tvDeleteAll = tvMemoDeleteAll
                        val layoutEmpty = layoutEmpty
                        val rcvMemoList = rcvMemoList
                        val tvAdContainer = flFeedAd
                        if (data.isNullOrEmpty()) {
                            rcvMemoList.visibility = View.GONE
                            layoutEmpty.visibility = View.VISIBLE
                            tvDeleteAll.visibility = View.GONE
                            // The ad loads only when the container has no children or is hidden,
                            // so repeated empty updates do not reload an ad already on screen.
                            if (tvAdContainer.childCount <= 0 || tvAdContainer.visibility == View.GONE
                            ) {
                                tvAdContainer.visibility = View.VISIBLE
                                AdLoaderKt.loadFeedAdDefault(fragment.requireActivity(), tvAdContainer, null, 28)
                            }
                        } else {
                            rcvMemoList.visibility = View.VISIBLE
                            layoutEmpty.visibility = View.GONE
                            tvDeleteAll.visibility = View.VISIBLE
                        }

                        // A null list is passed to the adapter as an empty list.
                        fragment.adapter?.let { BaseListAdAdapter.setDataList(it, (data ?: emptyList<Any>()) as List<Any>) }
                    }
                }

                else -> {
                    // Any argument that is not a View throws ClassCastException here.
                    onClick(p1 as View)
                }
            }
        }

        fun onClick(p1: View) {
            when (mode) {
                1 -> {
                    val activity: FragmentActivity = fragment.requireActivity()
                    // The confirm action, UiActionLambda(fragment, 7), is built up front and runs
                    // only through the sure button's listener.
                    val testResult =
                        UiActionLambda(fragment, 7)
                    val dialog = FullScreenDialog(activity, 1)
                    val view: View = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_with_icon_common_confirm, null)
                    val mTvTitle = view.findViewById<View>(R.id.tv_content) as TextView
                    val mTvDelSure = view.findViewById<View>(R.id.tv_sure) as TextView
                    val mTvDelCancel = view.findViewById<View>(R.id.tv_cancel) as TextView
                    mTvTitle.text = "是否清空所有备忘内容"
                    mTvDelSure.setOnClickListener(
                        DialogClickListener(
                            dialog,
                            testResult,
                            0
                        )
                    )
                    mTvDelCancel.setOnClickListener(
                        DialogDismissListener(
                            dialog,
                            0
                        )
                    )
                    dialog.setContentView(view)
                    // Not cancelable, so a back press or an outside tap cannot close it; the user
                    // must choose one of the two buttons.
                    dialog.setCancelable(false)
                    dialog.show()
                }

                else -> {
                    //添加
                    val context = fragment.requireActivity()
                    val intent = Intent(context, TravelMemoAddActivity::class.java)
                    intent.putExtra("page_type", 0)
                    // The cast selects the Serializable overload of putExtra, since a bare null
                    // would be ambiguous; page_type 0 is sent with no data.
                    intent.putExtra("key_data", null as Serializable?)
                    context.startActivity(intent)
                }
            }
        }
    }
