package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A helper class to work with the {@link Toolbar}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ToolbarTextFinder {
    /**
     * Orders views by their top coordinate, smallest first, that is top to bottom.
     */
    public static final Comparator<View> COMPARATOR_BY_TOP = (o1, o2) -> o1.getTop() - o2.getTop();

    /**
     * Collects the TextViews in the toolbar whose text equals the given text.
     * @return the matching TextViews
     */
    public static ArrayList findTextViewsWithText(@NonNull Toolbar toolbar,
                                                  CharSequence text) {
        // Returns an empty list, never null, when no child matches.
        final ArrayList<TextView> list = new ArrayList<>();
        // Only direct children are scanned, so TextViews nested inside child layouts are not
        // found.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                // Compares text content rather than identity.
                if (TextUtils.equals(textView.getText(), text)) {
                    list.add(textView);
                }
            }
        }

        return list;
    }
}
