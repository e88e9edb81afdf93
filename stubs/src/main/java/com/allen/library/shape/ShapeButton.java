/* Stand-in for SuperTextView's ShapeButton (com.allen.library, not served here): a AppCompatButton drawn over its ShapeBuilder background. */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

import com.allen.library.helper.ShapeBuilder;

public class ShapeButton extends AppCompatButton {
    private final ShapeBuilder shapeBuilder;

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.from(context, attrs);
        shapeBuilder.applyTo(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }

    /** The shape attributes read from the layout (here the builder holds them itself). */
    public ShapeBuilder getAttributeSetData() {
        return shapeBuilder;
    }
}
