/*
 * Gives typed access to the scheduled-messages upgrade page. The layout must have a
 * ConstraintLayout root and contain description, image and title children. The inflate paths
 * funnel into bind, which resolves the children in a fixed order and stops at the first one it
 * cannot find. Instances are built only by bind, so every public field is set and final.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class UpgradeScreenPageScheduledMessagesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final ImageView image;

  public final TextView title;

  private UpgradeScreenPageScheduledMessagesBinding(ConstraintLayout rootView,
      TextView description, ImageView image, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: there is no parent, so the root gets no parent-derived layout params,
   * and with attachToParent false the addView call is never reached with null.
   */
  public static UpgradeScreenPageScheduledMessagesBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpgradeScreenPageScheduledMessagesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the flag check below decides that, so the root is added
    // to parent at most once.
    View root = inflater.inflate(R.layout.upgrade_screen_page_scheduled_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpgradeScreenPageScheduledMessagesBinding bind(View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Order matters only for error reporting: description is checked first, so if several views
      // are missing, its id is the one reported.
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All lookups have passed by this point; rootView itself is cast, so a root of another type
      // throws ClassCastException.
      return new UpgradeScreenPageScheduledMessagesBinding((ConstraintLayout) rootView, description,
          image, title);
    }
    // getResourceName turns the saved integer id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: " + missingId);
    return null;
  }
}
