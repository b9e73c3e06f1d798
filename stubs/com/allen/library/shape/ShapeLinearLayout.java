// Stands in for SuperTextView's ShapeLinearLayout (com.allen.library, not served): a plain LinearLayout without the
// library's shape attributes.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
