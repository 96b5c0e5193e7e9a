/*
 * Runs when the filter sheet closes: it clears the search query on the owning fragment's lazily
 * created ConsentViewModel, then reloads the SDK list so no search text applies.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import unnamed.CloseListener;

import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ConsentViewModel;

public final class FilterCloseListener implements CloseListener {
    public final CustomPrefDialogFragment owner;

    public FilterCloseListener(CustomPrefDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClose() {
        ConsentViewModel viewModel = (ConsentViewModel) owner.viewModelLazy.getValue();
        viewModel.searchQuery = "";
        viewModel.loadSdkList();
    }
}
