// Stands in for the consent SDK's TV vendor list as its vendor-details pane reports to it (named
// tv.fragments.g0): a(key) for a list key (24 back to the list), v() before focus leaves the pane.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public class g0 extends Fragment {
    public int lastKey = -1;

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
