/* Stand-in for SuperTextView's ShapeLinearLayout (com.allen.library, not served here): a LinearLayout drawn over its ShapeBuilder background. */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.from(context, attrs);
        shapeBuilder.applyTo(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
