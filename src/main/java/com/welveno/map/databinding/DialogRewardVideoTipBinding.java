/*
 * Holds a dialog's FrameLayout root and its single required text view. inflate creates a detached
 * tree and defers to bind, which returns a binding only when the text view is found and otherwise
 * throws a NullPointerException whose message ends with the missing view's resource name.
 */
package com.welveno.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsddx.angelmap.R;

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
        return rootView;
    }

    @NonNull
    public static DialogRewardVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_reward_video_tip, null, false);
        return bind(root);
    }

    @NonNull
    public static DialogRewardVideoTipBinding bind(@NonNull View rootView) {
        // findChildViewById looks below rootView, not at rootView itself, so the text view must be
        // a descendant.
        int id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a FrameLayout makes this cast throw.
        return new DialogRewardVideoTipBinding((FrameLayout) rootView, tvContent);
    }
}
