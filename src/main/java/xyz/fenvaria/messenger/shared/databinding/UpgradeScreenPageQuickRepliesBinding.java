/*
 * Gives typed access to the quick-replies upgrade page: a description, an image and a title under
 * a ConstraintLayout root. The inflate overloads inflate the layout and call bind. bind checks
 * every required child before the private constructor fills the final fields, so each field of a
 * returned binding is non-null.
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

public final class UpgradeScreenPageQuickRepliesBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, overriding the interface's View return type.
   */
  private final ConstraintLayout rootView;

  public final TextView description;

  public final ImageView image;

  public final TextView title;

  private UpgradeScreenPageQuickRepliesBinding(ConstraintLayout rootView,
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

  public static UpgradeScreenPageQuickRepliesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpgradeScreenPageQuickRepliesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens once, through addView,
    // and only when the flag is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_screen_page_quick_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpgradeScreenPageQuickRepliesBinding bind(View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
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

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new UpgradeScreenPageQuickRepliesBinding((ConstraintLayout) rootView, description, image, title);
    }
    // id is set before each lookup, so after a break it names the first view that is absent. For
    // example, if description and image resolve but title does not, id equals R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: " + missingId);
    // Only reached if missingView returns without throwing, so callers must then handle null.
    return null;
  }
}
