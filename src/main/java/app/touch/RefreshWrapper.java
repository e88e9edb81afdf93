/*
 * Adapts any View into a SmartRefreshLayout refresh header or footer. When the wrapped view is
 * itself a RefreshComponent, most callbacks are forwarded to it, with a guard so that a wrapper
 * pointing at itself does not recurse; otherwise the wrapper answers from the view's layout
 * params. A header used as a footer, or a footer used as a header, is mirrored when it fills the
 * layout, and its state callbacks are remapped to the matching state on the other side. The
 * spinner style is resolved lazily and then cached.
 */
package app.touch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshKernel;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 把一个 View 包装成刷新组件的基类，调用会转发给被包装的组件
 */
public abstract class RefreshWrapper extends RelativeLayout implements RefreshComponent {
    /**
     * The wrapped view; getView returns it, or returns the wrapper itself when it is null.
     */
    public View contentView;
    /**
     * Once this is set, getSpinnerStyle returns it without checking the wrapped component or
     * layout params again, and nothing in this class clears it.
     */
    public SpinnerStyle spinnerStyleCache;
    /**
     * Holds the wrapped view when it is a RefreshComponent, and null otherwise. Forwarding methods
     * skip both null and a reference to this, since forwarding to this would recurse forever.
     */
    public RefreshComponent wrappedLayout;

    /**
     * Leaves contentView and wrappedLayout null, so forwarding calls do nothing, getView returns
     * this and getSpinnerStyle falls back to Translate.
     */
    public RefreshWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshWrapper(View wrappedView) {
        super(wrappedView.getContext(), null, 0);
        RefreshComponent refreshComponent = wrappedView instanceof RefreshComponent ? (RefreshComponent) wrappedView : null;
        this.contentView = wrappedView;
        this.wrappedLayout = refreshComponent;
        // A header used as a footer, or the reverse, is mirrored vertically with scaleY -1 only
        // when its spinner style is MatchLayout; views with other styles keep their orientation.
        if (this instanceof RefreshFooter
                && this.wrappedLayout instanceof RefreshHeader
                && this.wrappedLayout.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
            this.wrappedLayout.getView().setScaleY(-1.0f);
        } else if (this instanceof RefreshHeader
                && this.wrappedLayout instanceof RefreshFooter
                && this.wrappedLayout.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
            this.wrappedLayout.getView().setScaleY(-1.0f);
        }
    }

    /**
     * Walks down through nested wrappers. The cast requires the wrapped component to be a
     * RefreshWrapper, or a ClassCastException is thrown, and propagateState and hasNestedWrapper
     * follow the same rule.
     */
    public final void propagateOffset(float f, int i, int i2) {
        RefreshComponent refreshComponent = this.wrappedLayout;
        if (refreshComponent != null && refreshComponent != this) {
            ((RefreshWrapper) refreshComponent).propagateOffset(f, i, i2);
        }
    }

    public final void propagateState(boolean z, int i, int i2, int i3, float f) {
        RefreshComponent refreshComponent = this.wrappedLayout;
        if (refreshComponent != null && refreshComponent != this) {
            ((RefreshWrapper) refreshComponent).propagateState(z, i, i2, i3, f);
        }
    }

    public final boolean hasNestedWrapper() {
        RefreshComponent refreshComponent = this.wrappedLayout;
        return refreshComponent != null && refreshComponent != this && ((RefreshWrapper) refreshComponent).hasNestedWrapper();
    }

    @Override
    public void onHorizontalDrag(float f, int i, int i2) {
        RefreshComponent refreshComponent = this.wrappedLayout;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onHorizontalDrag(f, i, i2);
        }
    }

    @Override
    public void onMoving(boolean z, float f, int i, int i2, int i3) {
        RefreshComponent refreshComponent = this.wrappedLayout;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onMoving(z, f, i, i2, i3);
        }
    }

    /**
     * Reports false when there is no separate component to ask.
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        RefreshComponent refreshComponent = this.wrappedLayout;
        return refreshComponent != null && refreshComponent != this && refreshComponent.isSupportHorizontalDrag();
    }

    /**
     * If there is a wrapped component, this forwards to it and returns. Only a plain wrapped view
     * leads to asking the kernel to paint the backgroundColor from its
     * SmartRefreshLayout.LayoutParams behind this wrapper.
     */
    @Override
    public void onInitialized(RefreshKernel refreshState, int i, int i2) {
        RefreshComponent refreshComponent = this.wrappedLayout;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onInitialized(refreshState, i, i2);
            return;
        }
        View view = this.contentView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof SmartRefreshLayout.LayoutParams) {
                refreshState.requestDrawBackgroundFor(this, ((SmartRefreshLayout.LayoutParams) layoutParams).backgroundColor);
            }
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayoutKernel, int i, int i2) {
        RefreshComponent refreshComponent = this.wrappedLayout;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onReleased(refreshLayoutKernel, i, i2);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayoutKernel, int i, int i2) {
        RefreshComponent refreshComponent = this.wrappedLayout;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onStartAnimator(refreshLayoutKernel, i, i2);
        }
    }

    /**
     * Returns 0 when there is nothing to forward to; otherwise it passes on the wrapped
     * component's value unchanged.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayoutKernel, boolean z) {
        RefreshComponent refreshComponent = this.wrappedLayout;
        if (refreshComponent == null || refreshComponent == this) {
            return 0;
        }
        return refreshComponent.onFinish(refreshLayoutKernel, z);
    }

    /**
     * Both the old and the new state are remapped. This relies on RefreshState listing each header
     * state directly before its footer counterpart; two-level states have no counterpart and pass
     * through unchanged.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayoutKernel, RefreshState refreshStateEnum, RefreshState refreshStateEnum3) {
        RefreshComponent refreshComponent = this.wrappedLayout;
        if (refreshComponent != null && refreshComponent != this) {
            // 包装方向与被包装组件相反时，把状态换成相邻的对应状态
            if (this instanceof RefreshFooter
                    && refreshComponent instanceof RefreshHeader) {
                // A footer state steps back one ordinal to its header state; for example,
                // PullUpToLoad becomes PullDownToRefresh.
                boolean x = refreshStateEnum.isFooter;
                if (x && x && !refreshStateEnum.isTwoLevel) {
                    refreshStateEnum = RefreshState.values()[refreshStateEnum.ordinal() - 1];
                }
                boolean x2 = refreshStateEnum3.isFooter;
                if (x2 && x2 && !refreshStateEnum3.isTwoLevel) {
                    refreshStateEnum3 = RefreshState.values()[refreshStateEnum3.ordinal() - 1];
                }
            } else if (this instanceof RefreshHeader
                    && refreshComponent instanceof RefreshFooter) {
                // A header state steps forward one ordinal to its footer state; for example,
                // Refreshing becomes Loading.
                boolean x3 = refreshStateEnum.isHeader;
                if (x3 && x3 && !refreshStateEnum.isTwoLevel) {
                    refreshStateEnum = RefreshState.values()[refreshStateEnum.ordinal() + 1];
                }
                boolean x4 = refreshStateEnum3.isHeader;
                if (x4 && x4 && !refreshStateEnum3.isTwoLevel) {
                    refreshStateEnum3 = RefreshState.values()[refreshStateEnum3.ordinal() + 1];
                }
            }
            this.wrappedLayout.onStateChanged(refreshLayoutKernel, refreshStateEnum, refreshStateEnum3);
        }
    }

    /**
     * Only a wrapped RefreshFooter can take the no-more-data flag; anything else yields false.
     */
    public boolean setNoMoreData(boolean z) {
        RefreshComponent refreshComponent = this.wrappedLayout;
        return (refreshComponent instanceof RefreshFooter) && ((RefreshFooter) refreshComponent).setNoMoreData(z);
    }

    /**
     * Besides View identity, any RefreshComponent whose getView returns the same view counts as
     * equal, so two wrappers around one view compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean superEquals = super.equals(obj);
        if (!superEquals) {
            return obj instanceof RefreshComponent
                    && getView() == ((RefreshComponent) obj).getView();
        }
        return superEquals;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... iArr) {
        RefreshComponent refreshComponent = this.wrappedLayout;
        if (refreshComponent != null && refreshComponent != this) {
            this.wrappedLayout.setPrimaryColors(iArr);
        }
    }

    @Override
    @NonNull
    public View getView() {
        View view = this.contentView;
        return view == null ? this : view;
    }

    /**
     * Checks the cache first, then the wrapped component's style, which is not cached so later
     * changes show through. After that come spinnerStyle from SmartRefreshLayout.LayoutParams,
     * then a height check, then Translate, and every branch except forwarding stores its result.
     */
    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        int i;
        SpinnerStyle spinnerStyle = this.spinnerStyleCache;
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        RefreshComponent refreshComponent = this.wrappedLayout;
        if (refreshComponent != null && refreshComponent != this) {
            return refreshComponent.getSpinnerStyle();
        }
        View view = this.contentView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof SmartRefreshLayout.LayoutParams) {
                this.spinnerStyleCache = ((SmartRefreshLayout.LayoutParams) layoutParams).spinnerStyle;
                SpinnerStyle spinnerStyle2 = this.spinnerStyleCache;
                if (spinnerStyle2 != null) {
                    return spinnerStyle2;
                }
            }
            // A height of 0 or MATCH_PARENT (-1) picks the first style flagged scale among the
            // first five entries of SpinnerStyle.values; a height of 120, for example, skips this
            // step and yields Translate.
            if (layoutParams != null && ((i = layoutParams.height) == 0 || i == -1)) {
                SpinnerStyle[] spinnerStyleArr = SpinnerStyle.values;
                int i2 = 0;
                while (i2 < 5) {
                    SpinnerStyle spinnerStyle3 = spinnerStyleArr[i2];
                    if (!spinnerStyle3.scale) {
                        i2++;
                    } else {
                        this.spinnerStyleCache = spinnerStyle3;
                        return spinnerStyle3;
                    }
                }
            }
        }
        SpinnerStyle spinnerStyle4 = SpinnerStyle.Translate;
        this.spinnerStyleCache = spinnerStyle4;
        return spinnerStyle4;
    }
}
