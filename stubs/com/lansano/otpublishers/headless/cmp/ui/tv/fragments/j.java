// Stands in for the consent SDK's TV vendor filter focus watcher (kind 1): when focus moves to a
// purpose row, the list scrolls to show it.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class j implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final TVVendorListFilter fragment;
    public final int kind;

    public j(TVVendorListFilter fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        RecyclerView list = fragment.filterList;
        if (newFocus != null && newFocus.getParent() == list) {
            int position = list.getChildAdapterPosition(newFocus);
            if (position != RecyclerView.NO_POSITION) {
                list.scrollToPosition(position);
            }
        }
    }
}
