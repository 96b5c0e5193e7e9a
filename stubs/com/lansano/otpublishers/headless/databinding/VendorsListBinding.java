// Stands in for the consent SDK's generated binding of the vendor list content (inside
// vendors_list_container of fragment_ot_vendors_list), in the order its bind function passes them.
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Unlike a generated binding, it does not implement ViewBinding and has no getRoot or bind.
 */
public final class VendorsListBinding {
    public final TextView allConsentText;
    public final SwitchCompat allConsentSwitch;
    public final ImageView backButton;
    public final ImageView filterButton;
    public final RelativeLayout footerLayout;
    public final RecyclerView vendorsList;
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final Button confirmButton;
    public final RelativeLayout container;
    public final View divider;

    public VendorsListBinding(TextView allConsentText, SwitchCompat allConsentSwitch, ImageView backButton,
            ImageView filterButton, RelativeLayout footerLayout, RecyclerView vendorsList, SearchView searchView,
            TabLayout tabLayout, TextView titleText, Button confirmButton, RelativeLayout container, View divider) {
        this.allConsentText = allConsentText;
        this.allConsentSwitch = allConsentSwitch;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.footerLayout = footerLayout;
        this.vendorsList = vendorsList;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.container = container;
        this.divider = divider;
    }
}
