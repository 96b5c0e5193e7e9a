// Stands in for the consent SDK's disclosure row holder (ot_info_layout): label and value of the
// identifier, type, domain and duration, and the purposes with their list.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;

public class DisclosureViewHolder extends RecyclerView.ViewHolder {
    public final TextView identifierLabel;
    public final TextView identifierValue;
    public final TextView typeLabel;
    public final TextView typeValue;
    public final TextView domainLabel;
    public final TextView domainValue;
    public final TextView durationLabel;
    public final TextView durationValue;
    public final TextView purposesLabel;
    public final RecyclerView purposesList;

    public DisclosureViewHolder(View row) {
        super(row);
        identifierLabel = row.findViewById(R.id.identifier_label);
        identifierValue = row.findViewById(R.id.identifier_value);
        typeLabel = row.findViewById(R.id.type_label);
        typeValue = row.findViewById(R.id.type_value);
        domainLabel = row.findViewById(R.id.domain_label);
        domainValue = row.findViewById(R.id.domain_value);
        durationLabel = row.findViewById(R.id.duration_label);
        durationValue = row.findViewById(R.id.duration_value);
        purposesLabel = row.findViewById(R.id.purposes_label);
        purposesList = row.findViewById(R.id.purposes_list);
    }
}
