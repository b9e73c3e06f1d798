/*
 * Builds GradientDrawable backgrounds from mutable shape, corner, color, stroke, size and gradient
 * fields, and sets them on a view. Callers either set the fields and call applyBackground, or call
 * copyAttributes, which overwrites every field from a StyleAttributes and then applies.
 * applyBackground calls buildDrawable once, or three times with a state argument when stateful is
 * true, so each state gets its own color. White marks gradient colors as unset, and -1 marks
 * stroke width and size as unset.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.view.ViewCompat

internal class DrawableStateBuilder {
    
    // Shape, gradient type and gradient orientation hold 1-based ordinal values.
    var shape = 1
    /**
     * When non-zero, this uniform radius takes precedence; the four per-corner radii are used only
     * when it is 0 and shape holds 1.
     */
    var cornerRadius = 0f
    var cornerRadiusTopLeft = 0f
    var cornerRadiusTopRight = 0f
    var cornerRadiusBottomRight = 0f
    var cornerRadiusBottomLeft = 0f
    
    var solidColor = Color.WHITE
    var strokeColor = Color.WHITE
    /**
     * A negative width means no stroke is set; a width of 0 or more calls setStroke with the
     * stroke color and dash values.
     */
    var strokeWidth = -1
    var strokeDashWidth = 0f
    var strokeDashGap = 0f
    
    /**
     * When true, applyBackground builds a pressed/disabled/default state list, and the three
     * colors below replace the fill for each state.
     */
    var stateful = false
    var enabledColor = 0
    var pressedColor = 0
    var disabledColor = 0
    
    /**
     * Values of 0 or less count as unset, but if either one is positive both are passed to
     * setSize, so the other may still be -1.
     */
    var width = -1
    var height = -1
    
    var gradientType = 1
    var gradientOrientation = 1
    var gradientRadius = 0
    var useLevel = false
    
    /**
     * If start and end both stay white, no gradient is built and solidColor is used; a white
     * center color gives a two-stop gradient.
     */
    var gradientStartColor = Color.WHITE
    var gradientEndColor = Color.WHITE
    var gradientCenterColor = Color.WHITE
    /**
     * The gradient center is set only when at least one coordinate is non-zero.
     */
    var gradientCenterX = 0f
    var gradientCenterY = 0f

    /**
     * Sets a background built from the current properties on the view.
     * Does nothing if the view is null.
     */
    fun applyBackground(view: View?) {
        view?.let {
            val background = if (stateful) {
                (StateListDrawable())
                .apply {
                    // StateListDrawable uses the first added entry whose states match, so
                    // pressed-while-enabled comes first and the empty set, which matches any
                    // state, must be last; that fallback uses enabledColor.
                    addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                        buildDrawable(android.R.attr.state_pressed))
                    addState(intArrayOf(-android.R.attr.state_enabled), buildDrawable(-android.R.attr.state_enabled))
                    addState(intArrayOf(), buildDrawable(android.R.attr.state_enabled))
                }
            } else {
                buildDrawable()
            }

            ViewCompat.setBackground(it, background)
        }
    }

    /**
     * Builds a GradientDrawable from the current properties; a non-zero state
     * selects the matching state color.
     */
    fun buildDrawable(state: Int = 0): GradientDrawable {
        val drawable = GradientDrawable()
        // A shape index outside 0..3 leaves the drawable's default shape.
        when (StyleHelper.indexOf(shape)) {
            0 -> drawable.shape = GradientDrawable.RECTANGLE
            1 -> drawable.shape = GradientDrawable.OVAL
            2 -> drawable.shape = GradientDrawable.LINE
            3 -> drawable.shape = GradientDrawable.RING
        }

        // For example, start=RED, end=WHITE and center=WHITE give colors [RED, WHITE]; a non-white
        // center gives [start, center, end].
        if (gradientStartColor != Color.WHITE || gradientEndColor != Color.WHITE) {
            if (gradientCenterColor == Color.WHITE) {
                drawable.colors = intArrayOf(gradientStartColor, gradientEndColor)
            } else {
                drawable.colors = intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor)
            }

            when (StyleHelper.indexOf(gradientType)) {
                0 -> {
                    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                    // An index outside 0..7 throws NoWhenBranchMatchedException, so
                    // gradientOrientation must map to one of the eight orientations.
                    drawable.orientation = when (StyleHelper.indexOf(gradientOrientation)) {
                        0 -> GradientDrawable.Orientation.LEFT_RIGHT
                        1 -> GradientDrawable.Orientation.BL_TR
                        2 -> GradientDrawable.Orientation.BOTTOM_TOP
                        3 -> GradientDrawable.Orientation.BR_TL
                        4 -> GradientDrawable.Orientation.RIGHT_LEFT
                        5 -> GradientDrawable.Orientation.TR_BL
                        6 -> GradientDrawable.Orientation.TOP_BOTTOM
                        7 -> GradientDrawable.Orientation.TL_BR
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                1 -> {
                    drawable.gradientType = GradientDrawable.RADIAL_GRADIENT
                    drawable.gradientRadius = gradientRadius.toFloat()
                }

                2 -> drawable.gradientType = GradientDrawable.SWEEP_GRADIENT
            }

            if (gradientCenterX != 0f || gradientCenterY != 0f) {
                drawable.setGradientCenter(gradientCenterX, gradientCenterY)
            }

            drawable.useLevel = useLevel
        }

        // The solid fill is set only when both gradient end colors are still white, so a drawable
        // gets either a fill or a gradient, never both.
        if (gradientStartColor == Color.WHITE && gradientEndColor == Color.WHITE) {
            drawable.setColor(solidColor)
        }

        if (strokeWidth >= 0) {
            drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap)
        }

        // This compares the raw field, not its index, so corner radii apply only when shape holds
        // 1.
        if (shape == 1) {
            if (cornerRadius != 0f) {
                drawable.cornerRadius = cornerRadius
            } else if (cornerRadiusTopLeft != 0f
                    || cornerRadiusTopRight != 0f
                    || cornerRadiusBottomRight != 0f
                    || cornerRadiusBottomLeft != 0f) {
                // GradientDrawable takes four x/y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left, so each radius appears twice.
                drawable.cornerRadii = floatArrayOf(
                        cornerRadiusTopLeft, cornerRadiusTopLeft,
                        cornerRadiusTopRight, cornerRadiusTopRight,
                        cornerRadiusBottomRight, cornerRadiusBottomRight,
                        cornerRadiusBottomLeft, cornerRadiusBottomLeft
                )
            }
        }

        if (width > 0 || height > 0) {
            drawable.setSize(width, height)
        }

        // This runs last, so a state color overrides any fill or gradient set above; state 0 or
        // stateful=false keeps them.
        if (stateful && state != 0) {
            when (state) {
                android.R.attr.state_pressed -> drawable.setColor(pressedColor)
                android.R.attr.state_enabled -> drawable.setColor(enabledColor)
                -android.R.attr.state_enabled -> drawable.setColor(disabledColor)
            }
        }

        return drawable
    }

    /**
     * Copies the given attributes and applies the resulting background to the
     * target view.
     */
    fun copyAttributes(targetView: View, attributes: StyleAttributes) {
        // Takes the first value whose index equals attributes.shape and falls back to 1 when none
        // matches.
        shape = StyleHelper.valuesOf(4).firstOrNull {
            StyleHelper.indexOf(it) == attributes.shape
        } ?: 1

        // Each builder field takes the attribute on the right; when changing the mapping, follow
        // these assignments rather than the field names.
        cornerRadius = attributes.shadowDx
        cornerRadiusTopLeft = attributes.rotation
        cornerRadiusTopRight = attributes.textSize
        cornerRadiusBottomRight = attributes.strokeWidth
        cornerRadiusBottomLeft = attributes.elevation

        solidColor = attributes.pressedColor
        strokeColor = attributes.disabledColor
        strokeWidth = attributes.selectedColor
        strokeDashWidth = attributes.cornerRadiusBottomLeft
        strokeDashGap = attributes.cornerRadiusBottomRight

        stateful = attributes.checkable
        enabledColor = attributes.maxLines
        pressedColor = attributes.flags
        disabledColor = attributes.columns

        width = attributes.strokeColor
        height = attributes.focusColor

        gradientType = StyleHelper.valuesOf(3).firstOrNull {
            StyleHelper.indexOf(it) == attributes.orientation
        } ?: 1

        // Uses the same lookup as shape, over OrientationHelper values, and falls back to 1 when
        // iconTint matches none.
        gradientOrientation = OrientationHelper._values().firstOrNull {
            OrientationHelper.indexOf(it) == attributes.iconTint
        } ?: 1

        gradientRadius = attributes.gravity
        useLevel = attributes.visible

        gradientCenterX = attributes.translationY
        gradientCenterY = attributes.scale
        gradientStartColor = attributes.borderColor
        gradientCenterColor = attributes.rippleColor
        gradientEndColor = attributes.hintColor

        // The background is built only after every field has been overwritten, so no values from
        // earlier use of the builder carry over.
        applyBackground(targetView)
    }
}
