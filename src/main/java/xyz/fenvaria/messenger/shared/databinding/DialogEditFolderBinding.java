/*
 * Wraps the dialog_edit_folder layout: a LinearLayout root holding a RecyclerView with id
 * conversation_list and an EditText with id edit_text. inflate builds the view tree and passes its
 * root to bind. bind resolves the two children in that order and constructs the holder only when
 * both exist.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class DialogEditFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view as found in the layout; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final EditText editText;

  private DialogEditFolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView conversationList, @NonNull EditText editText) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent; parent still supplies layout params, and the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_edit_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.conversation_list;
      RecyclerView conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      // Reusing id means that when edit_text is absent the error names edit_text, not
      // conversation_list.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new DialogEditFolderBinding((LinearLayout) rootView, conversationList, editText);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
