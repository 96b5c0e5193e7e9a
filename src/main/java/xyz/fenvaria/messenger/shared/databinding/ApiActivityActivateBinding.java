/*
 * Turns the api_activity_activate layout into typed references. These cover the activation code,
 * the confirm button and summary, eight numbered text views, the password field and its
 * confirmation container, a progress bar and the waiting container. Both inflate overloads hand
 * the inflated root to bind, which requires every one of these views in a fixed order and only
 * then builds the binding through the private constructor. The root is held only as rootView, with
 * no separate container field. A missing id stops the chain and is reported through
 * BindingErrors.throwMissingView.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * Every public field is final and set once by the constructor. Only bind calls the constructor, so
 * each field refers to a non-null view of the bound tree.
 */
public final class ApiActivityActivateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView activationCode;
    public final ImageButton confirm;
    public final TextView confirmationSummary;
    public final TextView number1;
    public final TextView number11;
    public final TextView number12;
    public final TextView number13;
    public final TextView number2;
    public final TextView number21;
    public final TextView number22;
    public final TextView number23;
    public final EditText password;
    public final RelativeLayout passwordConfirmation;
    public final ProgressBar progressBar;
    public final LinearLayout waitingToActivate;
    /**
     * Assigns its sixteen arguments in order without checking them. Passing them in the wrong
     * order would silently swap views of the same class, such as number12 and number13, since all
     * numbered fields are TextViews.
     */
    private ApiActivityActivateBinding(LinearLayout rootView, TextView activationCode,
                                       ImageButton confirm, TextView confirmationSummary,
                                       TextView number1, TextView number11, TextView number12,
                                       TextView number13, TextView number2, TextView number21,
                                       TextView number22, TextView number23, EditText password,
                                       RelativeLayout passwordConfirmation, ProgressBar progressBar,
                                       LinearLayout waitingToActivate) {
        this.rootView = rootView;
        this.activationCode = activationCode;
        this.confirm = confirm;
        this.confirmationSummary = confirmationSummary;
        this.number1 = number1;
        this.number11 = number11;
        this.number12 = number12;
        this.number13 = number13;
        this.number2 = number2;
        this.number21 = number21;
        this.number22 = number22;
        this.number23 = number23;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.progressBar = progressBar;
        this.waitingToActivate = waitingToActivate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is attached nowhere until the caller adds it.
     */
    public static ApiActivityActivateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView after inflating rather than by the inflater, so bind gets the
     * layout root. With attachToParent true, parent must not be null.
     */
    public static ApiActivityActivateBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.api_activity_activate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks fifteen required children in the order the fields are declared, and the first null is
     * the one reported: a layout missing both password and progress_bar reports password. A view
     * found under an id but of another class makes its cast throw ClassCastException instead of
     * taking the missing-view path.
     */
    public static ApiActivityActivateBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.activation_code;
            TextView activationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (activationCode == null) {
                break missingId;
            }

            id = R.id.confirm;
            ImageButton confirm = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.confirmation_summary;
            TextView confirmationSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmationSummary == null) {
                break missingId;
            }

            // The eight numbered views are looked up individually in the order number_1,
            // number_1_1 to number_1_3, number_2, number_2_1 to number_2_3, and each one is
            // required.
            id = R.id.number_1;
            TextView number1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number1 == null) {
                break missingId;
            }

            id = R.id.number_1_1;
            TextView number11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number11 == null) {
                break missingId;
            }

            id = R.id.number_1_2;
            TextView number12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number12 == null) {
                break missingId;
            }

            id = R.id.number_1_3;
            TextView number13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number13 == null) {
                break missingId;
            }

            id = R.id.number_2;
            TextView number2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number2 == null) {
                break missingId;
            }

            id = R.id.number_2_1;
            TextView number21 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number21 == null) {
                break missingId;
            }

            id = R.id.number_2_2;
            TextView number22 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number22 == null) {
                break missingId;
            }

            id = R.id.number_2_3;
            TextView number23 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number23 == null) {
                break missingId;
            }

            id = R.id.password;
            // password must be an EditText, not merely a TextView, or this cast throws
            // ClassCastException.
            EditText password = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.password_confirmation;
            RelativeLayout passwordConfirmation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (passwordConfirmation == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.waiting_to_activate;
            LinearLayout waitingToActivate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (waitingToActivate == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here. A root of another class therefore passes
            // all fifteen lookups and then throws ClassCastException.
            return new ApiActivityActivateBinding((LinearLayout) rootView, activationCode, confirm,
                    confirmationSummary, number1, number11, number12, number13, number2, number21,
                    number22, number23, password, passwordConfirmation, progressBar,
                    waitingToActivate);
        }
        // The message appends the full package:type/entry name of the stored id to the fixed
        // prefix.
        BindingErrors.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if throwMissingView returns normally, in which case bind and both inflate
        // overloads return null.
        return null;
    }
}
