/*
 * Turns the activity_settings layout into typed view references. inflate builds the tree, and bind
 * checks each required child by id before the private constructor stores them. The root is kept
 * both as rootView and as mainContainer. The first missing id goes to
 * BindingErrors.throwMissingView instead of producing a binding.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.ads.BannerAdView;
import xyz.fenvaria.messenger.shared.view.WhitableToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final BannerAdView bannerAdView;
    public final ConstraintLayout mainContainer;
    public final LinearLayout settingsContent;
    public final WhitableToolbar toolbar;
    /**
     * Stores the references without checks; bind is its only caller and has already rejected
     * nulls.
     */
    private ActivitySettingsBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
                                    BannerAdView bannerAdView,
                                    ConstraintLayout mainContainer,
                                    LinearLayout settingsContent, WhitableToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bannerAdView = bannerAdView;
        this.mainContainer = mainContainer;
        this.settingsContent = settingsContent;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root by hand so that bind receives the layout root
     * rather than the parent. attachToParent true with a null parent fails at addView.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up app_bar_layout, bannerAdView, settings_content and toolbar in that order, and the
     * first null is the one reported. A view of the wrong class under one of these ids makes its
     * cast throw ClassCastException.
     */
    public static ActivitySettingsBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bannerAdView;
            BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            // The root is not searched for, because findChildViewById looks only below it. A root
            // that is not a ConstraintLayout throws ClassCastException here, once the first two
            // lookups have passed.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            id = R.id.settings_content;
            LinearLayout settingsContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingsContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            WhitableToolbar toolbar = (WhitableToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivitySettingsBinding((ConstraintLayout) rootView, appBarLayout, bannerAdView,
                    mainContainer, settingsContent, toolbar);
        }
        BindingErrors.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if throwMissingView returns normally, which leaves callers of bind and
        // inflate with null.
        return null;
    }
}
