/* Stand-in for SuperTextView's ShapeTextView (com.allen.library, not served here): a AppCompatTextView drawn over its ShapeBuilder background. */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.helper.ShapeBuilder;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.from(context, attrs);
        shapeBuilder.applyTo(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
