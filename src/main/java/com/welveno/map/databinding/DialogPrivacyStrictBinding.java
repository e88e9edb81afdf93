/*
 * Wraps the strict privacy dialog's view tree: inflate creates it without a parent, and bind
 * collects six required children under a FrameLayout root. bind either returns a complete binding
 * or throws a NullPointerException naming the first absent view, so it never returns a binding
 * with a null field.
 */
package com.welveno.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.jsddx.angelmap.R;

/**
 * View binding for the strict privacy dialog.
 */
@SuppressWarnings("unused")
public final class DialogPrivacyStrictBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final CheckBox cbReject;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final TextView tvJump;

    @NonNull
    public final TextView tvTitle;

    public DialogPrivacyStrictBinding(@NonNull FrameLayout rootView
            , @NonNull ShapeTextView tvCancel, @NonNull TextView tvContent, @NonNull CheckBox cbReject, @NonNull TextView tvFooter, @NonNull TextView tvJump, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.cbReject = cbReject;
        this.tvFooter = tvFooter;
        this.tvJump = tvJump;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyStrictBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns the inflated tree itself, detached
        // and ready for bind.
        View root = inflater.inflate(R.layout.dialog_privacy_strict, null, false);
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyStrictBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out of this block leaves id naming the view that
        // was not found.
        missingId: {
            id = R.id.tv_cancel;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Order matters for the error: if tv_cancel and tv_content were both absent, the break
            // at tv_cancel reports only tv_cancel.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.cb_reject;
            // findChildViewById searches the views below rootView but not rootView itself.
            CheckBox cbReject = ViewBindings.findChildViewById(rootView, id);
            if (cbReject == null) {
                break missingId;
            }

            id = R.id.tv_footer;
            TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView tvJump = ViewBindings.findChildViewById(rootView, id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
            return new DialogPrivacyStrictBinding((FrameLayout) rootView, tvCancel, tvContent, cbReject, tvFooter,
                    tvJump, tvTitle);
        }
        // getResourceName yields the package:type/entry form, so when tv_jump is absent the
        // message ends in id/tv_jump.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
