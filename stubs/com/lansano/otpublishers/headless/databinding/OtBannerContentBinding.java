// Stands in for the consent SDK's generated view binding of the banner (layout
// layout_ot_cmp_banner): its content views and the loading indicator beside them. bind goes
// through the first-commit OtBannerContentBindFunction.
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.OtBannerContentBindFunction;

import androidx.viewbinding.ViewBinding;

public final class OtBannerContentBinding implements ViewBinding {
    public final OtBannerContentViews views;
    public final LinearLayout loadingIndicator;

    public OtBannerContentBinding(OtBannerContentViews views, LinearLayout loadingIndicator) {
        this.views = views;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public View getRoot() {
        // The root is taken from the indicator's parent, where a generated binding returns the
        // view it bound.
        return (View) loadingIndicator.getParent();
    }

    public static OtBannerContentBinding bind(View view) {
        return (OtBannerContentBinding) OtBannerContentBindFunction.bindFunction.invoke(view);
    }
}
