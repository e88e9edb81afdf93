/*
 * Wraps a dialog layout whose top view is a FrameLayout holding one required text view. inflate
 * builds the tree without a parent and hands it to bind, which checks for the child and throws a
 * NullPointerException naming the missing id instead of returning a partial binding.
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
public final class DialogClockInBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView mustCloseAny;

    public DialogClockInBinding(@NonNull FrameLayout rootView, @NonNull TextView mustCloseAny) {
        this.rootView = rootView;
        this.mustCloseAny = mustCloseAny;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClockInBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned tree is detached and the caller places
        // it.
        View root = inflater.inflate(R.layout.dialog_clock_in, null, false);
        return bind(root);
    }

    @NonNull
    public static DialogClockInBinding bind(@NonNull View rootView) {
        int id = R.id.must_close_any;
        TextView mustCloseAny = ViewBindings.findChildViewById(rootView, id);
        if (mustCloseAny == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the given root is not a FrameLayout.
        return new DialogClockInBinding((FrameLayout) rootView, mustCloseAny);
    }
}
