/*
 * Binds the cleanup_old_messages_custom layout, a LinearLayout holding an EditText value field and
 * an interval Spinner. Either inflate overload builds the view tree and passes its root to bind,
 * which resolves both children by id or reports the first one it cannot find.
 */
package xyz.fenvaria.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.R;

public final class CleanupOldMessagesCustomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText editValue;

  public final Spinner spinnerInterval;

  private CleanupOldMessagesCustomBinding(final LinearLayout rootView,
      final EditText editValue, final Spinner spinnerInterval) {
    this.rootView = rootView;
    this.editValue = editValue;
    this.spinnerInterval = spinnerInterval;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * findChildViewById searches below rootView, so the root's own id is never matched; editValue is
   * checked before spinnerInterval.
   */
  public static CleanupOldMessagesCustomBinding bind(final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editValue;
      EditText editValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.spinnerInterval;
      Spinner spinnerInterval = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerInterval == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; casting the root to LinearLayout is the last
      // requirement.
      return new CleanupOldMessagesCustomBinding((LinearLayout) rootView, editValue, spinnerInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * With no parent the inflated root gets no layout params from a container and is not attached.
   */
  public static CleanupOldMessagesCustomBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CleanupOldMessagesCustomBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches here; attachment is done by addView below, which needs parent
    // non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.cleanup_old_messages_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public View getRoot() {
    return getRootView();
  }
}
