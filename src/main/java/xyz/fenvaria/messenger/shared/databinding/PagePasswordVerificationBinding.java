/*
 * Binds the password verification page, exposing two FixAutofillEditText fields, one for the login
 * email and one for the password, plus a summary TextView. The inflate overloads build the layout
 * and call bind. bind resolves the three children in order through ViewBindings.findChildViewById
 * and builds the binding only when all are found. On a miss it reports the last id tried.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.api.implementation.FixAutofillEditText;
import xyz.fenvaria.messenger.shared.R;

public final class PagePasswordVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are assigned once in the private constructor, so a binding keeps pointing at the views
   * it was built from even if the hierarchy later changes.
   */
  @NonNull
  public final FixAutofillEditText loginEmail;

  @NonNull
  public final FixAutofillEditText loginPassword;

  @NonNull
  public final TextView passcodeSummary;

  private PagePasswordVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull FixAutofillEditText loginEmail, @NonNull FixAutofillEditText loginPassword,
      @NonNull TextView passcodeSummary) {
    this.rootView = rootView;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.passcodeSummary = passcodeSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePasswordVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePasswordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so layout params come from parent. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_password_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePasswordVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_email;
      // The cast relies on the layout: a view with this id that is not a FixAutofillEditText
      // throws ClassCastException instead of taking the missing-id path.
      FixAutofillEditText loginEmail = (FixAutofillEditText) ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      FixAutofillEditText loginPassword = (FixAutofillEditText) ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.passcode_summary;
      TextView passcodeSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passcodeSummary == null) {
        break missingId;
      }

      return new PagePasswordVerificationBinding((LinearLayout) rootView, loginEmail, loginPassword,
          passcodeSummary);
    }
    Resources res = rootView.getResources();
    BindingErrors.fail("Missing required view with ID: ".concat(res.getResourceName(id)));
    return null;
  }
}
