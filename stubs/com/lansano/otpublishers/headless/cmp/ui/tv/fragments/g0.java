// Stands in for the consent SDK's TV vendor list (named tv.fragments.g0): the TV vendor filter
// hands it the vendor type ("IAB" or "GOOGLE") and the chosen purposes (id to type) on Apply (k);
// its vendor-details pane reports list keys to it: a(key) (24 back to the list), v() before focus
// leaves the pane.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;

public class g0 extends Fragment {
    public int lastKey = -1;
    public String vendorType;
    public Map<String, Object> selectedFilters;

    /** Keeps the vendor type and purpose filter chosen on the filter screen. */
    public void k(String vendorType, Map<String, Object> selectedFilters) {
        this.vendorType = vendorType;
        this.selectedFilters = selectedFilters;
    }

    /** Records the key; back (24) returns focus to the list. */
    public void a(int key) {
        lastKey = key;
        View view = getView();
        if (key == 24 && view != null) {
            view.requestFocus();
        }
    }

    public void v() {
        lastKey = -1;
    }
}
