/*
 * Holds mutable style values with preset defaults and no behaviour; callers set fields directly
 * and read them back when applying a style.
 */
package unnamed

import android.graphics.Color

// ==================== 数据类定义 ====================
class StyleAttributes {
    /** 0-based index of the drawable shape (rectangle, oval, line, ring). */
    var shape: Int = 0
    /**
     * Every colour field holds a packed ARGB int as used by android.graphics.Color; all default to
     * white except shadowColor, which defaults to grey.
     */
    var backgroundColor: Int = Color.WHITE
    var pressedColor: Int = Color.WHITE
    var selectedColor: Int = Color.WHITE
    var disabledColor: Int = Color.WHITE
    var iconTint: Int = Color.WHITE

    var rippleColor: Int = Color.WHITE
    var hintColor: Int = Color.WHITE

    var strokeWidth: Float = 0f
    var strokeColor: Int = Color.WHITE
    var focusColor: Int = Color.WHITE

    var elevation: Float = 0f
    var shadowColor: Int = Color.GRAY
    var shadowRadius: Float = 0f
    var shadowDx: Float = 0f
    var shadowDy: Float = 0f

    var alpha: Float = 0f
    /**
     * Unlike alpha, which starts at 0f, disabledAlpha has a non-zero default of 0.2f.
     */
    var disabledAlpha: Float = 0.2f
    var borderColor: Int = Color.WHITE

    var clickable: Boolean = false

    var checkable: Boolean = false

    var translationX: Float = 0f
    var translationY: Float = 0f
    var scale: Float = 0f
    var rotation: Float = 0f

    /**
     * The four corner radii are separate fields, so each corner can be rounded differently.
     */
    var cornerRadiusTopLeft: Float = 0f
    var cornerRadiusTopRight: Float = 0f
    var cornerRadiusBottomLeft: Float = 0f
    var cornerRadiusBottomRight: Float = 0f

    var visible: Boolean = false
    var gravity: Int = 0
    var textSize: Float = 0f

    var orientation: Int = 0
    var columns: Int = 0
    var spacing: Float = 0f
    var dividerHeight: Float = 0f
    var flags: Int = 0

    var maxLines: Int = 0
    var progress: Float = 0f
}
