/*
 * Binds the dialog_swipe_actions layout, a LinearLayout root holding two Spinner views, and
 * exposes them as final fields. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks up the two ids in order and reports the first one missing.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class DialogSwipeActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner leftToRight;

  @NonNull
  public final Spinner rightToLeft;

  /**
   * Called only from bind once both spinners are found, so neither field is null in a built
   * instance.
   */
  private DialogSwipeActionsBinding(@NonNull LinearLayout rootView, @NonNull Spinner leftToRight,
      @NonNull Spinner rightToLeft) {
    this.rootView = rootView;
    this.leftToRight = leftToRight;
    this.rightToLeft = rightToLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwipeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwipeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_swipe_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwipeActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.left_to_right;
      Spinner leftToRight = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (leftToRight == null) {
        break missingId;
      }

      // If left_to_right was missing, control never reaches here, so only the first absent id is
      // reported.
      id = R.id.right_to_left;
      Spinner rightToLeft = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (rightToLeft == null) {
        break missingId;
      }

      return new DialogSwipeActionsBinding((LinearLayout) rootView, leftToRight, rightToLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
