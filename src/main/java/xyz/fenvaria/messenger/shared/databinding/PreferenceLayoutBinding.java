/*
 * Binds the preference_layout layout. inflate builds the views from XML, then bind finds the
 * summary and title TextViews by the platform ids android.R.id.summary and android.R.id.title and
 * stores them beside the LinearLayout root. A missing view stops binding, and its resource name
 * goes to BindingErrors.fail.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class PreferenceLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView summary;

  public final TextView title;

  private PreferenceLayoutBinding(LinearLayout rootView, TextView summary, TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PreferenceLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation. When attachToParent is
   * true, addView attaches the view afterwards and requires a non-null parent.
   */
  public static PreferenceLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks summary, then title. The id left in the variable after a break is the first one not
   * found, so with both absent the report names the summary id.
   */
  public static PreferenceLayoutBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = android.R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PreferenceLayoutBinding((LinearLayout) rootView, summary, title);
    }
    // If BindingErrors.fail returns, null is returned to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
