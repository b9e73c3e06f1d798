/*
 * TextWatcher bound to a SuperTextView whose three callbacks are all empty, so edits in a watched
 * field never reach the stored view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.allen.library.SuperTextView;

public final class SuperTextViewWatcher implements TextWatcher {
    public final SuperTextView textView;

    public SuperTextViewWatcher(SuperTextView superTextView) {
        this.textView = superTextView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
