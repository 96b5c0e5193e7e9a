// Stands in for the consent SDK's TV vendor filter check listener: checking a purpose row puts its
// id (with its type) into the adapter's selection, unchecking removes it, and the filter screen
// is handed the new selection, which it reports on Apply.
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosureListAdapter;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TVVendorListFilter;

import java.util.HashMap;
import java.util.Map;

public final class TvCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TvVendorViewHolder holder;
    public final DisclosureListAdapter adapter;
    public final String purposeId;
    public final String type;

    public TvCheckedChangeListener(TvVendorViewHolder holder, DisclosureListAdapter adapter, String purposeId, String type) {
        this.holder = holder;
        this.adapter = adapter;
        this.purposeId = purposeId;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        Map<String, String> selection = (Map<String, String>) adapter.getSelection();
        if (checked) {
            selection.put(purposeId, type);
        } else {
            selection.remove(purposeId);
        }
        Object screen = adapter.getConfig();
        if (screen instanceof TVVendorListFilter) {
            ((TVVendorListFilter) screen).f = new HashMap<String, Object>(selection);
        }
    }
}
