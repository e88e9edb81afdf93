/* Stand-in for SuperTextView's ShapeFrameLayout (com.allen.library, not served here): a FrameLayout drawn over its ShapeBuilder background. */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.from(context, attrs);
        shapeBuilder.applyTo(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
