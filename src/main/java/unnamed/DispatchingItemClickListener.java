/*
 * Handles item clicks for several unrelated list widgets, with kind deciding how the clicked
 * position is applied to the stored target. Kind 0 drives a spinner dropdown, kind 1 a storage
 * chooser, kind 2 the popup of a completion text field and kind 3 a search view. Any other kind
 * opens a license detail screen. Each branch casts target to its own type, so kind and target must
 * be created together.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.internal.oss_licenses.zzd;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.io.File;

public final class DispatchingItemClickListener implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public DispatchingItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                // Selects the row and, if the spinner has its own click listener, replays the
                // click there with the adapter's item id. The popup is then always closed.
                DropdownPopup popup = (DropdownPopup) target;
                popup.spinner.setSelection(i);
                if (popup.spinner.getOnItemClickListener() != null) {
                    AdapterView spinner = popup.spinner;
                    spinner.performItemClick(view, i, popup.adapter.getItemId(i));
                }
                popup.dismiss();
                return;
            case 1:
                StorageChooserDialog dialog = (StorageChooserDialog) this.target;
                String path;
                // Position 0 is the primary external storage. Any other position builds a path
                // from that entry's volume name: a volume named SD gives /storage/SD.
                if (i == 0) {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath();
                } else {
                    // Type of storages excluding primary storage.
                    String storageName = ((StorageEntry) dialog.storageEntries.get(i)).volumeName;
                    path = "/storage/" + storageName;
                }

                File f = new File(path);
                // An unreadable path leaves the dialog open and only shows a short toast.
                if (f.canRead()) {
                    // With a delayed listener, the path arrives 250 ms later through a posted
                    // runnable, while the dismiss below runs right away.
                    if (dialog.themeConfig.delayListener) {
                        // post listener data exactly after dialog dismiss
                        dialog.handler.postDelayed(new PathRunnable(this, path, false, 4), 250);
                    } else {
                        if (dialog.themeConfig.saveSelection) {
                            Log.w("StorageChooser", "Predefined path is null set it by .withPredefinedPath() to builder. Saving root directory");
                            SharedPreferences preferences = dialog.themeConfig.preferences;
                            // A missing preferences object shows up here as a
                            // NullPointerException. It is logged, and the listener is still
                            // notified.
                            try {
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("storage_chooser_path", path);
                                editor.apply();
                            } catch (NullPointerException e) {
                                Log.e("StorageChooser", "No sharedPreference was supplied. Supply sharedPreferencesObject via withPreference() or disable saving with actionSave(false)");
                            }
                            // The listener is a static field, so every dialog notifies the same
                            // one, and nothing happens when none is set.
                            if (ChooserListenerHolder.listener != null) {
                                ChooserListenerHolder.listener.onSelect(path);
                            }
                        } else {
                            if (ChooserListenerHolder.listener != null) {
                                ChooserListenerHolder.listener.onSelect(path);
                            }
                        }
                    }
                    dialog.dismiss();
                } else {
                    Toast.makeText(dialog.getActivity(), 2132018859, Toast.LENGTH_SHORT).show();
                }

                return;
            case 2:
                CompletionTextView completionTextView = (CompletionTextView) target;
                Object item;
                final PopupHolder holder = completionTextView.popup;
                // A negative position means no row was passed, so the popup's current selection is
                // used instead, or null when the popup is hidden.
                if (i < 0) {
                    item = !holder.popupWindow.isShowing() ? null : holder.dropDownList.getSelectedItem();
                } else {
                    item = completionTextView.getAdapter().getItem(i);
                }
                final CharSequence s = CompletionTextView.convertToText(completionTextView, item);
                completionTextView.setText(s, false);

                AdapterView.OnItemClickListener onItemClickListener = completionTextView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // A missing view or position is taken from the popup list: its selected view,
                    // position and id while it is showing, otherwise null, -1 and Long.MIN_VALUE.
                    if (view == null || i < 0) {
                        if (!holder.popupWindow.isShowing()) {
                            view = null;
                        } else {
                            view = holder.dropDownList.getSelectedView();
                        }
                        i = !holder.popupWindow.isShowing() ? -1 : holder.dropDownList.getSelectedItemPosition();
                        if (!holder.popupWindow.isShowing()) {
                            j = Long.MIN_VALUE;
                        } else {
                            j = holder.dropDownList.getSelectedItemId();
                        }
                    }
                    onItemClickListener.onItemClick(holder.dropDownList, view, i, j);
                }
                holder.dismiss();
                return;
            case 3:
                SearchView searchView = (SearchView) target;
                searchView.n(i);
                return;
            default:
                // Rows must hold license entries and the holder's activity must be the license
                // menu activity. The entry reaches the detail screen under the extra key license.
                zzd license = (zzd) adapterView.getItemAtPosition(i);
                LicensesMenuHolder holder2 = (LicensesMenuHolder) target;
                OssLicensesMenuActivity menuActivity = (OssLicensesMenuActivity) holder2.activity;
                Intent data = new Intent(menuActivity, OssLicensesActivity.class);
                data.putExtra("license", license);
                menuActivity.startActivity(data);
                return;
        }
    }

}
