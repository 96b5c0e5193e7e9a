/*
 * Wraps the dialog_recipient_edit_text layout, a FrameLayout root holding one
 * RecipientEditTextView with id edit_text. inflate builds the tree and passes its root to bind.
 * bind returns a holder when that view exists and otherwise reports edit_text by resource name.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ex.chips.RecipientEditTextView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class DialogRecipientEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the chips library's RecipientEditTextView; the view at edit_text must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecipientEditTextView editText;

  private DialogRecipientEditTextBinding(@NonNull FrameLayout rootView,
      @NonNull RecipientEditTextView editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipientEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipientEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflation keeps root as the FrameLayout itself rather than parent.
    View root = inflater.inflate(R.layout.dialog_recipient_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipientEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      RecipientEditTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root type fails this cast.
      return new DialogRecipientEditTextBinding((FrameLayout) rootView, editText);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
