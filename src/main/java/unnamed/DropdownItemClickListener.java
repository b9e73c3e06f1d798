package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
	public final MaterialAutoCompleteTextView dropdown;

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MaterialAutoCompleteTextView textView = dropdown;
		// A negative position has no row, so the item comes from wYTmP4pU's current selection.
		Object item = position < 0 ? textView.wYTmP4pU.getSelectedItem() :textView.getAdapter().getItem(position);
		MaterialAutoCompleteTextView.RANI2zTy(dropdown, item);
		android.widget.AdapterView.OnItemClickListener listener = dropdown.getOnItemClickListener();
		if (listener != null) {
			// The listener gets wYTmP4pU's selected view, position and id in place of missing
			// ones.
			if (view == null || position < 0) {
				view = dropdown.wYTmP4pU.getSelectedView();
				position = dropdown.wYTmP4pU.getSelectedItemPosition();
				id = dropdown.wYTmP4pU.getSelectedItemId();
			}

			listener.onItemClick(dropdown.wYTmP4pU.getListView(), view, position, id);
		}

		// Dismissed on every click, even with no listener.
		dropdown.wYTmP4pU.dismiss();
	}

    public DropdownItemClickListener(MaterialAutoCompleteTextView view) {
        dropdown = view;
	}
}
