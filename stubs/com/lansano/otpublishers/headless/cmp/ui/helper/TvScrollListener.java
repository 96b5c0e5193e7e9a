// Stands in for the consent SDK's TV list scroll listener: once a scroll settles, the focused row
// is brought fully into view.
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TvScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View focused = recyclerView.getFocusedChild();
        int position = focused == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(focused);
        if (position != RecyclerView.NO_POSITION) {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
