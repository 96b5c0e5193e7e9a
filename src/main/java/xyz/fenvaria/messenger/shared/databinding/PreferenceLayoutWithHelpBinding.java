/*
 * Binds the preference_layout_with_help layout. inflate creates the view tree and bind finds the
 * summary and title TextViews under the platform ids android.R.id.summary and android.R.id.title,
 * keeping both with the LinearLayout root. If either is absent, bind reports the first missing id
 * by its resource name through BindingErrors.fail.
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

public final class PreferenceLayoutWithHelpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView summary;

  public final TextView title;

  private PreferenceLayoutWithHelpBinding(LinearLayout rootView, TextView summary, TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not taken from any container, and the
   * returned view is not attached.
   */
  public static PreferenceLayoutWithHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches the view. addView attaches it afterwards when attachToParent
   * is true, so a non-null parent is needed then.
   */
  public static PreferenceLayoutWithHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_layout_with_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Summary is looked up before title. Because id keeps the value last tried, a layout lacking
   * both is reported by its summary id, for example android:id/summary.
   */
  public static PreferenceLayoutWithHelpBinding bind(View rootView) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new PreferenceLayoutWithHelpBinding((LinearLayout) rootView, summary, title);
    }
    // If BindingErrors.fail returns, the method yields null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
