/*
 * Gives typed, named access to the views of the discount screen layout, so callers do not have to
 * look up each view by ID. The two-argument-free inflate delegates to the three-argument inflate,
 * which inflates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each required child by resource ID in a fixed order, casts it to its widget type, and
 * stops at the first ID that is not found: it reports that ID's resource name through
 * BindingErrors and returns null. Only when every lookup succeeds does bind call the private
 * constructor, which stores the references in final fields. The root view must be a
 * ConstraintLayout; getRoot returns it, and the public mainContainer field holds the same object.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * View Binding class for activity_discount layout.
 * 
 * This class provides typed access to the views in the discount activity layout.
 * 
 * Provides:
 * - buttonSubscribe: Subscribe button
 * - close: Close button
 * - containerClaim: Claim container
 * - containerOffer: Offer container
 * - header: Header layout
 * - imageCrossed: Crossed-out image
 * - label1, label2, label3, label4, label5, label6, label7, label8, label9: Labels
 * - mainContainer: Main container (the root view)
 * - progress: Progress bar
 * - scroll: Scroll view
 * - signIn: Sign-in text
 * - textDescription: Description text
 * - textDivider: Divider text
 * - textFirstYear: First year text
 * - textIntroPrice: Intro price text
 * - textPrice: Price text
 * - textPrivacy: Privacy policy link
 * - textRecurring: Recurring text
 * - textRenews: Renews text
 * - textSave: Save text
 * - textTerms: Terms link
 * - textTitle: Title text
 */
public final class ActivityDiscountBinding implements ViewBinding {

    /**
     * Holds the same object as mainContainer, since bind passes the cast root view for both
     * constructor arguments.
     */
    private final ConstraintLayout rootView;

    /** Subscribe button */
    public final TextView buttonSubscribe;

    /** Close button */
    public final AppCompatImageView close;

    /** Claim container */
    public final View containerClaim;

    /** Offer container */
    public final View containerOffer;

    /** Header layout */
    public final ConstraintLayout header;

    /** Crossed-out image */
    public final ImageView imageCrossed;

    /** Label 1 */
    public final TextView label1;

    /** Label 2 */
    public final TextView label2;

    /** Label 3 */
    public final TextView label3;

    /** Label 4 */
    public final TextView label4;

    /** Label 5 */
    public final TextView label5;

    /** Label 6 */
    public final TextView label6;

    /** Label 7 */
    public final TextView label7;

    /** Label 8 */
    public final TextView label8;

    /** Label 9 */
    public final TextView label9;

    /** Main container (the root view) */
    public final ConstraintLayout mainContainer;

    /** Progress indicator */
    public final ProgressBar progress;

    /** Scroll view */
    public final ScrollView scroll;

    /** Sign-in text */
    public final TextView signIn;

    /** Description text */
    public final TextView textDescription;

    /** Divider text */
    public final TextView textDivider;

    /** First year text */
    public final TextView textFirstYear;

    /** Intro price text */
    public final TextView textIntroPrice;

    /** Price text */
    public final TextView textPrice;

    /** Privacy policy link */
    public final TextView textPrivacy;

    /** Recurring text */
    public final TextView textRecurring;

    /** Renews text */
    public final TextView textRenews;

    /** Save text */
    public final TextView textSave;

    /** Terms link */
    public final TextView textTerms;

    /** Title text */
    public final TextView textTitle;

    /**
     * Only bind calls this constructor, after every lookup has passed its null check. Most
     * parameters share the type TextView, so the argument order in bind must match this parameter
     * list exactly. Swapping two of them would still compile and would bind the wrong views to the
     * wrong fields.
     */
    private ActivityDiscountBinding(
            ConstraintLayout rootView,
            TextView buttonSubscribe,
            AppCompatImageView close,
            View containerClaim,
            View containerOffer,
            ConstraintLayout header,
            ImageView imageCrossed,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4,
            TextView label5,
            TextView label6,
            TextView label7,
            TextView label8,
            TextView label9,
            ConstraintLayout mainContainer,
            ProgressBar progress,
            ScrollView scroll,
            TextView signIn,
            TextView textDescription,
            TextView textDivider,
            TextView textFirstYear,
            TextView textIntroPrice,
            TextView textPrice,
            TextView textPrivacy,
            TextView textRecurring,
            TextView textRenews,
            TextView textSave,
            TextView textTerms,
            TextView textTitle) {
        // Plain assignments with no checks, because bind has already rejected any missing view
        // before reaching the constructor.
        this.rootView = rootView;
        this.buttonSubscribe = buttonSubscribe;
        this.close = close;
        this.containerClaim = containerClaim;
        this.containerOffer = containerOffer;
        this.header = header;
        this.imageCrossed = imageCrossed;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.mainContainer = mainContainer;
        this.progress = progress;
        this.scroll = scroll;
        this.signIn = signIn;
        this.textDescription = textDescription;
        this.textDivider = textDivider;
        this.textFirstYear = textFirstYear;
        this.textIntroPrice = textIntroPrice;
        this.textPrice = textPrice;
        this.textPrivacy = textPrivacy;
        this.textRecurring = textRecurring;
        this.textRenews = textRenews;
        this.textSave = textSave;
        this.textTerms = textTerms;
        this.textTitle = textTitle;
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without casting
     * it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a binding instance.
     * 
     * @param inflater The LayoutInflater to use
     * @return A new ActivityDiscountBinding instance
     */
    public static ActivityDiscountBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent to build LayoutParams from, so
        // the layout_ attributes on the root element are not applied. Passing false means nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent.
     * 
     * @param inflater The LayoutInflater to use
     * @param parent The parent ViewGroup (must not be null when attaching)
     * @param attachToParent Whether to attach to the parent
     * @return A new ActivityDiscountBinding instance
     */
    public static ActivityDiscountBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. This makes
        // it return the layout root rather than the parent. Passing the parent here still lets the
        // inflater build matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_discount, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            // The view is attached before bind runs, so it stays in the parent even when bind then
            // returns null.
            parent.addView(root);
        }
        // The result is null whenever bind finds a required view missing, so callers of either
        // inflate overload must handle null.
        return bind(root);
    }

    /**
     * Binds views from the provided root view.
     * 
     * @param rootView The root view containing all child views
     * @return A new ActivityDiscountBinding instance, or null if a required view is missing
     */
    public static ActivityDiscountBinding bind(View rootView) {
        // A single id variable is reused for every lookup, so each failure branch reports the name
        // of the ID that was just searched for.
        int id;
        
        // Find all required views
        id = R.id.buttonSubscribe;
        // findChildViewById searches the descendants of rootView for the ID. A null result is
        // caught by the check below, but a view of the wrong class makes the cast throw a
        // ClassCastException, which is not caught here.
        TextView buttonSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (buttonSubscribe == null) {
            // getResourceName turns the integer ID into its full resource name, in the form
            // package:id/entry, so the report names the missing view rather than a bare number.
            // The message is built only on this failure path.
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            // The method returns null instead of throwing. Lookups after this point are skipped,
            // so only the first missing ID in this order is ever reported.
            return null;
        }
        
        id = R.id.close;
        // The cast requires the inflated view to be an AppCompatImageView instance. This is
        // narrower than the ImageView accepted for imageCrossed below.
        AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (close == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.containerClaim;
        // No cast is applied, so a view of any class with this ID is accepted as containerClaim.
        View containerClaim = ViewBindings.findChildViewById(rootView, id);
        if (containerClaim == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.containerOffer;
        // Like containerClaim, this is kept as a plain View, so its widget class is not checked.
        View containerOffer = ViewBindings.findChildViewById(rootView, id);
        if (containerOffer == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.header;
        // The header must be a ConstraintLayout itself, not just any view group, or the cast
        // fails.
        ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.imageCrossed;
        // Typed as ImageView, so this accepts AppCompatImageView as well as any other ImageView
        // subclass.
        ImageView imageCrossed = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageCrossed == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        // label1 through label9 are checked in numeric order. If several of them are missing, the
        // one with the lowest number is the one reported.
        id = R.id.label1;
        TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label1 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.label2;
        TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label2 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.label3;
        TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label3 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.label4;
        TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label4 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.label5;
        TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label5 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.label6;
        TextView label6 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label6 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.label7;
        TextView label7 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label7 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.label8;
        TextView label8 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label8 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.label9;
        TextView label9 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label9 == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            // By this point the root has also been cast to ConstraintLayout for mainContainer. A
            // root of any other type throws a ClassCastException there, before the progress lookup
            // runs.
            return null;
        }
        
        // The root view itself serves as the main container
        ConstraintLayout mainContainer = (ConstraintLayout) rootView;
        
        id = R.id.progress;
        // Typed as ProgressBar, so a view that only looks like a spinner but is not a ProgressBar
        // subclass fails the cast.
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.scroll;
        // The scroll view must be a ScrollView, and the lookup searches the whole tree under the
        // root, so nesting depth does not matter.
        ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scroll == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        // The resource ID is spelled sign_in while the field is signIn. An error message for this
        // lookup therefore names the entry sign_in.
        id = R.id.sign_in;
        TextView signIn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (signIn == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.textDescription;
        // From here to the end, every remaining lookup is a TextView checked the same way, in
        // alphabetical order of field name.
        TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textDescription == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.textDivider;
        TextView textDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textDivider == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.textFirstYear;
        TextView textFirstYear = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textFirstYear == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        // textIntroPrice and textPrice are separate IDs. Each must exist on its own; finding one
        // does not satisfy the other.
        id = R.id.textIntroPrice;
        TextView textIntroPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textIntroPrice == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.textPrice;
        TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textPrice == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.textPrivacy;
        // textPrivacy and textTerms are both required here. A layout variant without either one
        // makes bind return null rather than leaving the field empty.
        TextView textPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textPrivacy == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.textRecurring;
        TextView textRecurring = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textRecurring == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.textRenews;
        // textRenews and textRecurring are looked up independently, and each has its own failure
        // report.
        TextView textRenews = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textRenews == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.textSave;
        TextView textSave = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textSave == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.textTerms;
        TextView textTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textTerms == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        // This is the last lookup. Once it passes, every view found by ID is known to be non-null,
        // and the constructor call that follows casts rootView to ConstraintLayout once more for
        // the root field.
        id = R.id.textTitle;
        TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            // A missing textTitle still returns null even though all earlier views were found. No
            // partially filled binding is ever produced.
            return null;
        }
        
        // All views found, create binding instance
        return new ActivityDiscountBinding(
            (ConstraintLayout) rootView,
            buttonSubscribe,
            close,
            containerClaim,
            containerOffer,
            header,
            imageCrossed,
            label1,
            label2,
            label3,
            label4,
            label5,
            label6,
            label7,
            label8,
            label9,
            mainContainer,
            progress,
            scroll,
            signIn,
            textDescription,
            textDivider,
            textFirstYear,
            textIntroPrice,
            textPrice,
            textPrivacy,
            textRecurring,
            textRenews,
            textSave,
            textTerms,
            textTitle
        );
    }
}
