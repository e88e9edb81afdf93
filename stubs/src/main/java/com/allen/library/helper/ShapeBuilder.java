/*
 * Stand-in for SuperTextView's ShapeBuilder (com.allen.library, not served here): the shape background of the
 * Shape* views, read from their shape attributes (app:shapeSolidColor, shapeStrokeColor, shapeStrokeWidth,
 * shapeCornersRadius, declared in the app's res/values/attrs.xml) and redrawn by applyTo.
 */
package com.allen.library.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBuilder {
    static final String[] ATTRS = {"shapeSolidColor", "shapeStrokeColor", "shapeStrokeWidth", "shapeCornersRadius"};

    public int solidColor;
    public int strokeColor;
    public int strokeWidth;
    public float cornersRadius;

    public static ShapeBuilder from(Context context, AttributeSet attrs) {
        ShapeBuilder builder = new ShapeBuilder();
        if (attrs == null) return builder;
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ids[i]});
            switch (i) {
                case 0: builder.solidColor = a.getColor(0, 0); break;
                case 1: builder.strokeColor = a.getColor(0, 0); break;
                case 2: builder.strokeWidth = a.getDimensionPixelSize(0, 0); break;
                default: builder.cornersRadius = a.getDimension(0, 0f); break;
            }
            a.recycle();
        }
        return builder;
    }

    /** Takes the shape attributes given and redraws the view's background with them. */
    public void init(View view, ShapeBuilder attributeSetData) {
        solidColor = attributeSetData.solidColor;
        strokeColor = attributeSetData.strokeColor;
        strokeWidth = attributeSetData.strokeWidth;
        cornersRadius = attributeSetData.cornersRadius;
        applyTo(view);
    }

    public void applyTo(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(cornersRadius);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
