/* Stand-in for SuperTextView's ShapeRelativeLayout (com.allen.library, not served here): a RelativeLayout drawn over its ShapeBuilder background. */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeRelativeLayout extends RelativeLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.from(context, attrs);
        shapeBuilder.applyTo(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
