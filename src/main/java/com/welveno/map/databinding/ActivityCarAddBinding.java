/*
 * Keeps final references to the views of one layout: two shape-styled text buttons, a back
 * ImageView, an EditText, a RecyclerView, a top RelativeLayout and ten QMUI round buttons. The
 * class is abstract, so a subclass must supply every view through the constructor. The fields
 * cannot change afterwards, and callers reach each view by field rather than by ID lookup.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityCarAddBinding extends ViewDataBinding {
    public final ShapeTextView btnConfirm;
    public final ShapeTextView btnDelete;
    public final ImageView ivBack;
    public final EditText mustInputEt;
    public final RecyclerView recyclerPower;
    public final RelativeLayout rlTop;
    public final QMUIRoundButton tvEtc;
    /**
     * tvInput0 through tvInput7 are eight separate fields, one per round button, with no array
     * over them, so code that walks them in order must name each one.
     */
    public final QMUIRoundButton tvInput0;
    public final QMUIRoundButton tvInput1;
    public final QMUIRoundButton tvInput2;
    public final QMUIRoundButton tvInput3;
    public final QMUIRoundButton tvInput4;
    public final QMUIRoundButton tvInput5;
    public final QMUIRoundButton tvInput6;
    public final QMUIRoundButton tvInput7;
    public final QMUIRoundButton tvNoEtc;

    public ActivityCarAddBinding(Object _bindingComponent, View _root, ShapeTextView btnConfirm, ShapeTextView btnDelete, ImageView ivBack, EditText mustInputEt, RecyclerView recyclerPower, RelativeLayout rlTop, QMUIRoundButton tvEtc, QMUIRoundButton tvInput0, QMUIRoundButton tvInput1, QMUIRoundButton tvInput2, QMUIRoundButton tvInput3, QMUIRoundButton tvInput4, QMUIRoundButton tvInput5, QMUIRoundButton tvInput6, QMUIRoundButton tvInput7, QMUIRoundButton tvNoEtc) {
        // With 0 local fields, no observable values are tracked for rebinding.
        super(_bindingComponent, _root, 0);
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.ivBack = ivBack;
        this.mustInputEt = mustInputEt;
        this.recyclerPower = recyclerPower;
        this.rlTop = rlTop;
        this.tvEtc = tvEtc;
        this.tvInput0 = tvInput0;
        this.tvInput1 = tvInput1;
        this.tvInput2 = tvInput2;
        this.tvInput3 = tvInput3;
        this.tvInput4 = tvInput4;
        this.tvInput5 = tvInput5;
        this.tvInput6 = tvInput6;
        this.tvInput7 = tvInput7;
        this.tvNoEtc = tvNoEtc;
    }
}
