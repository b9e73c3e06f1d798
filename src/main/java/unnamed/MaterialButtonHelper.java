/*
 * Builds and maintains the layered background of a MaterialButton from the shape, tint, stroke,
 * ripple and inset settings held in its public fields. updateBackground reads those fields, builds
 * a stack of a surface-stroke layer, a tinted shape layer and a ripple wrapped in insets, and
 * installs it on the button. setShapeAppearance, updateTint and setInsets later reach into that
 * stack through getMaterialShapeDrawable and getButtonShapeDrawable, which depend on the exact
 * layer order updateBackground used. The fields therefore need setting before updateBackground
 * runs.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.Shapeable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MaterialButtonHelper {
    @ChecksSdkIntAtLeast(api = 21)
    public static final boolean IS_LOLLIPOP_OR_LATER;
    public static final boolean IS_PRE_LOLLIPOP_MR1;
    public final MaterialButton materialButton;
    public int insetBottom;
    public int insetLeft;

    public int insetRight;
    public int insetTop;


    /**
     * Outer drawable used to find the shape layers by index; on the Lollipop path it is the
     * RippleDrawable itself, whose layer 0 is the inset content and layer 1 the mask.
     */
    public LayerDrawable layerDrawable;
    @Nullable
    public ColorStateList rippleColorList;
    @Nullable
    public Drawable rippleDrawable;

    /**
     * Read by updateBackground and updateTint as the stroke width of both shape layers.
     */
    public int cornerRadius;
    public int strokeWidth;

    /**
     * When true, the toggleable layer's stroke takes the theme's colorSurface; otherwise it is
     * transparent.
     */
    public boolean shouldUseSurfaceColor = false;

    /**
     * While false, setInsets rebuilds the background on each call, and setShapeAppearance does too
     * on API 22 or lower.
     */
    public boolean isInitialized = false;

    public int elevation;

    public boolean isToggleable;

    public boolean hasCheckedBackground = false;

    @NonNull
    public ShapeAppearanceModel shapeAppearanceModel;

    @Nullable
    public ColorStateList fillColor;

    @Nullable
    public PorterDuff.Mode backgroundTintMode;

    @Nullable
    public ColorStateList backgroundTint;

    static {
        IS_LOLLIPOP_OR_LATER = true;
        // LOLLIPOP_MR1 is API 22, so this holds on API 22 and below, where setShapeAppearance
        // rebuilds the background instead of updating layers in place.
        IS_PRE_LOLLIPOP_MR1 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public MaterialButtonHelper(MaterialButton materialButton,
                                @NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.materialButton = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public final void updateBackground() {
        MaterialShapeDrawable maskDrawable =
                new MaterialShapeDrawable(shapeAppearanceModel);
        maskDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(maskDrawable, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(maskDrawable, backgroundTintMode);
        }
        // Sets the stroke width, then redraws.
        maskDrawable.setStrokeWidth(cornerRadius);
        maskDrawable.invalidateSelf();
        maskDrawable.setStrokeColor(fillColor);

        // The second layer draws only a stroke: its fill is transparent and its stroke is
        // colorSurface or 0, which is transparent.
        int surfaceColor =
                shouldUseSurfaceColor ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : 0;
        MaterialShapeDrawable background = new MaterialShapeDrawable(shapeAppearanceModel);
        background.setTint(Color.TRANSPARENT);
        background.setStrokeWidth(cornerRadius);
        background.invalidateSelf();
        background.setStrokeColor(ColorStateList.valueOf(surfaceColor));

        Drawable innerDrawable;
        if (IS_LOLLIPOP_OR_LATER) {
            rippleDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
            DrawableCompat.setTint(rippleDrawable, Color.WHITE);
            ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleDrawableColor(rippleColorList);
            // Order matters: index 0 is the surface-stroke layer and index 1 the main tinted
            // layer, and getMaterialShapeDrawable reads them back by these positions.
            Drawable[] drawables = new Drawable[] {background, maskDrawable};
            InsetDrawable resizeInsetDrawable =
                    new InsetDrawable(new LayerDrawable(drawables), insetLeft, insetTop, insetRight, insetBottom);
            // rippleDrawable is passed as the mask, which clips the ripple to the button shape.
            RippleDrawable buttonRipple = new RippleDrawable(sanitizedRippleColor, resizeInsetDrawable, rippleDrawable);
            innerDrawable = buttonRipple;
            layerDrawable = buttonRipple;
        } else {
            rippleDrawable = new RippleDrawableCompat(shapeAppearanceModel);
            ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleDrawableColor(rippleColorList);
            DrawableCompat.setTintList(rippleDrawable, sanitizedRippleColor);
            // This path stacks all three layers directly, with the ripple on top at index 2.
            Drawable[] drawables = new Drawable[]{background, maskDrawable, rippleDrawable};
            layerDrawable = new LayerDrawable(drawables);
            innerDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }

        materialButton.setBackground(innerDrawable);
        // Elevation is set only after layerDrawable has been assigned above, because
        // getMaterialShapeDrawable finds the layer through it.
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setElevation(elevation);
        }
    }

    public final void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;

        // On API 22 or lower before initialization the whole background is rebuilt, and padding is
        // read before and written back after so the rebuild leaves it unchanged.
        if (IS_PRE_LOLLIPOP_MR1 && !isInitialized) {

            int startPadding = ViewCompat.getPaddingStart(materialButton);
            int topPadding = materialButton.getPaddingTop();
            int endPadding = ViewCompat.getPaddingEnd(materialButton);
            int bottomPadding = materialButton.getPaddingBottom();
            updateBackground();
            ViewCompat.setPaddingRelative(materialButton,
                    startPadding, topPadding, endPadding, bottomPadding);
        } else {
            // Otherwise the new model goes into each existing layer in place; each lookup returns
            // null when no background has been built yet.
            if (getMaterialShapeDrawable(false) != null) {
                getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getMaterialShapeDrawable(true) != null) {
                getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getButtonShapeDrawable() != null) {
                getButtonShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
            }
        }
    }

    /**
     * Reapplies stroke width and colors to the existing layers without rebuilding; nothing happens
     * without a main layer, and the surface-stroke layer is updated only when the main layer
     * exists.
     */
    public final void updateTint() {

        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        MaterialShapeDrawable materialShapeDrawableInsideToggleable =
                getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setStrokeWidth(cornerRadius);
            materialShapeDrawable.invalidateSelf();
            materialShapeDrawable.setStrokeColor(fillColor);

            if (materialShapeDrawableInsideToggleable != null) {
                int color =
                        shouldUseSurfaceColor
                                ? MaterialColors.getColor(materialButton, R.attr.colorSurface)
                                : Color.TRANSPARENT;
                materialShapeDrawableInsideToggleable.setStrokeWidth(cornerRadius);
                materialShapeDrawableInsideToggleable.invalidateSelf();
                materialShapeDrawableInsideToggleable.setStrokeColor(ColorStateList.valueOf(color));
            }
        }
    }

    @Nullable
    public final Shapeable getButtonShapeDrawable() {
        // At least two layers are needed. With three, as on the non-Lollipop path, index 2 is the
        // ripple; with exactly two, as in the Lollipop RippleDrawable, index 1 is the mask.
        if (this.layerDrawable == null || this.layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }

        if (this.layerDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) layerDrawable.getDrawable(2);
        }
        return (Shapeable) layerDrawable.getDrawable(1);
    }

    @Nullable
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean getToggleable) {
        if (this.layerDrawable == null || this.layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // On the Lollipop path, layer 0 of the RippleDrawable is the InsetDrawable around the
        // two-layer stack. In that stack index 1 is the main layer and 0 the surface-stroke layer,
        // so getToggleable false returns the layer tinted with backgroundTint.
        if (IS_LOLLIPOP_OR_LATER) {
            return (MaterialShapeDrawable)
                    ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable())
                            .getDrawable(!getToggleable ? 1 : 0);
        }
        return (MaterialShapeDrawable) layerDrawable.getDrawable(!getToggleable ? 1 : 0);
    }

    /**
     * Shifts vertical padding by the change in inset so the content keeps its place relative to
     * the drawn background; for example, top padding 10 with insetTop going from 6 to 8 gives 10 +
     * 8 - 6 = 12.
     */
    public final void setInsets(@Dimension int insetTop, @Dimension int insetBottom) {

        int originalStartPadding = ViewCompat.getPaddingStart(materialButton);
        int originalPaddingTop = materialButton.getPaddingTop();
        int originalEndPadding = ViewCompat.getPaddingEnd(materialButton);
        int originalPaddingBottom = materialButton.getPaddingBottom();

        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        // Once initialized, the new insets are only stored, and the installed InsetDrawable keeps
        // the old ones until updateBackground runs again.
        if (!isInitialized) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(
                materialButton,
                originalStartPadding,
                originalPaddingTop + insetTop - oldInsetTop,
                originalEndPadding,
                originalPaddingBottom + insetBottom - oldInsetBottom);
    }
}
