/*
 * Gives typed access to the sync upgrade page. It requires a ConstraintLayout root holding
 * description, image and title children. Either inflate overload inflates the sync page layout and
 * delegates to bind. bind resolves each child by id and builds the binding only when all three
 * exist. Otherwise it reports the first absent id and returns null if that report comes back.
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

public final class UpgradeScreenPageSyncBinding implements ViewBinding {
  /**
   * Kept private and exposed only via getRoot, which returns it as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView description;

  public final ImageView image;

  public final TextView title;

  private UpgradeScreenPageSyncBinding(ConstraintLayout rootView,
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

  public static UpgradeScreenPageSyncBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpgradeScreenPageSyncBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attaching is left to the explicit addView below, so a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.upgrade_screen_page_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpgradeScreenPageSyncBinding bind(View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Checked second; if both image and title are absent, image is the one reported, because
      // title is never reached.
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

      // The constructor receives only views whose lookups succeeded, so none of its fields can be
      // null.
      return new UpgradeScreenPageSyncBinding((ConstraintLayout) rootView, description, image,
          title);
    }
    // The integer id left by the break is resolved to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: " + missingId);
    return null;
  }
}
