package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * View Binding class for activity_initial_load layout.
 * 
 * This class provides typed access to the views in the initial load activity layout.
 * 
 * Provides:
 * - loadingAppLogoContainer: Container for the loading app logo
 * - loadingProgress: Progress bar indicator
 * - intro: ScrollView intro container
 * - bubblesIntro: Intro bubbles container
 * - textIntroSamsung: Samsung intro text
 * - termsOfService: Terms of service link
 * - privacyPolicy: Privacy policy link
 * - bubblesLogin: Login bubbles container
 * - containerLogin: Login container
 * - bubbleText1, bubbleText2, bubbleText3: Bubble text views
 * - buttonSignup: Sign up button (CardView)
 * - buttonLogin: Login button text
 * - startUsingAppButton: Start using app button (CardView)
 * - emptyView: The root view
 * - buttonSkip: Skip button
 */
public final class ActivityInitialLoadBinding implements ViewBinding {

    /**
     * Kept privately; emptyView holds the same root object.
     */
    private final FrameLayout rootView;

    /** First bubble text view */
    public final TextView bubbleText1;

    /** Second bubble text view */
    public final TextView bubbleText2;

    /** Third bubble text view */
    public final TextView bubbleText3;

    /** Intro bubbles container */
    public final LinearLayout bubblesIntro;

    /** Login bubbles container */
    public final LinearLayout bubblesLogin;

    /** Login button text */
    public final TextView buttonLogin;

    /** Sign up button */
    public final CardView buttonSignup;

    /** Skip button */
    public final TextView buttonSkip;

    /** Login container */
    public final LinearLayout containerLogin;

    /** The root view */
    public final FrameLayout emptyView;

    /** Intro scrollable container */
    public final ScrollView intro;

    /** Loading app logo container */
    public final FrameLayout loadingAppLogoContainer;

    /** Loading progress bar */
    public final ProgressBar loadingProgress;

    /** Privacy policy link */
    public final TextView privacyPolicy;

    /** Start using app button */
    public final CardView startUsingAppButton;

    /** Terms of service link */
    public final TextView termsOfService;

    /** Samsung intro text */
    public final TextView textIntroSamsung;

    /**
     * Private so only bind() builds instances, after all required views are found.
     */
    private ActivityInitialLoadBinding(
            FrameLayout rootView,
            TextView bubbleText1,
            TextView bubbleText2,
            TextView bubbleText3,
            LinearLayout bubblesIntro,
            LinearLayout bubblesLogin,
            TextView buttonLogin,
            CardView buttonSignup,
            TextView buttonSkip,
            LinearLayout containerLogin,
            FrameLayout emptyView,
            ScrollView intro,
            FrameLayout loadingAppLogoContainer,
            ProgressBar loadingProgress,
            TextView privacyPolicy,
            CardView startUsingAppButton,
            TextView termsOfService,
            TextView textIntroSamsung) {
        this.rootView = rootView;
        this.bubbleText1 = bubbleText1;
        this.bubbleText2 = bubbleText2;
        this.bubbleText3 = bubbleText3;
        this.bubblesIntro = bubblesIntro;
        this.bubblesLogin = bubblesLogin;
        this.buttonLogin = buttonLogin;
        this.buttonSignup = buttonSignup;
        this.buttonSkip = buttonSkip;
        this.containerLogin = containerLogin;
        this.emptyView = emptyView;
        this.intro = intro;
        this.loadingAppLogoContainer = loadingAppLogoContainer;
        this.loadingProgress = loadingProgress;
        this.privacyPolicy = privacyPolicy;
        this.startUsingAppButton = startUsingAppButton;
        this.termsOfService = termsOfService;
        this.textIntroSamsung = textIntroSamsung;
    }

    /**
     * The return type narrows the root to FrameLayout.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a binding instance.
     * 
     * @param inflater The LayoutInflater to use
     * @return A new ActivityInitialLoadBinding instance
     */
    public static ActivityInitialLoadBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent.
     * 
     * @param inflater The LayoutInflater to use
     * @param parent The parent ViewGroup (must not be null when attaching)
     * @param attachToParent Whether to attach to the parent
     * @return A new ActivityInitialLoadBinding instance
     */
    public static ActivityInitialLoadBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params; attaching is done with addView below.
        View root = inflater.inflate(R.layout.activity_initial_load, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        // Bind runs after attaching, so a null result can leave the root already added to parent.
        return bind(root);
    }

    /**
     * Binds views from the provided root view.
     * 
     * @param rootView The root view containing all child views
     * @return A new ActivityInitialLoadBinding instance, or null if a required view is missing
     */
    public static ActivityInitialLoadBinding bind(View rootView) {
        // One id variable is reused so each failure message names the id just looked up.
        int id;
        
        // Find all required views
        id = R.id.bubble_text_1;
        // Lookups run in field order, so the first missing view is the only one reported.
        TextView bubbleText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bubbleText1 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.bubble_text_2;
        TextView bubbleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bubbleText2 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.bubble_text_3;
        TextView bubbleText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bubbleText3 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.bubbles_intro;
        LinearLayout bubblesIntro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bubblesIntro == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.bubbles_login;
        LinearLayout bubblesLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bubblesLogin == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.button_login;
        TextView buttonLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (buttonLogin == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.button_signup;
        // buttonSignup is a CardView, not a TextView, whereas buttonLogin and buttonSkip are
        // TextViews; a type change in the layout throws ClassCastException here.
        CardView buttonSignup = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (buttonSignup == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.button_skip;
        TextView buttonSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (buttonSkip == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.container_login;
        LinearLayout containerLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (containerLogin == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        // The root view itself is bound as the empty view
        FrameLayout emptyView = (FrameLayout) rootView;
        
        // The root was taken before this point without a lookup and cannot be reported missing.
        id = R.id.intro;
        ScrollView intro = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (intro == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.loading_app_logo_container;
        FrameLayout loadingAppLogoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (loadingAppLogoContainer == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.loading_progress;
        ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (loadingProgress == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.privacy_policy;
        TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (privacyPolicy == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.start_using_app_button;
        // startUsingAppButton is a CardView like buttonSignup, so its text lives in a child view
        // not bound here.
        CardView startUsingAppButton = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (startUsingAppButton == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.terms_of_service;
        TextView termsOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (termsOfService == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        // This id is camel case, unlike the snake-case ids used elsewhere in this layout; the
        // field name differs from the others only by that.
        id = R.id.textIntroSamsung;
        TextView textIntroSamsung = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textIntroSamsung == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        // All views found, create binding instance
        return new ActivityInitialLoadBinding(
            (FrameLayout) rootView,
            bubbleText1,
            bubbleText2,
            bubbleText3,
            bubblesIntro,
            bubblesLogin,
            buttonLogin,
            buttonSignup,
            buttonSkip,
            containerLogin,
            emptyView,
            intro,
            loadingAppLogoContainer,
            loadingProgress,
            privacyPolicy,
            startUsingAppButton,
            termsOfService,
            textIntroSamsung
        );
    }
}
