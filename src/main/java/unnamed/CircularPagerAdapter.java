/*
 * Adapts a list of items for an AdapterView in two layouts: a finite strip with visibleCount - 1
 * blank padding slots (visibleCount / 2 of them before the items), or an endless strip whose
 * positions wrap around the list. getCount, getItem, getItemId, getView and isEnabled all map
 * adapter positions to item indexes with the same shift or modulo. Subclasses draw items through
 * getItemView, and getView hides the padding views. The setters change the mode or data and then
 * notify observers. In center selection mode, only positions holding selectedPosition are enabled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CircularPagerAdapter<T> extends BaseAdapter {
    /**
     * When items is null or empty, getCount returns 0 and getItem returns null, whatever the mode.
     */
    public List<T> items = null;
    public boolean infinite = false;
    /**
     * Slots shown at once; with 3, one blank slot sits before the items and one after them in
     * finite mode.
     */
    public int visibleCount = 3;
    public boolean centerSelectionMode = false;
    /**
     * An item index, not an adapter position; isEnabled converts positions before comparing them
     * with it.
     */
    public int selectedPosition = -1;

    public abstract View getItemView(int i, View view);

    public final void setVisibleCount(int i) {
        // Notifies even when the value is unchanged, unlike the two boolean setters.
        this.visibleCount = i;
        super.notifyDataSetChanged();
    }

    public final void setInfinite(boolean infinite) {
        if (infinite != this.infinite) {
            this.infinite = infinite;
            super.notifyDataSetChanged();
        }
    }

    public final void setCenterSelectionMode(boolean centerSelectionMode) {
        if (centerSelectionMode != this.centerSelectionMode) {
            this.centerSelectionMode = centerSelectionMode;
            super.notifyDataSetChanged();
        }
    }

    public final void setItems(List list) {
        this.items = list;
        super.notifyDataSetChanged();
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final boolean areAllItemsEnabled() {
        return !this.centerSelectionMode;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getCount() {
        if (this.infinite && !CommonUtils.isNullOrEmpty(this.items)) {
            // Infinite mode with items reports Integer.MAX_VALUE positions, and indexes wrap with
            // i % size.
            return Integer.MAX_VALUE;
        }
        if (CommonUtils.isNullOrEmpty(this.items)) {
            return 0;
        }
        // Items plus blank padding slots around them
        return this.items.size() + this.visibleCount - 1;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final Object getItem(int i) {
        if (CommonUtils.isNullOrEmpty(this.items)) {
            return null;
        }
        if (!this.infinite) {
            // Finite positions are shifted by the leading padding slots, which show no item.
            i -= this.visibleCount / 2;
            if (i < 0 || i >= this.items.size()) {
                return null;
            }
        }
        // In infinite mode the raw position wraps: with 5 items, position 12 returns item 2.
        return this.items.get(i % this.items.size());
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        if (CommonUtils.isNullOrEmpty(this.items)) {
            return i;
        }
        if (!this.infinite) {
            // Padding positions give ids outside the item range: with visibleCount 3, position 0
            // has id -1.
            return i - (this.visibleCount / 2);
        }
        return i % this.items.size();
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int itemIndex;
        if (this.infinite) {
            itemIndex = i % this.items.size();
        } else {
            int leadingSlots = this.visibleCount / 2;
            if (i >= leadingSlots && i < this.items.size() + leadingSlots) {
                itemIndex = i - (this.visibleCount / 2);
            } else {
                itemIndex = -1;
            }
        }
        if (itemIndex == -1) {
            // Padding slots still bind item 0, so the view gets content and a size like its
            // neighbours before it is hidden below.
            view = getItemView(0, view);
        } else {
            view = getItemView(itemIndex, view);
        }
        // Visibility is set on every finite bind because a recycled view may have been hidden
        // (INVISIBLE keeps the space).
        if (!this.infinite) {
            if (itemIndex == -1) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final boolean isEnabled(int i) {
        if (!this.centerSelectionMode) {
            return true;
        }
        if (this.infinite) {
            // Every wrapped copy of the selected item is enabled: with 5 items and
            // selectedPosition 2, positions 2, 7, 12 and so on are.
            return i % this.items.size() == this.selectedPosition;
        }
        // The leading padding shifts the target position: selectedPosition 2 with visibleCount 3
        // enables only position 3.
        return i == this.selectedPosition + (this.visibleCount / 2);
    }

    @Override
    @Deprecated
    public final void notifyDataSetChanged() {
        // These final overrides only forward, so subclasses cannot change notification; the
        // setters call super directly.
        super.notifyDataSetChanged();
    }

    @Override
    @Deprecated
    public final void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }
}
