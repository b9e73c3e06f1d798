/*
 * Serves two unrelated click behaviours chosen by the type given at construction, with first and
 * second holding objects specific to that type. Type 0 treats them as a view holder and a
 * multi-type adapter and looks up the clicked item by its data position. Any other type treats
 * them as a dialog and a text: it dismisses the dialog, copies the text to the clipboard and shows
 * a toast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.videoduoduo.weight.CustomDialog;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int type;

    public final Object first;

    public final Object second;

    /**
     * Callers must pair the type with matching argument kinds; a mismatch fails with
     * ClassCastException when clicked.
     */
    public ItemClickListener2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    RecyclerView.ViewHolder holder = (BaseViewHolder) first;
                    BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) second;
                    Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // NO_POSITION is returned when the holder is no longer bound to the adapter,
                    // such as during removal, so that click is ignored.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // Header views take the first adapter slots, so they are subtracted: with
                        // 1 header and binding position 3, the data index is 2.
                        int position = bindingAdapterPosition - adapter.getHeaderLayoutCount();
                        int itemViewType = holder.getItemViewType();
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        adapter.getData().get(position);
                    }
                    return;
                }
            default:
                {
                    Dialog dialog = (CustomDialog) first;
                    String qq = (String) second;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Intrinsics.checkNotNullParameter(qq, "$qq");
                    // The dialog is dismissed before copying, so it closes even if the clipboard
                    // access below throws.
                    dialog.dismiss();
                    try {
                        ((ClipboardManager) com.didichuxing.doraemonkit.util.Utils.getApp()
                                .getSystemService("clipboard"))
                                .setPrimaryClip(ClipData.newPlainText(com.didichuxing.doraemonkit.util.Utils.getApp()
                                .getPackageName(), qq));
                        // The toast appears only after the clip is set; a failure in either step
                        // is printed and swallowed.
                        ToastHelper.show("\u590d\u5236QQ\u53f7\u6210\u529f");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
