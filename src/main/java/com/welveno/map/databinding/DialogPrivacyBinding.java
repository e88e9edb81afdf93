/*
 * Binds a dialog layout to typed fields without data binding. inflate builds the view tree from
 * the layout resource, and bind looks up six child views by ID and wraps them together with the
 * root. Unlike the abstract bindings beside it, this final class constructs itself. bind fails
 * with a NullPointerException naming the first absent view instead of returning a partial binding.
 */
package com.welveno.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.jsddx.angelmap.R;

/**
 * View binding for the regular privacy dialog.
 */
public final class DialogPrivacyBinding implements ViewBinding {

    /**
     * The root must be a FrameLayout, because bind casts to it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeTextView mustAgreeAny;

    @NonNull
    public final TextView mustBusinessTv;

    @NonNull
    public final ImageView mustCheckIv;

    @NonNull
    public final TextView mustContentTv;

    @NonNull
    public final TextView mustDisagreeTv;

    @NonNull
    public final TextView mustPrivacyTv;

    public DialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView mustAgreeAny,
            @NonNull TextView mustBusinessTv, @NonNull ImageView mustCheckIv, @NonNull TextView mustContentTv,
            @NonNull TextView mustDisagreeTv, @NonNull TextView mustPrivacyTv) {
        this.rootView = rootView;
        this.mustAgreeAny = mustAgreeAny;
        this.mustBusinessTv = mustBusinessTv;
        this.mustCheckIv = mustCheckIv;
        this.mustContentTv = mustContentTv;
        this.mustDisagreeTv = mustDisagreeTv;
        this.mustPrivacyTv = mustPrivacyTv;
    }

    /**
     * Returns the same FrameLayout that was given to bind, which is the top of the inflated tree.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so layout_ attributes on its
        // root are not applied, and the caller must add getRoot to a container itself.
        View root = inflater.inflate(R.layout.dialog_privacy, null, false);
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so after a break the throw below reports
        // the view that was missing. The order of these lookups decides which missing view is
        // reported when several are absent.
        missingId: {
            id = R.id.must_agree_any;
            ShapeTextView mustAgreeAny = ViewBindings.findChildViewById(rootView, id);
            if (mustAgreeAny == null) {
                break missingId;
            }

            id = R.id.must_business_tv;
            TextView mustBusinessTv = ViewBindings.findChildViewById(rootView, id);
            if (mustBusinessTv == null) {
                break missingId;
            }

            id = R.id.must_check_iv;
            ImageView mustCheckIv = ViewBindings.findChildViewById(rootView, id);
            if (mustCheckIv == null) {
                break missingId;
            }

            id = R.id.must_content_tv;
            TextView mustContentTv = ViewBindings.findChildViewById(rootView, id);
            if (mustContentTv == null) {
                break missingId;
            }

            id = R.id.must_disagree_tv;
            TextView mustDisagreeTv = ViewBindings.findChildViewById(rootView, id);
            if (mustDisagreeTv == null) {
                break missingId;
            }

            id = R.id.must_privacy_tv;
            TextView mustPrivacyTv = ViewBindings.findChildViewById(rootView, id);
            if (mustPrivacyTv == null) {
                break missingId;
            }

            // This is reached only when all six views were found, and the cast throws
            // ClassCastException if the root is not a FrameLayout.
            return new DialogPrivacyBinding((FrameLayout) rootView, mustAgreeAny, mustBusinessTv, mustCheckIv,
                    mustContentTv, mustDisagreeTv, mustPrivacyTv);
        }
        // For example, if must_check_iv is absent, the first two lookups succeed, id holds
        // R.id.must_check_iv, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
