package com.welveno.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the reward video tip dialog, holding its root and content text.
 */
@SuppressWarnings("unused")
public final class DialogRewardVideoTipBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvContent;

    public DialogRewardVideoTipBinding(@NonNull FrameLayout rootView
            , @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout given at construction, which is marked non-null.
        return rootView;
    }

}
