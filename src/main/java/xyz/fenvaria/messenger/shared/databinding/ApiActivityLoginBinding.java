/*
 * Gives typed access to the views of the api_activity_login layout: the intro bubbles, the login
 * and signup forms with their text fields and action buttons, and the privacy policy and terms of
 * service text views. A caller gets an instance from inflate, which inflates the layout and hands
 * its root to bind, or calls bind on a tree it inflated itself. bind looks up 35 child ids in a
 * fixed order and stops at the first one that is missing to report it. When all are found, it
 * passes every view to the private constructor. The root FrameLayout also serves as the background
 * field, and no field is reassigned after construction.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class ApiActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object here and in background, so both fields refer
   * to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind takes it by casting the root view itself, so it can never be a
   * different view from rootView.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView bubbleText1;

  @NonNull
  public final TextView bubbleText2;

  @NonNull
  public final TextView bubbleText3;

  @NonNull
  public final LinearLayout bubblesLogin;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final CardView buttonSignup;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final LinearLayout containerLogin;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ScrollView intro;

  @NonNull
  public final LinearLayout loginDialog;

  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final TextInputLayout loginEmailLayout;

  @NonNull
  public final FloatingActionButton loginFab;

  @NonNull
  public final CardView loginLayout;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final TextInputLayout loginPasswordLayout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final View shadow;

  @NonNull
  public final LinearLayout signupDialog;

  @NonNull
  public final TextInputEditText signupEmail;

  @NonNull
  public final TextInputLayout signupEmailLayout;

  @NonNull
  public final TextView signupErrorHint;

  @NonNull
  public final FloatingActionButton signupFab;

  @NonNull
  public final TextView signupFailed;

  @NonNull
  public final CardView signupLayout;

  @NonNull
  public final TextInputEditText signupName;

  @NonNull
  public final TextInputLayout signupNameLayout;

  @NonNull
  public final TextInputEditText signupPassword;

  @NonNull
  public final TextInputEditText signupPasswordConfirmation;

  @NonNull
  public final TextInputLayout signupPasswordConfirmationLayout;

  @NonNull
  public final TextInputLayout signupPasswordLayout;

  @NonNull
  public final TextInputEditText signupPhoneNumber;

  @NonNull
  public final TextInputLayout signupPhoneNumberLayout;

  @NonNull
  public final TextView termsOfService;

  /**
   * Private, so bind is the only way an instance is created. It assigns each argument to the field
   * of the same name and does no null checks of its own, because bind has already left without
   * constructing if any lookup returned null.
   */
  private ApiActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull TextView bubbleText1, @NonNull TextView bubbleText2, @NonNull TextView bubbleText3,
      @NonNull LinearLayout bubblesLogin, @NonNull TextView buttonLogin,
      @NonNull CardView buttonSignup, @NonNull TextView buttonSkip,
      @NonNull LinearLayout containerLogin, @NonNull TextView forgotPassword,
      @NonNull ScrollView intro, @NonNull LinearLayout loginDialog,
      @NonNull TextInputEditText loginEmail, @NonNull TextInputLayout loginEmailLayout,
      @NonNull FloatingActionButton loginFab, @NonNull CardView loginLayout,
      @NonNull TextInputEditText loginPassword, @NonNull TextInputLayout loginPasswordLayout,
      @NonNull TextView privacyPolicy, @NonNull View shadow, @NonNull LinearLayout signupDialog,
      @NonNull TextInputEditText signupEmail, @NonNull TextInputLayout signupEmailLayout,
      @NonNull TextView signupErrorHint, @NonNull FloatingActionButton signupFab,
      @NonNull TextView signupFailed, @NonNull CardView signupLayout,
      @NonNull TextInputEditText signupName, @NonNull TextInputLayout signupNameLayout,
      @NonNull TextInputEditText signupPassword,
      @NonNull TextInputEditText signupPasswordConfirmation,
      @NonNull TextInputLayout signupPasswordConfirmationLayout,
      @NonNull TextInputLayout signupPasswordLayout, @NonNull TextInputEditText signupPhoneNumber,
      @NonNull TextInputLayout signupPhoneNumberLayout, @NonNull TextView termsOfService) {
    this.rootView = rootView;
    this.background = background;
    this.bubbleText1 = bubbleText1;
    this.bubbleText2 = bubbleText2;
    this.bubbleText3 = bubbleText3;
    this.bubblesLogin = bubblesLogin;
    this.buttonLogin = buttonLogin;
    this.buttonSignup = buttonSignup;
    this.buttonSkip = buttonSkip;
    this.containerLogin = containerLogin;
    this.forgotPassword = forgotPassword;
    this.intro = intro;
    this.loginDialog = loginDialog;
    this.loginEmail = loginEmail;
    this.loginEmailLayout = loginEmailLayout;
    this.loginFab = loginFab;
    this.loginLayout = loginLayout;
    this.loginPassword = loginPassword;
    this.loginPasswordLayout = loginPasswordLayout;
    this.privacyPolicy = privacyPolicy;
    this.shadow = shadow;
    this.signupDialog = signupDialog;
    this.signupEmail = signupEmail;
    this.signupEmailLayout = signupEmailLayout;
    this.signupErrorHint = signupErrorHint;
    this.signupFab = signupFab;
    this.signupFailed = signupFailed;
    this.signupLayout = signupLayout;
    this.signupName = signupName;
    this.signupNameLayout = signupNameLayout;
    this.signupPassword = signupPassword;
    this.signupPasswordConfirmation = signupPasswordConfirmation;
    this.signupPasswordConfirmationLayout = signupPasswordConfirmationLayout;
    this.signupPasswordLayout = signupPasswordLayout;
    this.signupPhoneNumber = signupPhoneNumber;
    this.signupPhoneNumberLayout = signupPhoneNumberLayout;
    this.termsOfService = termsOfService;
  }

  /**
   * Overrides the ViewBinding method with the narrower FrameLayout return type, which Java allows,
   * so callers need no cast. It returns the same object as background.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's layout attributes are not turned into LayoutParams,
   * and the root stays detached for the caller to place.
   */
  @NonNull
  public static ApiActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. The
   * inflated root is then appended as the parent's last child.
   */
  @NonNull
  public static ApiActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams of the parent's type from the
    // root's layout attributes without attaching. The addView below is therefore the only attach,
    // and it happens at most once.
    View root = inflater.inflate(R.layout.api_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the failure comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that has this layout's ids. rootView must be a FrameLayout, and each found
   * view must be of the class it is cast to, or a ClassCastException is thrown instead of the
   * missing-view report.
   */
  @NonNull
  public static ApiActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing; id then names it.
    int id;
    // A labeled block: every break jumps to the reporting code just after it, while the success
    // path returns from inside. The code after the block therefore runs only when a lookup failed.
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // before a missing id can be reported.
      FrameLayout background = (FrameLayout) rootView;

      // Example: if login_fab is absent, the lookups from bubble_text_1 through login_email_layout
      // succeed, and id is then set to R.id.login_fab. The null check breaks out, the error names
      // login_fab, and the ids after it are never looked up.
      id = R.id.bubble_text_1;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches; null is the only result each check below handles.
      TextView bubbleText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleText1 == null) {
        break missingId;
      }

      id = R.id.bubble_text_2;
      TextView bubbleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleText2 == null) {
        break missingId;
      }

      id = R.id.bubble_text_3;
      TextView bubbleText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleText3 == null) {
        break missingId;
      }

      id = R.id.bubbles_login;
      LinearLayout bubblesLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bubblesLogin == null) {
        break missingId;
      }

      id = R.id.button_login;
      TextView buttonLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_signup;
      CardView buttonSignup = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSignup == null) {
        break missingId;
      }

      id = R.id.button_skip;
      TextView buttonSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.container_login;
      LinearLayout containerLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.intro;
      ScrollView intro = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.login_dialog;
      LinearLayout loginDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginDialog == null) {
        break missingId;
      }

      // Each TextInputEditText and its TextInputLayout are found separately by id from the root,
      // not through one another, so how they nest in the layout does not change the lookup.
      id = R.id.login_email;
      TextInputEditText loginEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_email_layout;
      TextInputLayout loginEmailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginEmailLayout == null) {
        break missingId;
      }

      id = R.id.login_fab;
      FloatingActionButton loginFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (loginFab == null) {
        break missingId;
      }

      id = R.id.login_layout;
      CardView loginLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_layout;
      TextInputLayout loginPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.shadow;
      // The only lookup without a cast, so this step cannot throw ClassCastException whatever
      // class the shadow view has. This matches the field's plain View type.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.signup_dialog;
      LinearLayout signupDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupDialog == null) {
        break missingId;
      }

      id = R.id.signup_email;
      TextInputEditText signupEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (signupEmail == null) {
        break missingId;
      }

      id = R.id.signup_email_layout;
      TextInputLayout signupEmailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupEmailLayout == null) {
        break missingId;
      }

      id = R.id.signup_error_hint;
      TextView signupErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signupErrorHint == null) {
        break missingId;
      }

      id = R.id.signup_fab;
      FloatingActionButton signupFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (signupFab == null) {
        break missingId;
      }

      id = R.id.signup_failed;
      TextView signupFailed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signupFailed == null) {
        break missingId;
      }

      id = R.id.signup_layout;
      CardView signupLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (signupLayout == null) {
        break missingId;
      }

      id = R.id.signup_name;
      TextInputEditText signupName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (signupName == null) {
        break missingId;
      }

      id = R.id.signup_name_layout;
      TextInputLayout signupNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupNameLayout == null) {
        break missingId;
      }

      id = R.id.signup_password;
      TextInputEditText signupPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (signupPassword == null) {
        break missingId;
      }

      id = R.id.signup_password_confirmation;
      TextInputEditText signupPasswordConfirmation = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.signup_password_confirmation_layout;
      TextInputLayout signupPasswordConfirmationLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.signup_password_layout;
      TextInputLayout signupPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordLayout == null) {
        break missingId;
      }

      id = R.id.signup_phone_number;
      TextInputEditText signupPhoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (signupPhoneNumber == null) {
        break missingId;
      }

      id = R.id.signup_phone_number_layout;
      TextInputLayout signupPhoneNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      TextView termsOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null. rootView is cast again for the
      // rootView argument, while the copy cast at the start goes in as background.
      return new ApiActivityLoginBinding((FrameLayout) rootView, background, bubbleText1, bubbleText2,
          bubbleText3, bubblesLogin, buttonLogin, buttonSignup, buttonSkip, containerLogin,
          forgotPassword, intro, loginDialog, loginEmail, loginEmailLayout, loginFab, loginLayout,
          loginPassword, loginPasswordLayout, privacyPolicy, shadow, signupDialog, signupEmail,
          signupEmailLayout, signupErrorHint, signupFab, signupFailed, signupLayout, signupName,
          signupNameLayout, signupPassword, signupPasswordConfirmation,
          signupPasswordConfirmationLayout, signupPasswordLayout, signupPhoneNumber,
          signupPhoneNumberLayout, termsOfService);
    }
    // getResourceName gives the full name, e.g. "xyz.fenvaria.messenger.shared:id/login_fab", so
    // the message names the view without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. The local missingId shares
    // its name with the block label, which Java allows because labels and variables live in
    // separate namespaces.
    BindingErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
