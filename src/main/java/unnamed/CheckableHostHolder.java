/*
 * Holds a Material CheckableGroup as an InternalOnCheckedChangeListener for CheckableView items;
 * that interface declares no methods, so the class only keeps the group.
 */
package unnamed;

import com.google.android.material.internal.CheckableGroup;

public final class CheckableHostHolder implements CheckableView.InternalOnCheckedChangeListener<CheckableView<?>> {
    public final CheckableGroup host;

    public CheckableHostHolder(CheckableGroup checkableHost) {
        this.host = checkableHost;
    }
}
