package androidx.constraintlayout.motion.widget;

import com.welveno.map.databinding.FragmentSpecialMainBinding;
import com.welveno.map.ui.main.SpecialMainFragment;

/**
 * The app's posted Runnables (a merged lambda, not a constraintlayout class); kind 9 ends the special
 * map page's pull-to-refresh and searches its selected type again.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public PostedTask(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                SpecialMainFragment fragment = (SpecialMainFragment) b;
                ((FragmentSpecialMainBinding) a).mustSmartRefreshLayout.finishRefresh();
                // travelType "1" searches 景点. Any other value, including null, searches 美食.
                fragment.searchPoi("1".equals(fragment.travelType) ? "景点" : "美食");
                return;
            }
            default:
                throw new UnsupportedOperationException("PostedTask kind " + kind + ": its caller is not in the build");
        }
    }
}
