/*
 * Gives typed access to the send-delay upgrade page. It holds the ConstraintLayout root plus
 * description, image and title. A caller inflates through either inflate overload, or passes an
 * existing root to bind. bind either returns a fully populated binding or reports the first absent
 * id through BindingErrors.missingView.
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

public final class UpgradeScreenPageSendDelayBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the interface's View result to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView description;

  public final ImageView image;

  public final TextView title;

  private UpgradeScreenPageSendDelayBinding(ConstraintLayout rootView,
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

  public static UpgradeScreenPageSendDelayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpgradeScreenPageSendDelayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the third argument stays false, so the root is
    // attached only by the addView call when attachToParent is true, and that call needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.upgrade_screen_page_send_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpgradeScreenPageSendDelayBinding bind(View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Looked up only after description has been found; if description were missing, the code
      // would break out before this line with id still naming description.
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

      // The root is cast, not looked up, so a wrong root element type fails with
      // ClassCastException rather than through the missing-view path.
      return new UpgradeScreenPageSendDelayBinding((ConstraintLayout) rootView, description, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: " + missingId);
    // Reached only if missingView returns; the caller then gets null instead of a binding.
    return null;
  }
}
