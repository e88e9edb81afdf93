/*
 * Meets the ViewBinding contract without views, returning null from getRoot.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class DialogToSetOpenBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
