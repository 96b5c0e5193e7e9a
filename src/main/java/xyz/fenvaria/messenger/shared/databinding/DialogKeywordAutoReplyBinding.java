/*
 * Wraps the dialog_keyword_auto_reply layout, a LinearLayout root holding a keyword EditText and a
 * response EditText. inflate creates the tree and hands its root to bind. bind resolves keyword
 * then response and reports the first id without a matching view.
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

public final class DialogKeywordAutoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same type as response; only the id used in bind decides which field each view lands in.
   */
  @NonNull
  public final EditText keyword;

  @NonNull
  public final EditText response;

  private DialogKeywordAutoReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText keyword,
      @NonNull EditText response) {
    this.rootView = rootView;
    this.keyword = keyword;
    this.response = response;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeywordAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeywordAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it then gives no layout params, and with attachToParent false
    // nothing is attached.
    View root = inflater.inflate(R.layout.dialog_keyword_auto_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeywordAutoReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      // When keyword exists but response does not, id equals R.id.response at the break and the
      // message names response.
      id = R.id.response;
      EditText response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      return new DialogKeywordAutoReplyBinding((LinearLayout) rootView, keyword, response);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
