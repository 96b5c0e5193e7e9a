// Stands in for the consent SDK's generated view binding of a purpose row (layout ot_item_purpose).
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lansano.otpublishers.headless.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPurposeBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;
    public final TextView titleView;
    public final ImageView iconView;
    public final SwitchCompat consentSwitch;
    public final View dividerView;
    public final TextView labelView;

    private ItemPurposeBinding(LinearLayout root) {
        this.root = root;
        // A view missing from the layout stays null here, where generated bindings throw
        // NullPointerException instead.
        container = root.findViewById(R.id.ot_purpose_container);
        titleView = root.findViewById(R.id.ot_purpose_title);
        iconView = root.findViewById(R.id.ot_purpose_icon);
        consentSwitch = root.findViewById(R.id.summary_item_switch);
        dividerView = root.findViewById(R.id.ot_purpose_divider);
        labelView = root.findViewById(R.id.ot_purpose_label);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemPurposeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This always inflates unattached, where a generated inflate takes an attachToParent flag.
        return new ItemPurposeBinding((LinearLayout) inflater.inflate(R.layout.ot_item_purpose, parent, false));
    }
}
