/*
 * Binds the preference_enhanced_reactions layout to typed fields. inflate creates the views and
 * hands the root to bind. bind looks up the summary and title TextViews by the platform ids
 * android.R.id.summary and android.R.id.title and keeps them with the ConstraintLayout root. A
 * missing view is reported by its resource name through BindingErrors.fail.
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

public final class PreferenceEnhancedReactionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView summary;

  public final TextView title;

  private PreferenceEnhancedReactionsBinding(ConstraintLayout rootView, TextView summary,
      TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not built from any container, and the view is
   * returned unattached.
   */
  public static PreferenceEnhancedReactionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself; addView does it afterwards when attachToParent is
   * true, and that needs a non-null parent.
   */
  public static PreferenceEnhancedReactionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_enhanced_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable holds the id being tried when the block is left, so the error always names the
   * first missing view. Summary is checked first.
   */
  public static PreferenceEnhancedReactionsBinding bind(View rootView) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PreferenceEnhancedReactionsBinding((ConstraintLayout) rootView, summary, title);
    }
    // If BindingErrors.fail returns, the method yields null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
