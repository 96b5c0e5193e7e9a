/*
 * Array adapter for a dialog's item list. It puts each item's text in the android.R.id.text1 view
 * and, whenever a row's view is requested, marks that position checked in the given list view if
 * the owner's checkedItems flags it.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckableArrayAdapter extends ArrayAdapter {
	
	public final AlertParams owner;
	public final AlertController$RecycleListView listView;

	public CheckableArrayAdapter(AlertParams owner, ContextThemeWrapper context, int resource, CharSequence[] items, AlertController$RecycleListView listView) {
		super(context, resource, android.R.id.text1, items);
		this.owner = owner;
		this.listView = listView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// A null array pre-checks nothing. When the array is present it must cover every position.
		// Rows are only ever set checked here, never cleared.
		if (this.owner.checkedItems != null && this.owner.checkedItems[position]) {
			this.listView.setItemChecked(position, true);
		}

		return view;
	}
}
