/*
 * Click listener for one view holder in a binder-based adapter. On click it turns the holder's
 * binding position into an index into the adapter's data by skipping header rows, then looks up
 * that item. The provider is only null-checked here.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseBinderAdapter adapter;
    public final BaseItemBinder provider;

    public ItemClickListener(BaseViewHolder viewHolder, BaseBinderAdapter baseBinderAdapter, BaseItemBinder itemProvider) {
        this.viewHolder = viewHolder;
        this.adapter = baseBinderAdapter;
        this.provider = itemProvider;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        BaseItemBinder itemProvider = this.provider;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemProvider, "$provider");
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        // NO_POSITION is returned while the holder is not bound to an item, and skipping it avoids
        // computing a negative index.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            // For example, binding position 3 with one header row gives data index 2.
            int position = bindingAdapterPosition - baseQuickAdapter.getHeaderLayoutCount();
            Intrinsics.checkNotNullExpressionValue(view, "v");
            baseQuickAdapter.getData().get(position);
        }
    }
}
