/*
 * Declares a Checkable view that reports its id and accepts one internal check-change listener,
 * typed to its own concrete class through the self-referencing parameter T; the nested listener
 * interface declares no methods.
 */
package unnamed;

import android.widget.Checkable;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface CheckableView<T extends CheckableView<T>> extends Checkable {
    @IdRes
    int getId();

    void setInternalOnCheckedChangeListener(@Nullable InternalOnCheckedChangeListener<T> listener);

    public interface InternalOnCheckedChangeListener<T> {

    }
}
