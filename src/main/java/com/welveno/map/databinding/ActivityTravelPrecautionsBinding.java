/*
 * Declares the views a precautions screen exposes, a RecyclerView and an optional white title-bar
 * binding, set once by a subclass through the constructor; the 0 passed to super means no observed
 * fields.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class ActivityTravelPrecautionsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcvList;
    @Nullable
    public final IncludeTitleBarWhiteBinding titleBar;

    public ActivityTravelPrecautionsBinding(Object _bindingComponent, View _root
        , RecyclerView rcvList, IncludeTitleBarWhiteBinding titleBar) {
        super(_bindingComponent, _root, 0);
        this.rcvList = rcvList;
        this.titleBar = titleBar;
    }
}
