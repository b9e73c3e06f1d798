// Stands in for SuperTextView's ShapeTextView (com.allen.library, not served): a plain AppCompatTextView without the
// library's shape attributes.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
