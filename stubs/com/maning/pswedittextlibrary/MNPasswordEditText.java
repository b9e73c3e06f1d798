// Stands in for MNPasswordEditText (com.maning.pswedittextlibrary, JitPack only, not served): a plain
// EditText of android:maxLength characters (6 when unset) that reports each change and whether it is complete.
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Styled with the ordinary EditText look and visible characters, unlike the real
 * MNPasswordEditText, which paints its own boxes or dots.
 */
public class MNPasswordEditText extends AppCompatEditText {
    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    private final int maxLength;
    private OnTextChangeListener listener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLength = attrs == null ? 6 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.onTextChange(s.toString(), s.length() == maxLength);
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }
}
