/*
 * Wraps the dialog_enhanced_reactions layout: a ConstraintLayout root with a RadioGroup and two
 * RadioButtons, radioEnable and radioDisable. Either inflate overload builds the tree and calls
 * bind. bind looks up radioDisable, radioEnable and then radioGroup, returning a holder only when
 * all three exist.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class DialogEnhancedReactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioDisable;

  @NonNull
  public final RadioButton radioEnable;

  /**
   * Held alongside its buttons; reading the selection through the group's checked id or through
   * each button's checked state is left to callers.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private DialogEnhancedReactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioDisable, @NonNull RadioButton radioEnable,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioDisable = radioDisable;
    this.radioEnable = radioEnable;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnhancedReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnhancedReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_enhanced_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnhancedReactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Buttons are looked up before their group, so when several views are missing the error
      // names radioDisable first.
      id = R.id.radioDisable;
      RadioButton radioDisable = ViewBindings.findChildViewById(rootView, id);
      if (radioDisable == null) {
        break missingId;
      }

      id = R.id.radioEnable;
      RadioButton radioEnable = ViewBindings.findChildViewById(rootView, id);
      if (radioEnable == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new DialogEnhancedReactionsBinding((ConstraintLayout) rootView, radioDisable,
          radioEnable, radioGroup);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
