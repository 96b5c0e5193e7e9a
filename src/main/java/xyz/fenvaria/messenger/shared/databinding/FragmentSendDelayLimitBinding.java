/*
 * Binds the send-delay limit screen under a LinearLayout root: a logo image, a subtitle, an
 * upgrade button that is a LinearLayout with its own label, a dismiss entry and two text links.
 * inflate builds the view tree and hands it to bind, which finds each of the seven views once by
 * id and keeps them in final fields. If any is absent, bind reports the first missing id instead
 * of returning a binding.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * Holds the views of the fragment_send_delay_limit layout.
 */
public final class FragmentSendDelayLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView subtitle;

  /**
   * buttonUpgrade is a LinearLayout container; buttonUpgradeText is a separate TextView found by
   * its own id.
   */
  @NonNull
  public final LinearLayout buttonUpgrade;

  @NonNull
  public final TextView buttonUpgradeText;

  @NonNull
  public final TextView buttonDismiss;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsOfService;

  private FragmentSendDelayLimitBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLogo, @NonNull TextView subtitle, @NonNull LinearLayout buttonUpgrade, @NonNull TextView buttonUpgradeText, @NonNull TextView buttonDismiss, @NonNull TextView privacyPolicy, @NonNull TextView termsOfService) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.subtitle = subtitle;
    this.buttonUpgrade = buttonUpgrade;
    this.buttonUpgradeText = buttonUpgradeText;
    this.buttonDismiss = buttonDismiss;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendDelayLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendDelayLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout parameters for that
    // parent without adding it. The addView below attaches it only on request, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_send_delay_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendDelayLimitBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.image_logo;
      ImageView imageLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.button_upgrade;
      // The cast needs button_upgrade to be a LinearLayout; any other view type throws
      // ClassCastException here.
      LinearLayout buttonUpgrade = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.button_upgrade_text;
      TextView buttonUpgradeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgradeText == null) {
        break missingId;
      }

      id = R.id.button_dismiss;
      TextView buttonDismiss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      TextView termsOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; all seven children have been found by this point.
      return new FragmentSendDelayLimitBinding((LinearLayout) rootView, imageLogo, subtitle, buttonUpgrade, buttonUpgradeText, buttonDismiss, privacyPolicy, termsOfService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
