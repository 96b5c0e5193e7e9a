// Stands in for the consent SDK's generated view binding of the vendor list screen (layout
// fragment_ot_vendors_list). bind goes through the first-commit VendorsListBindFunction.
package com.lansano.otpublishers.headless.databinding;

import android.view.View;

import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorsListBindFunction;

import androidx.viewbinding.ViewBinding;

public final class FragmentOtVendorsListBinding implements ViewBinding {
    public final VendorsListBinding vendorsList;

    public FragmentOtVendorsListBinding(VendorsListBinding vendorsList) {
        this.vendorsList = vendorsList;
    }

    @Override
    public View getRoot() {
        // The root is taken from the container's parent, where a generated binding returns the
        // view it bound.
        return (View) vendorsList.container.getParent();
    }

    public static FragmentOtVendorsListBinding bind(View view) {
        return (FragmentOtVendorsListBinding) VendorsListBindFunction.bindFunction.invoke(view);
    }
}
