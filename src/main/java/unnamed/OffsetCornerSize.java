package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class OffsetCornerSize implements CornerSizeProvider {
    public final CornerSizeProvider cornerSize;
    public final float offset;

    // Nested offsets fold into one wrapper. For example, offset 2 around offset 3 around X becomes
    // offset 5 around X, so getSize makes only one inner call.
    public OffsetCornerSize(float f, @NonNull CornerSizeProvider provider) {
        // Flatten nested offsets into a single wrapper
        while (provider instanceof OffsetCornerSize) {
            f += ((OffsetCornerSize) provider).offset;
            provider = ((OffsetCornerSize) provider).cornerSize;
        }
        this.cornerSize = provider;
        this.offset = f;
    }

    @Override // unnamed.CornerSizeProvider
    public final float getSize(@NonNull RectF rectF) {
        // The result is clamped at zero: a base of 4 with an offset of -6 gives 0, not -2.
        return Math.max(0.0f, this.cornerSize.getSize(rectF) + this.offset);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        return this.cornerSize.equals(offsetCornerSize.cornerSize) && this.offset == offsetCornerSize.offset;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.cornerSize, Float.valueOf(this.offset)});
    }
}
