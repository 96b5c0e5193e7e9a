/*
 * Gives typed access to the views of the platforms upgrade-screen page layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and wraps the root and the children in a new instance. bind can also be called on a root that
 * was inflated elsewhere.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class UpgradeScreenPagePlatformsBinding implements ViewBinding {
  /**
   * Same object the inflater returned, narrowed to LinearLayout so that getRoot needs no cast at
   * call sites.
   */
  private final LinearLayout rootView;

  public final TextView description;

  public final FrameLayout platforms1;

  public final LinearLayout platforms2;

  public final TextView title;

  private UpgradeScreenPagePlatformsBinding(LinearLayout rootView,
      TextView description, FrameLayout platforms1,
      LinearLayout platforms2, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.platforms1 = platforms1;
    this.platforms2 = platforms2;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UpgradeScreenPagePlatformsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpgradeScreenPagePlatformsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the inflater
    // from attaching the root; the addView below does that instead. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.upgrade_screen_page_platforms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpgradeScreenPagePlatformsBinding bind(View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.platforms_1;
      FrameLayout platforms1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (platforms1 == null) {
        break missingId;
      }

      id = R.id.platforms_2;
      LinearLayout platforms2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (platforms2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new UpgradeScreenPagePlatformsBinding((LinearLayout) rootView, description, platforms1,
          platforms2, title);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. For example, if
    // description resolves but platforms_1 does not, the message names platforms_1 and title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: " + missingId);
    // Runs only if missingView returns normally, and then the caller gets null instead of a
    // binding.
    return null;
  }
}
