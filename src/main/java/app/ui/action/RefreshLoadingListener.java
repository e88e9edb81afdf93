/*
 * Handles pull-to-refresh on the special main screen. It shows a loading label at once, then posts
 * a task built from the binding and fragment to run 1.5 seconds later through the refresh layout.
 */
package app.ui.action;

import com.welveno.map.databinding.FragmentSpecialMainBinding;
import com.welveno.map.ui.main.SpecialMainFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshLoadingListener implements OnRefreshListener {
    public final FragmentSpecialMainBinding binding;
    public final SpecialMainFragment fragment;

    public RefreshLoadingListener(FragmentSpecialMainBinding binding, SpecialMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // The label is set before the delay, so it stays visible for the 1500 ms until the posted
        // task runs.
        this.binding.mustBottomLoadTv.setText("加载中");
        this.binding.mustSmartRefreshLayout.postDelayed(new androidx.constraintlayout.motion.widget.PostedTask(9, binding, fragment), 1500L);
    }
}
