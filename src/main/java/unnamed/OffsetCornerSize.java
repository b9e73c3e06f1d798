package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class OffsetCornerSize implements CornerSize {
    public final CornerSize cornerSize;
    public final float offset;

    // Nested offsets fold into one wrapper. For example, offset 2 around offset 3 around X becomes
    // offset 5 around X, so getCornerSize makes only one inner call.
    public OffsetCornerSize(float offset, @NonNull CornerSize provider) {
        // Flatten nested offsets into a single wrapper
        while (provider instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) provider).offset;
            provider = ((OffsetCornerSize) provider).cornerSize;
        }
        this.cornerSize = provider;
        this.offset = offset;
    }

    @Override // com.google.android.material.shape.CornerSize
    public final float getCornerSize(@NonNull RectF rectF) {
        // The result is clamped at zero: a base of 4 with an offset of -6 gives 0, not -2.
        return Math.max(0.0f, this.cornerSize.getCornerSize(rectF) + this.offset);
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
