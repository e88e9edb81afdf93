/*
 * Keeps a content view, optional header and footer views and a scrolling view in step during a
 * refresh pull. applyTranslation shifts these views by a pull offset. findScrollTarget walks a
 * touch point down to the innermost child that can take the scroll. As an animator listener, the
 * instance scrolls scrollView by the change between animated integer values. withScrollOffset
 * seeds lastScrollY and needs to be called before such an animation, so that the first frame's
 * delta is measured from that offset.
 */
package scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.touch.TouchRegion;

public final class NestedScrollLinker implements ValueAnimator.AnimatorUpdateListener {
    public View currentView;
    public View footerView;
    public View headerView;
    public View scrollView;
    /**
     * Set to inclusive in the constructor; canScrollBottom and canScrollTop ask it about
     * currentView.
     */
    public final TouchRegion edgeChecker = new TouchRegion();
    public int lastScrollY = 0;
    public boolean bottomEnabled = true;
    public boolean topEnabled = true;
    public final View contentView;

    /**
     * All three view fields start as the given view; header and footer start null.
     */
    public NestedScrollLinker(View view) {
        this.edgeChecker.inclusive = true;
        this.scrollView = view;
        this.contentView = view;
        this.currentView = view;
    }

    /**
     * Children are checked from last to first. A hit child that is a ViewPager, or is not a
     * content view, is searched again with the point moved into its coordinates. Returns view2
     * when view is not a ViewGroup or no child contains the point.
     */
    public static View findScrollTarget(View view, PointF pointF, View view2) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            PointF pointF2 = new PointF();
            for (int childCount = viewGroup.getChildCount(); childCount > 0; childCount--) {
                View childAt = viewGroup.getChildAt(childCount - 1);
                if (SmartUtil.isTransformedTouchPointInView(viewGroup, childAt, pointF.x, pointF.y, pointF2)) {
                    if ((childAt instanceof ViewPager) || !SmartUtil.isContentView(childAt)) {
                        pointF.offset(pointF2.x, pointF2.y);
                        childAt = findScrollTarget(childAt, pointF, view2);
                        // Undoes the offset, so the caller's point comes back unchanged.
                        pointF.offset(-pointF2.x, -pointF2.y);
                    }
                    return childAt;
                }
            }
        }
        return view2;
    }

    /**
     * True only when bottomEnabled is set and edgeChecker accepts currentView.
     */
    public final boolean canScrollBottom() {
        return this.bottomEnabled && this.edgeChecker.matchesView(this.currentView);
    }

    /**
     * True only when topEnabled is set and edgeChecker accepts currentView.
     */
    public final boolean canScrollTop() {
        return this.topEnabled && this.edgeChecker.containsView(this.currentView);
    }

    /**
     * Moves the content by the given offset. A positive offset goes to the view with
     * headerTranslationId and a negative one to the view with footerTranslationId when
     * those exist (-1 means none); the content itself moves otherwise.
     */
    public final void applyTranslation(int offset, int headerTranslationId, int footerTranslationId) {
        // Example: offset 30 with a header target moves that target to 30, keeps the content at 0,
        // moves headerView to 30 and footerView to 0. Offset -20 with a footer target moves it to
        // -20, keeps the content at 0 and moves footerView to -20. Without targets the content
        // itself takes the offset.
        View contentView = this.contentView;
        boolean headerTranslated = false;
        if (headerTranslationId != -1) {
            View view = contentView.findViewById(headerTranslationId);
            if (view != null) {
                if (offset > 0) {
                    view.setTranslationY(offset);
                    headerTranslated = true;
                } else if (view.getTranslationY() > 0.0f) {
                    // Clears a leftover downward shift once the offset is no longer positive.
                    view.setTranslationY(0.0f);
                }
            }
        }
        View footerTarget = footerTranslationId != -1 ? contentView.findViewById(footerTranslationId) : null;
        if (footerTarget != null && offset < 0) {
            footerTarget.setTranslationY(offset);
            // The content stays still while the footer target carries the upward shift.
            contentView.setTranslationY(0.0f);
        } else {
            if (footerTarget != null && footerTarget.getTranslationY() < 0.0f) {
                footerTarget.setTranslationY(0.0f);
            }
            // When the header target took the offset, the content stays at 0, so the shift is not
            // applied twice.
            contentView.setTranslationY(headerTranslated ? 0.0f : offset);
        }
        View headerView = this.headerView;
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }
        View footerView = this.footerView;
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            // The delta is scaled by scaleY, so a view flipped with scaleY -1 scrolls the other
            // way. Example: lastScrollY 100 and animated value 80 give -20.
            float f = (intValue - this.lastScrollY) * this.scrollView.getScaleY();
            View view = this.scrollView;
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                // Lists move their items through scrollListBy; other views use scrollBy.
                absListView.scrollListBy((int) f);
            } else {
                view.scrollBy(0, (int) f);
            }
        } catch (Throwable th) {
            // Errors from scrolling are printed and swallowed, and lastScrollY still advances, so
            // the next frame's delta stays one frame wide.
            th.printStackTrace();
        }
        this.lastScrollY = intValue;
    }

    /**
     * Returns null for a zero offset, a missing view, or a view that cannot scroll that way: a
     * negative offset needs room to scroll down and a positive one needs room to scroll up.
     * Otherwise it stores the offset so that an animation starting at that value begins with a
     * zero delta.
     */
    public final NestedScrollLinker withScrollOffset(int i) {
        View view = this.scrollView;
        if (view == null || i == 0) {
            return null;
        }
        if ((i >= 0 || !view.canScrollVertically(1)) && (i <= 0 || !this.scrollView.canScrollVertically(-1))) {
            return null;
        }
        this.lastScrollY = i;
        return this;
    }
}
