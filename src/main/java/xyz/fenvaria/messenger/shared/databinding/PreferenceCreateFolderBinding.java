/*
 * Binds the preference_create_folder layout. inflate creates the view tree, and bind finds its
 * summary and title TextViews by the platform ids android.R.id.summary and android.R.id.title,
 * then keeps them with the ConstraintLayout root. Because the ids come from the platform rather
 * than the app's R class, the layout must give those two views the platform ids.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class PreferenceCreateFolderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView summary;

  public final TextView title;

  private PreferenceCreateFolderBinding(ConstraintLayout rootView, TextView summary,
      TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PreferenceCreateFolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent only supplies layout parameters during inflation. A true attachToParent
   * needs a non-null parent for the later addView.
   */
  public static PreferenceCreateFolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Summary is checked before title, so when both are missing the error names the summary id,
   * which getResourceName renders as android:id/summary.
   */
  public static PreferenceCreateFolderBinding bind(View rootView) {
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

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new PreferenceCreateFolderBinding((ConstraintLayout) rootView, summary, title);
    }
    // If BindingErrors.fail returns, null reaches the caller.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
