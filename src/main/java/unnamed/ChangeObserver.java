/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value straight to the
 * stored callback. The kind value picks a switch case, but every case, default included, runs the
 * same null check and invoke, so any kind behaves the same.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public ChangeObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 function1 = this.callback;
        // A new kind needs no new case unless its behaviour differs.
        switch (i) {
            case 0:
                // The null check runs on each change, so a null callback fails at the first update
                // rather than at construction.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
