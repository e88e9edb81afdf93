package com.welveno.map.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * View binding for the strict privacy dialog; only the root and the reject checkbox are kept.
 */
@SuppressWarnings("unused")
public final class DialogPrivacyStrictBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox cbReject;

    /**
     * Of the seven non-null views passed in, only rootView and cbReject become fields.
     */
    public DialogPrivacyStrictBinding(@NonNull FrameLayout rootView
            , @NonNull ShapeTextView tvCancel, @NonNull TextView tvContent, @NonNull CheckBox cbReject, @NonNull TextView tvFooter, @NonNull TextView tvJump, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbReject = cbReject;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
