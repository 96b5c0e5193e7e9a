/*
 * Binds the preference_notification_actions layout, which holds three Spinners under the app ids
 * action_one, action_two and action_three. inflate builds the views from XML and hands the root to
 * bind. bind finds each Spinner below the LinearLayout root and stores it in a public final field.
 * Binding stops at the first Spinner not found, and its resource name is passed to
 * BindingErrors.fail.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class PreferenceNotificationActionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Spinner actionOne;

  public final Spinner actionThree;

  public final Spinner actionTwo;

  private PreferenceNotificationActionsBinding(LinearLayout rootView, Spinner actionOne,
      Spinner actionThree, Spinner actionTwo) {
    this.rootView = rootView;
    this.actionOne = actionOne;
    this.actionThree = actionThree;
    this.actionTwo = actionTwo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no container supplies layout parameters for the root and the view stays
   * unattached.
   */
  public static PreferenceNotificationActionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. If attachToParent is true,
   * addView attaches the view afterwards and needs a non-null parent.
   */
  public static PreferenceNotificationActionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_notification_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order: one, three, then two. So if both action_two and action_three
   * are missing, the report names action_three and action_two is never tried.
   */
  public static PreferenceNotificationActionsBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.action_one;
      // A view with this id that is not a Spinner fails the cast with ClassCastException instead
      // of reaching the missing-id report.
      Spinner actionOne = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (actionOne == null) {
        break missingId;
      }

      id = R.id.action_three;
      Spinner actionThree = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (actionThree == null) {
        break missingId;
      }

      id = R.id.action_two;
      Spinner actionTwo = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (actionTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PreferenceNotificationActionsBinding((LinearLayout) rootView, actionOne,
          actionThree, actionTwo);
    }
    // getResourceName turns the id into its package:type/entry name for the message. If
    // BindingErrors.fail returns, null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
