/*
 * Stand-in for Android-PickerView's BasePickerView (com.contrarywind:Android-PickerView, not served here):
 * the picker's view is laid over the decor view given to the builder (or the activity's content) while shown.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePickerView {
    protected final Context context;
    protected ViewGroup decorView;
    protected FrameLayout rootView;
    private boolean showing;

    public BasePickerView(Context context) {
        this.context = context;
        this.rootView = new FrameLayout(context);
        this.rootView.setClickable(true);
    }

    public void show() {
        if (showing) {
            return;
        }
        ViewGroup parent = decorView;
        if (parent == null && context instanceof Activity) {
            parent = ((Activity) context).findViewById(android.R.id.content);
        }
        if (parent == null) {
            return;
        }
        parent.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        // The view is removed at once, while Android-PickerView first plays its exit animation, so
        // here the picker is gone as soon as dismiss returns.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
