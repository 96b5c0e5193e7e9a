/*
 * Wraps the dialog_edit_text_title layout, a LinearLayout root holding two EditText fields with
 * ids edit_text and edit_title. inflate produces the view tree and delegates to bind. bind
 * resolves edit_text first, then edit_title, and builds the holder only if both are present.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class DialogEditTextTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields share the EditText type, so only the id decides which is which; swapping the
   * lookups in bind would swap the fields without any error.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTitle;

  private DialogEditTextTitleBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull EditText editTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTitle = editTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // If the layout lacks edit_title but has edit_text, id is R.id.edit_title at the break and
      // the message names it.
      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      return new DialogEditTextTitleBinding((LinearLayout) rootView, editText, editTitle);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
