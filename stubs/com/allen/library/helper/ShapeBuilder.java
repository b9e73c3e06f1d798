// Stands in for SuperTextView's ShapeBuilder (com.allen.library, not served): the stroke and gradient colours of a
// shape view's background, drawn as a GradientDrawable by into/apply.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private int strokeColor, gradientStartColor, gradientEndColor;

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public int getGradientStartColor() {
        return gradientStartColor;
    }

    public void setGradientStartColor(int color) {
        gradientStartColor = color;
    }

    public int getGradientEndColor() {
        return gradientEndColor;
    }

    public void setGradientEndColor(int color) {
        gradientEndColor = color;
    }

    public ShapeBuilder setGradientColor(int start, int end) {
        gradientStartColor = start;
        gradientEndColor = end;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{gradientStartColor, gradientEndColor});
        // The stroke width is fixed at 2 px here, while the library's builder takes the width as a
        // setting.
        if (strokeColor != 0) drawable.setStroke(2, strokeColor);
        view.setBackground(drawable);
    }

    public void apply(View view) {
        into(view);
    }
}
