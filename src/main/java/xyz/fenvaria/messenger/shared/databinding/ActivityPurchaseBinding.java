/*
 * Turns the activity_purchase layout into a set of typed view references. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order and casts it to its widget class, and only after every lookup succeeds does it call
 * the private constructor. Since only bind calls that constructor, every public field of an
 * instance refers to a non-null view inside the same tree. The first lookup that returns null ends
 * the chain, and its resource name goes to BindingErrors.throwMissingView instead of a binding
 * being built.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.DotsIndicatorView;
import xyz.fenvaria.messenger.shared.view.PremiumPlanOptionView;

/**
 * Keeps one final reference per required view plus the root. The references are fixed at
 * construction, so the binding stays tied to the exact tree passed to bind.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same object as mainContainer, so the two fields alias
     * one FrameLayout.
     */
    private final FrameLayout rootView;
    public final AppCompatImageView close;
    public final FrameLayout containerPlanSecond;
    /**
     * Typed as plain View because bind looks it up without a cast, so any widget class carrying
     * the divider id is accepted.
     */
    public final View divider;
    public final LinearLayout footerContainer;
    public final FrameLayout mainContainer;
    public final TextView planName;
    public final LinearLayout planNameContainer;
    public final TextView premiumPlanBestDeal;
    public final PremiumPlanOptionView premiumPlanFirst;
    public final PremiumPlanOptionView premiumPlanSecond;
    public final PremiumPlanOptionView premiumPlanThird;
    public final TextView privacyPolicy;
    public final CardView purchaseButton;
    public final TextView purchaseButtonTitle;
    public final TextView restorePremium;
    public final LinearLayout showMorePlansToggle;
    public final ImageView showMorePlansToggleIconLess;
    public final ImageView showMorePlansToggleIconMore;
    public final TextView showMorePlansToggleTitle;
    public final TextView signIn;
    public final TextView termsOfService;
    public final ViewPager viewPager;
    public final DotsIndicatorView viewPagerDotsIndicator;
    public final LinearLayout welcomeOfferContainer;
    /**
     * Only stores its arguments and checks nothing, relying on bind having rejected every null
     * before calling it.
     */
    private ActivityPurchaseBinding(FrameLayout rootView, AppCompatImageView close,
                                    FrameLayout containerPlanSecond, View divider,
                                    LinearLayout footerContainer, FrameLayout mainContainer,
                                    TextView planName, LinearLayout planNameContainer,
                                    TextView premiumPlanBestDeal, PremiumPlanOptionView premiumPlanFirst,
                                    PremiumPlanOptionView premiumPlanSecond,
                                    PremiumPlanOptionView premiumPlanThird, TextView privacyPolicy,
                                    CardView purchaseButton, TextView purchaseButtonTitle,
                                    TextView restorePremium, LinearLayout showMorePlansToggle,
                                    ImageView showMorePlansToggleIconLess,
                                    ImageView showMorePlansToggleIconMore,
                                    TextView showMorePlansToggleTitle, TextView signIn,
                                    TextView termsOfService, ViewPager viewPager,
                                    DotsIndicatorView viewPagerDotsIndicator,
                                    LinearLayout welcomeOfferContainer) {
        this.rootView = rootView;
        this.close = close;
        this.containerPlanSecond = containerPlanSecond;
        this.divider = divider;
        this.footerContainer = footerContainer;
        this.mainContainer = mainContainer;
        this.planName = planName;
        this.planNameContainer = planNameContainer;
        this.premiumPlanBestDeal = premiumPlanBestDeal;
        this.premiumPlanFirst = premiumPlanFirst;
        this.premiumPlanSecond = premiumPlanSecond;
        this.premiumPlanThird = premiumPlanThird;
        this.privacyPolicy = privacyPolicy;
        this.purchaseButton = purchaseButton;
        this.purchaseButtonTitle = purchaseButtonTitle;
        this.restorePremium = restorePremium;
        this.showMorePlansToggle = showMorePlansToggle;
        this.showMorePlansToggleIconLess = showMorePlansToggleIconLess;
        this.showMorePlansToggleIconMore = showMorePlansToggleIconMore;
        this.showMorePlansToggleTitle = showMorePlansToggleTitle;
        this.signIn = signIn;
        this.termsOfService = termsOfService;
        this.viewPager = viewPager;
        this.viewPagerDotsIndicator = viewPagerDotsIndicator;
        this.welcomeOfferContainer = welcomeOfferContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent from which to build layout params for the
     * root. The returned root stays detached until the caller adds it somewhere.
     */
    public static ActivityPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied by hand after inflating rather than passed to the inflater.
     * Inflating with attachment would return the parent instead of the layout root, and bind needs
     * the layout root.
     */
    public static ActivityPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent still goes to the inflater so that the root's layout params are built for
        // that parent's type, even when the root is not attached.
        View root = inflater.inflate(R.layout.activity_purchase, parent, false);
        // A true flag with a null parent fails here with a NullPointerException from
        // parent.addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below the root. A view found
     * under an id but of another class makes its cast throw ClassCastException instead of taking
     * the missing-view path. If several views are missing, only the first in this order is
     * reported: a tree lacking both plan_name and sign_in reports plan_name.
     */
    public static ActivityPurchaseBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id whose lookup
            // just failed.
            id = R.id.close;
            AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.container_plan_second;
            FrameLayout containerPlanSecond = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerPlanSecond == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.footer_container;
            LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            // The root itself becomes mainContainer without a lookup, as findChildViewById looks
            // among the root's descendants and not at the root. A root that is not a FrameLayout
            // throws ClassCastException here, after the first four lookups have already succeeded.
            FrameLayout mainContainer = (FrameLayout) rootView;

            id = R.id.plan_name;
            TextView planName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (planName == null) {
                break missingId;
            }

            id = R.id.plan_name_container;
            LinearLayout planNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (planNameContainer == null) {
                break missingId;
            }

            id = R.id.premium_plan_best_deal;
            TextView premiumPlanBestDeal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumPlanBestDeal == null) {
                break missingId;
            }

            // The three plan options are checked one by one, so a layout holding only two of them
            // fails on the absent one, for example premium_plan_third.
            id = R.id.premium_plan_first;
            PremiumPlanOptionView premiumPlanFirst = (PremiumPlanOptionView) ViewBindings.findChildViewById(rootView, id);
            if (premiumPlanFirst == null) {
                break missingId;
            }

            id = R.id.premium_plan_second;
            PremiumPlanOptionView premiumPlanSecond = (PremiumPlanOptionView) ViewBindings.findChildViewById(rootView, id);
            if (premiumPlanSecond == null) {
                break missingId;
            }

            id = R.id.premium_plan_third;
            PremiumPlanOptionView premiumPlanThird = (PremiumPlanOptionView) ViewBindings.findChildViewById(rootView, id);
            if (premiumPlanThird == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.purchase_button;
            CardView purchaseButton = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (purchaseButton == null) {
                break missingId;
            }

            id = R.id.purchase_button_title;
            TextView purchaseButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (purchaseButtonTitle == null) {
                break missingId;
            }

            id = R.id.restore_premium;
            TextView restorePremium = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (restorePremium == null) {
                break missingId;
            }

            id = R.id.show_more_plans_toggle;
            LinearLayout showMorePlansToggle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (showMorePlansToggle == null) {
                break missingId;
            }

            id = R.id.show_more_plans_toggle_icon_less;
            ImageView showMorePlansToggleIconLess = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (showMorePlansToggleIconLess == null) {
                break missingId;
            }

            id = R.id.show_more_plans_toggle_icon_more;
            ImageView showMorePlansToggleIconMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (showMorePlansToggleIconMore == null) {
                break missingId;
            }

            id = R.id.show_more_plans_toggle_title;
            TextView showMorePlansToggleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showMorePlansToggleTitle == null) {
                break missingId;
            }

            id = R.id.sign_in;
            TextView signIn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signIn == null) {
                break missingId;
            }

            id = R.id.terms_of_service;
            TextView termsOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (termsOfService == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager_dots_indicator;
            DotsIndicatorView viewPagerDotsIndicator = (DotsIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerDotsIndicator == null) {
                break missingId;
            }

            // This id is written in camel case unlike the others in this layout, so a missing-view
            // message for it shows welcomeOfferContainer exactly as spelled in the resources.
            id = R.id.welcomeOfferContainer;
            LinearLayout welcomeOfferContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (welcomeOfferContainer == null) {
                break missingId;
            }

            // The root cast repeats the one made for mainContainer and cannot fail at this point,
            // because that earlier cast already succeeded on the same object.
            return new ActivityPurchaseBinding((FrameLayout) rootView, close, containerPlanSecond,
                    divider, footerContainer, mainContainer, planName, planNameContainer,
                    premiumPlanBestDeal, premiumPlanFirst, premiumPlanSecond, premiumPlanThird,
                    privacyPolicy, purchaseButton, purchaseButtonTitle, restorePremium,
                    showMorePlansToggle, showMorePlansToggleIconLess, showMorePlansToggleIconMore,
                    showMorePlansToggleTitle, signIn, termsOfService, viewPager,
                    viewPagerDotsIndicator, welcomeOfferContainer);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry form of
        // the stored id, which is appended to the fixed prefix.
        BindingErrors.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Only reached if throwMissingView returns normally, in which case callers of bind and of
        // both inflate overloads receive null.
        return null;
    }
}
