/*
 * Abstract base for one dialog's data binding; it exposes no views and forwards the root and local
 * field count to ViewDataBinding.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class DialogRejectPermissionTipsBinding extends ViewDataBinding {

    public DialogRejectPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
