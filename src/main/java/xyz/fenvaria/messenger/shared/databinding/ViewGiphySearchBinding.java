/*
 * Gives typed access to the GIF search view. The layout holds one GiphyView inside a FrameLayout
 * root. Both inflate overloads end in bind, which returns a binding only when the giphy child
 * exists.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.giphy.GiphyView;
import xyz.fenvaria.messenger.shared.R;

public final class ViewGiphySearchBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, so callers do not need to cast.
   */
  private final FrameLayout rootView;

  public final GiphyView giphy;

  private ViewGiphySearchBinding(FrameLayout rootView, GiphyView giphy) {
    this.rootView = rootView;
    this.giphy = giphy;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewGiphySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGiphySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached through addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_giphy_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewGiphySearchBinding bind(View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.giphy;
      // This is the single lookup, so a missing view always produces a message naming the giphy
      // id.
      GiphyView giphy = (GiphyView) ViewBindings.findChildViewById(rootView, id);
      if (giphy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewGiphySearchBinding((FrameLayout) rootView, giphy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: " + missingId);
    // Returned only if missingView does not throw; callers must then handle null.
    return null;
  }
}
