/*
 * Reacts to a radio button choice by finding the matching product in a list of pairs. Each pair's
 * first value is a radio button id and its second is a product id string. The product id is saved
 * to private shared preferences and the status view is then shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class ProductSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final ArrayList options;
    public final Activity activity;
    public final TextView statusView;

    public ProductSelectionListener(
            ArrayList options, Activity activity, TextView statusView) {
        this.options = options;
        this.activity = activity;
        this.statusView = statusView;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
        Pair selected = null;
        int size = options.size();
        // Matches against the group's current checked id instead of the radioButtonId argument and
        // keeps only the first matching pair.
        for (int i = 0; i < size; i++) {
            Pair candidate = (Pair) options.get(i);
            if (((Number) candidate.first).intValue() == radioGroup.getCheckedRadioButtonId()) {
                selected = candidate;
                break;
            }
        }

        if (selected != null) {
            // Set the key to enforce the selected product
            String productId = (String) selected.second;
            SharedPreferences prefs =
                    activity.getSharedPreferences(
                            "com.torverel.subscriptionsengine.prefs", Context.MODE_PRIVATE);
            // apply() writes to disk in the background, so the status view is shown before the
            // write is known to have finished.
            prefs.edit()
                    .putString("com.torverel.subscriptionsengine.KEY_ENFORCE_PRODUCT_ID", productId)
                    .apply();

            statusView.setVisibility(View.VISIBLE);
        } else {
            // Reached when no pair matches, for example when the check is cleared and the checked
            // id is -1.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
