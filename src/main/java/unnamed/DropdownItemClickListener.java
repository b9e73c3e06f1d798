package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import android.widget.Filterable;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
	public final MaterialAutoCompleteTextView dropdown;

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MaterialAutoCompleteTextView textView = dropdown;
		// A negative position has no row, so the item comes from the dropdown list's current selection.
		Object item = position < 0 ? parent.getSelectedItem() :textView.getAdapter().getItem(position);
		dropdown.setText(((Filterable) dropdown.getAdapter()).getFilter().convertResultToString(item), false);
		android.widget.AdapterView.OnItemClickListener listener = dropdown.getOnItemClickListener();
		if (listener != null) {
			// The listener gets the dropdown list's selected view, position and id in place of missing
			// ones.
			if (view == null || position < 0) {
				view = parent.getSelectedView();
				position = parent.getSelectedItemPosition();
				id = parent.getSelectedItemId();
			}

			listener.onItemClick(parent, view, position, id);
		}

		// Dismissed on every click, even with no listener.
		dropdown.dismissDropDown();
	}

    public DropdownItemClickListener(MaterialAutoCompleteTextView view) {
        dropdown = view;
	}
}
