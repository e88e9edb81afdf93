/*
 * Handles an action on one travel memo from TravelMemoFragment, with caseIndex choosing the
 * action. Index 0 opens the memo in TravelMemoQueryActivity and index 1 opens it in
 * TravelMemoAddActivity. Any other index shows a confirmation dialog whose confirm action is an
 * ActionRunner built with code 5, the fragment and the memo.
 */
package app.ui.action

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.feedback.ActionRunner
import app.map.DialogUtils
import com.welveno.map.net.bean.TravelMemoBean
import com.welveno.map.ui.main.TravelMemoFragment
import com.welveno.map.ui.main.activity.TravelMemoAddActivity
import com.welveno.map.ui.main.activity.TravelMemoQueryActivity

class TravelMemoActionHandler : (TravelMemoBean, Int) -> Unit {
    override operator fun invoke(
        bean: TravelMemoBean,
        position: Int,
    ) {
        when (caseIndex) {
            0 -> {
                with(TravelMemoQueryActivity.DEFAULT_PAGE_TYPE) {
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // so this branch must run while the fragment is attached.
                    val context: Context = fragment.requireActivity()
                    Intent(context, TravelMemoQueryActivity::class.java)
                        .apply { putExtra("key_data", bean) }
                        .run(context::startActivity)
                }
            }

            1 -> {
                with(TravelMemoAddActivity.DEFAULT_PAGE_TYPE) {
                    val context: Context = fragment.requireActivity()
                    Intent(context, TravelMemoAddActivity::class.java)
                        .apply {
                            // Both screens read the memo from key_data; only the add screen also
                            // receives page_type 1.
                            putExtra("page_type", 1)
                            putExtra("key_data", bean)
                        }.run(context::startActivity)
                }
            }

            else -> {
                val activity: FragmentActivity = fragment.requireActivity()
                bean.title
                DialogUtils.showConfirmDialog(
                    activity,
                    "是否删除该备忘录",
                    ActionRunner(5, fragment, bean),
                )
            }
        }
    }

    val caseIndex: Int

    val fragment: TravelMemoFragment

    constructor(fragment: TravelMemoFragment, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fragment = fragment
    }
}
