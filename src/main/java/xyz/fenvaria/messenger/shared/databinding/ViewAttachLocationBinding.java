/*
 * Gives typed access to the location-attach view, whose only required child is the done floating
 * action button inside a FrameLayout root. Inflation goes through bind, which either returns a
 * binding holding both views or reports the missing done id.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class ViewAttachLocationBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout.
   */
  private final FrameLayout rootView;

  public final FloatingActionButton done;

  private ViewAttachLocationBinding(FrameLayout rootView,
      FloatingActionButton done) {
    this.rootView = rootView;
    this.done = done;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewAttachLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAttachLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment happens only through addView when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_attach_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAttachLocationBinding bind(View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.done;
      // The only lookup, so whenever the break is taken, id equals R.id.done.
      FloatingActionButton done = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other type.
      return new ViewAttachLocationBinding((FrameLayout) rootView, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: " + missingId);
    // Runs only if missingView returns normally, and the caller then receives null.
    return null;
  }
}
