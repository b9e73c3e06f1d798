/*
 * Small stateless helpers for string building, debug logging, view lookup, file checks and
 * protocol names.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.proguard.j.b;
import com.bytedance.sdk.dp.utils.LG;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public final class MiscUtils {
    /**
     * Returns the whole builder content, not just the appended part, and the builder keeps the
     * added text.
     */
    public static String appendThenChar(StringBuilder builder, String text, char c) {
        builder.append(text).append(c);
        return builder.toString();
    }

    public static Object getMapValue(b item, Map map) {
        return map.get(item.h());
    }

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * The logged line holds everything already in the builder plus the value, e.g. "ready=" then
     * true logs "ready=true".
     */
    public static void logBuilderBoolean(StringBuilder builder, boolean value, String tag) {
        builder.append(value);
        LG.d(tag, builder.toString());
    }

    /**
     * A TextView with no id is given android.R.id.message and returned; a TextView with any other
     * id is rejected.
     */
    public static TextView findMessageTextView(View view) {
        if (view instanceof TextView) {
            if (view.getId() == View.NO_ID) {
                view.setId(android.R.id.message);
            } else if (view.getId() != android.R.id.message) {
                throw new IllegalArgumentException("You must set the ID value of TextView to android.R.id.message");
            }
            return (TextView) view;
        }
        // Any other view is searched for a view with the message id, and a missing or non-TextView
        // result throws.
        View messageView = view.findViewById(android.R.id.message);
        if (messageView instanceof TextView) {
            return (TextView) messageView;
        }
        throw new IllegalArgumentException("You must include a TextView with an ID value of android.R.id.message");
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * The list grows by a one-character string, and the sum does not depend on it, e.g. i 2 and j
     * 3 return 5.
     */
    public static int addCharAndSum(char c, ArrayList arrayList, int i, int j) {
        arrayList.add(String.valueOf(c));
        return i + j;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * Only 1 and 2 are known; any other value yields the four-letter string "null", never a null
     * reference.
     */
    public static String protocolName(int protocol) {
        if (protocol == 1) {
            return "HTTP";
        }
        if (protocol == 2) {
            return "HTTPS";
        }
        return "null";
    }
}
