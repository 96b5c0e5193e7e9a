/*
 * Binds the fragment_dialog_expiration_warning layout, a ScrollView root whose descendants include
 * seven TextViews and a CardView, and exposes each as a final field. inflate creates the view tree
 * and passes its root to bind, and bind resolves the eight ids in a fixed order, casting each,
 * before it builds the instance. A missing view ends the lookups and its id is reported by
 * resource name.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class FragmentDialogExpirationWarningBinding implements ViewBinding {
  /**
   * Held as ScrollView because bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * A CardView, not a TextView; renewButtonTitle is a separate TextView found by its own id.
   */
  @NonNull
  public final CardView renewButton;

  @NonNull
  public final TextView renewButtonTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all eight lookups return non-null.
   */
  private FragmentDialogExpirationWarningBinding(@NonNull ScrollView rootView,
      @NonNull TextView description, @NonNull TextView dismiss, @NonNull TextView privacyPolicy,
      @NonNull CardView renewButton, @NonNull TextView renewButtonTitle,
      @NonNull TextView subtitle, @NonNull TextView termsOfService, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dismiss = dismiss;
    this.privacyPolicy = privacyPolicy;
    this.renewButton = renewButton;
    this.renewButtonTitle = renewButtonTitle;
    this.subtitle = subtitle;
    this.termsOfService = termsOfService;
    this.title = title;
  }

  /**
   * Narrows the root type to ScrollView for callers.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogExpirationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogExpirationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent; the root is
    // attached by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_expiration_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogExpirationWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is description, dismiss, privacy_policy, renew_button, renew_button_title, subtitle,
    // terms_of_service, title. Example: if subtitle is absent, the first five lookups succeed and
    // the report names subtitle, even if terms_of_service and title are absent too.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.renew_button;
      // A view of another class under renew_button throws ClassCastException here instead of being
      // reported as missing.
      CardView renewButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (renewButton == null) {
        break missingId;
      }

      id = R.id.renew_button_title;
      TextView renewButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (renewButtonTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      TextView termsOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast of the root happens only once every child is found.
      return new FragmentDialogExpirationWarningBinding((ScrollView) rootView, description, dismiss,
          privacyPolicy, renewButton, renewButtonTitle, subtitle, termsOfService, title);
    }
    // Reuses id from the failed step; null is returned only if reportMissingView returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
