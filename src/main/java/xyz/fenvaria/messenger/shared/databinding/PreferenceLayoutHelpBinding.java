/*
 * Binds the preference_layout_help layout, whose root view is itself the summary TextView. bind
 * performs no child lookup: it casts the root and stores the same object as both rootView and
 * summary. inflate builds the view from XML and passes it to bind.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class PreferenceLayoutHelpBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView summary;

  private PreferenceLayoutHelpBinding(TextView rootView, TextView summary) {
    this.rootView = rootView;
    this.summary = summary;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static PreferenceLayoutHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since the view is added with
   * addView after inflation.
   */
  public static PreferenceLayoutHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_layout_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root goes to BindingErrors.fail, and null is returned if that call returns. A root that
   * is not a TextView fails the cast.
   */
  public static PreferenceLayoutHelpBinding bind(View rootView) {
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    TextView summary = (TextView) rootView;

    return new PreferenceLayoutHelpBinding((TextView) rootView, summary);
  }
}
