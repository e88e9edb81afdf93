/*
 * Holds the views of a web page layout: a back ImageView, a QMUI loading view, a ProgressBar, a
 * title TextView and a QMUI web view container. A subclass constructor stores each once in a final
 * field.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

public abstract class ActivitySimpleBrowserBinding extends ViewDataBinding {
    public final ImageView mustBackAny;
    /**
     * Both a loading view and a progress bar are held here, and the binding does nothing to
     * coordinate their visibility.
     */
    public final QMUILoadingView mustLoadingView;
    public final ProgressBar mustProgressBar;
    public final TextView mustTitleTv;
    public final QMUIWebViewContainer mustWebViewContainer;

    public ActivitySimpleBrowserBinding(Object _bindingComponent, View _root, ImageView mustBackAny, QMUILoadingView mustLoadingView, ProgressBar mustProgressBar, TextView mustTitleTv, QMUIWebViewContainer mustWebViewContainer) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustLoadingView = mustLoadingView;
        this.mustProgressBar = mustProgressBar;
        this.mustTitleTv = mustTitleTv;
        this.mustWebViewContainer = mustWebViewContainer;
    }
}
