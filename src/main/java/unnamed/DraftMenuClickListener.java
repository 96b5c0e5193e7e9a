/*
 * View click listener for the draft long-tap menu that runs one of six static handlers on
 * DraftLongTapMenuFragment, chosen by the type code and passed the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import xyz.fenvaria.messenger.fragment.drafts.DraftLongTapMenuFragment;

public final class DraftMenuClickListener implements View.OnClickListener {
    public final DraftLongTapMenuFragment fragment;
    public final int type;

    public DraftMenuClickListener(DraftLongTapMenuFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 map to k, l, g, h and j in that order, and any other value runs i, so each
        // listener must be built with the code for its menu item.
        switch (this.type) {
            case 0:
                DraftLongTapMenuFragment.k(this.fragment, view);
                return;
            case 1:
                DraftLongTapMenuFragment.l(this.fragment, view);
                return;
            case 2:
                DraftLongTapMenuFragment.g(this.fragment, view);
                return;
            case 3:
                DraftLongTapMenuFragment.h(this.fragment, view);
                return;
            case 4:
                DraftLongTapMenuFragment.j(this.fragment, view);
                return;
            default:
                DraftLongTapMenuFragment.i(this.fragment, view);
                break;
        }
    }
}
