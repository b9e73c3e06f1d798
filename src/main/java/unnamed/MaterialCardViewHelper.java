/*
 * Builds and keeps the background, foreground and checked-icon drawables of a MaterialCardView,
 * with insets worked out from compat padding, maximum elevation and corner shape. The constructor
 * reads the card corner radius from the style and passes the resulting model to
 * setShapeAppearance, which shares it with the shape, content background and ripple drawables.
 * getCheckedLayer lazily stacks ripple, content background and checked icon, and setCheckedIcon
 * and updateLayerInsets then change the icon layer in that stack. getCornerPadding needs
 * shapeAppearanceModel, which the constructor always sets.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import android.graphics.drawable.InsetDrawable;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MaterialCardViewHelper {
	
	/**
	 * Stands in for a missing checked icon: an empty ColorDrawable on SDK 28 and below, null above
	 * that.
	 */
	public static final ColorDrawable compatBackground;
	
	
	@NonNull
	public final LayerDrawable getCheckedLayer() {
		// The ripple is built once, with whatever rippleColor and shape model are set at the first
		// call; later calls reuse it.
		if (rippleDrawable == null) {
			rippleShape = new MaterialShapeDrawable(shapeAppearanceModel);
			rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
		}
		
		if (checkedLayer == null) {
			// Layer order is ripple, content background, checked icon; index 2 is tagged with the
			// id so setCheckedIcon can replace the icon in place.
			checkedLayer = new LayerDrawable(new Drawable[]{rippleDrawable, contentBackground, checkedIcon});
			checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
		}
		
		return checkedLayer;
	}

	static {
        compatBackground = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable(): null;
    }

    public boolean skipBackground = false;

    public static final double COS_45_DEGREES;
    
    // Inset needed to keep content clear of a corner with the given treatment and size.
    public static float cornerInsetFor(CornerTreatment treatment, float r) {
        if (treatment instanceof RoundedCornerTreatment) {
            // Rounded corners need r times (1 - cos 45°), about 0.293 r, so r = 10 gives about
            // 2.93; cut corners need r / 2, so 5; any other treatment needs 0.
            return (float) (r * (1 - COS_45_DEGREES));
        } else {
            return treatment instanceof CutCornerTreatment ? (float) (r / 2) : 0f;
        }
    }

	static {
		COS_45_DEGREES = Math.cos(Math.toRadians(45));
	}

	@NonNull
	public final MaterialCardView cardView;
    @NonNull
    public final Rect contentPadding;
    @NonNull
    public final MaterialShapeDrawable shapeDrawable;
    @NonNull
    public final MaterialShapeDrawable contentBackground;

    @Dimension
    public int insetPadding;
	@Dimension
    public int checkedIconMargin;
	@Dimension
    public int shadowPadding;
    public boolean checkable;
    @Nullable
    public ShapeAppearanceModel shapeAppearanceModel;

	@Nullable
    public Drawable foregroundDrawable;
    @Nullable
    public Drawable checkedIcon;
    @Nullable
    public ColorStateList rippleColor;
    @Nullable
    public ColorStateList checkedIconTint;
    @Nullable
    public ColorStateList cardBackgroundColor;
    @Nullable
    public LayerDrawable checkedLayer;
    @Nullable
    public RippleDrawable rippleDrawable;
    @Nullable
    public MaterialShapeDrawable rippleShape;
    public int gravity;
	
    public MaterialCardViewHelper(@NonNull MaterialCardView materialCardView) {
        contentPadding = new Rect();
        cardView = materialCardView;
		
		
		// The shape drawable is the card's background and the source of the resolved corner sizes
		// used for padding.
		shapeDrawable = new MaterialShapeDrawable(materialCardView.getContext(), null, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        shapeDrawable.initializeElevationOverlay(materialCardView.getContext());
        shapeDrawable.setShadowColor(-12303292);
		
		ShapeAppearanceModel shapeAppearanceModel = shapeDrawable.getShapeAppearanceModel();
		shapeAppearanceModel.getClass();
		
		ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);

		
        TypedArray obtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(null, R.styleable.CardView, R.attr.materialCardViewStyle, R.style.CardView);
        // Without the attribute the corners keep the sizes from the shape drawable's own style;
        // with it, all four corners get that one size.
        if (obtainStyledAttributes.hasValue(R.styleable.CardView_cardCornerRadius)) {
            builder.setAllCornerSizes(obtainStyledAttributes.getDimension(R.styleable.CardView_cardCornerRadius, 0.0F));
        }
		
		// Created before setShapeAppearance so the content background takes the same corner model.
		contentBackground = new MaterialShapeDrawable();
		setShapeAppearance(builder.build());
		
		// The attributes are read through the builder before this point, so the array is recycled
		// only after its last use.
		obtainStyledAttributes.recycle();
	}

	/**
	 * Takes the largest inset over the four corners, each from its treatment and resolved size;
	 * four rounded corners of 16 give about 4.69.
	 */
	public final float getCornerPadding() {
		return Math.max(Math.max(cornerInsetFor(shapeAppearanceModel.getTopLeftCorner(), shapeDrawable.getTopLeftCornerResolvedSize()), cornerInsetFor(shapeAppearanceModel.getTopRightCorner(), shapeDrawable.getTopRightCornerResolvedSize())), Math.max(cornerInsetFor(shapeAppearanceModel.getBottomRightCorner(), shapeDrawable.getBottomRightCornerResolvedSize()), cornerInsetFor(shapeAppearanceModel.getBottomLeftCorner(), shapeDrawable.getBottomLeftCornerResolvedSize())));
	}

	public final boolean shouldAddCornerPadding() {
		// All three must hold: overlap prevention, a round-rect shape and compat padding.
		return cardView.getPreventCornerOverlap() && shapeDrawable.isRoundRect() && cardView.getUseCompatPadding();
	}

	@NonNull
	public final InsetDrawable createInsetDrawable(Drawable drawable) {
        int compatPadTop;
        int compatPadEnd;
        int compatPadStart;
        int compatPadBottom;
        if (!cardView.getUseCompatPadding()) {
            compatPadBottom = 0;
            compatPadStart = 0;
		} else {
            // Compat padding gives top and bottom 1.5 times the max elevation and left and right 1
            // times it, each plus any corner padding and rounded up; max elevation 4 with no
            // corner padding gives 6 vertically and 4 horizontally.
            compatPadTop = (int) Math.ceil(cardView.getMaxCardElevation() * 1.5F + (shouldAddCornerPadding() ? getCornerPadding() : 0.0F));
            compatPadEnd = (int) Math.ceil(cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getCornerPadding() : 0.0F));
            compatPadBottom = compatPadEnd;
			compatPadStart = compatPadTop;
		}

        // The InsetDrawable argument order is left, top, right, bottom, so the horizontal value
        // goes to the sides and the vertical value to top and bottom.
        return new InsetDrawable(drawable, compatPadBottom, compatPadStart, compatPadBottom, compatPadStart);
	}

    public final void updateBackgroundAndForeground() {
        if (!skipBackground) {
            cardView.setBackground(createInsetDrawable(shapeDrawable));
        }

        // The foreground is always rewrapped, even when skipBackground keeps the current
        // background.
        cardView.setForeground(createInsetDrawable(foregroundDrawable));
    }

    public final void setCheckedIcon(@Nullable Drawable drawable) {
        if (drawable != null) {
            // Mutating the wrapped drawable lets tint and alpha change here without changing other
            // users of the same drawable.
            checkedIcon = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(checkedIcon, checkedIconTint);
            boolean isChecked = cardView.isChecked();
			Drawable drawable1 = checkedIcon;
            if (drawable1 != null) {
                // The icon stays in the layer stack and is hidden by alpha 0 while the card is
                // unchecked.
                drawable1.setAlpha(isChecked ? 255 : 0);
			}
		} else {
            checkedIcon = compatBackground;
		}

        LayerDrawable layerDrawable = checkedLayer;
        if (layerDrawable != null) {
            // Without this, an icon set after getCheckedLayer has run would not reach the layer
            // stack.
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, checkedIcon);
		}
	}

	public final void updateContentPadding() {
        // Corner padding applies when overlap prevention is on and isRoundRect() is false, or when
        // shouldAddCornerPadding holds.
        float cornerPadding = cardView.getPreventCornerOverlap() && !shapeDrawable.isRoundRect() || shouldAddCornerPadding() ? getCornerPadding() : 0.0F;
        float compatRadiusDiff;
        if (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()) {
            // This is subtracted below from the corner padding; round corners of 16 on a card
            // radius of 16 give 4.69 minus 4.69, so an offset of 0.
            compatRadiusDiff = (float) ((1.0F - COS_45_DEGREES) * (double) cardView.getRadius());
		} else {
            compatRadiusDiff = 0.0F;
        }

        // The difference is cut to an int; cut corners of 16 with overlap prevention and no compat
        // padding give 8 on every side, added to the stored contentPadding.
        int offset = (int) (cornerPadding - compatRadiusDiff);
        cardView.setContentPadding(offset + contentPadding.left, offset + contentPadding.top, offset + contentPadding.right, offset + contentPadding.bottom);
    }

	public final void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
		this.shapeAppearanceModel = shapeAppearanceModel;
        shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        MaterialShapeDrawable drawable = shapeDrawable;
        // Bitmap shadow drawing is on only for shapes that are not round rects.
        drawable.setShadowBitmapDrawingEnable(!drawable.isRoundRect());
        MaterialShapeDrawable shape = contentBackground;
		// The ripple shape is null until getCheckedLayer first runs, and it then takes the current
		// model directly.
		if (shape != null) {
			shape.setShapeAppearanceModel(shapeAppearanceModel);
		}

        shape = rippleShape;
		if (shape != null) {
			shape.setShapeAppearanceModel(shapeAppearanceModel);
		}
	}

    public final void updateLayerInsets(int width, int height) {
        if (checkedLayer != null) {
            int itemLeft = 0;
			int itemRight = 0;
			if (cardView.getUseCompatPadding()) {
				// The vertical and horizontal compat padding are doubled here, so both sides
				// count, and kept apart for the two axes.
				itemLeft = (int) Math.ceil((1.5F * cardView.getMaxCardElevation() + (!shouldAddCornerPadding() ? 0.0F : getCornerPadding())) * 2F);
				itemRight = (int) Math.ceil((cardView.getMaxCardElevation() + (!shouldAddCornerPadding() ? 0.0F : getCornerPadding())) * 2F);
			}
			
			// Each test needs every bit of its mask set in gravity, not just one of them.
			boolean isEndAligned = (gravity & 8388613) == 8388613;
			boolean isBottomAligned = (gravity & 80) == 80;
			int iconLeft = insetPadding;
			// The icon box is checkedIconMargin plus the compat padding wide; width 200,
			// insetPadding 8, margin 24 and no compat padding put a start-aligned icon at left
			// inset 8 and right inset 168.
			if (isEndAligned) {
				iconLeft = width - insetPadding - checkedIconMargin - itemRight;
			}

			int iconTop = insetPadding;
			if (isBottomAligned) {
				iconTop = height - insetPadding - checkedIconMargin - itemLeft;
			}

			int iconRight = insetPadding;
			if (!isEndAligned) {
				iconRight = width - insetPadding - checkedIconMargin - itemRight;
			}

			int iconBottom = insetPadding;
			if (!isBottomAligned) {
				iconBottom = height - insetPadding - checkedIconMargin - itemLeft;
			}
			
			int layoutDirection = ViewCompat.getLayoutDirection(cardView);
			// In layout direction 1 the left and right insets swap, mirroring the icon across the
			// card.
			if (layoutDirection == 1) {
				checkedLayer.setLayerInset(2, iconRight, iconTop, iconLeft, iconBottom);
			} else {
				checkedLayer.setLayerInset(2, iconLeft, iconTop, iconRight, iconBottom);
			}
		}
	}

}
