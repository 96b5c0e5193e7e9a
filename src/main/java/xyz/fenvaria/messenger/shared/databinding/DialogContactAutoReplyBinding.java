/*
 * Turns the dialog_contact_auto_reply layout into an object holding its LinearLayout root, a
 * RecipientEditTextView for the contact and an EditText for the response. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order and builds the object only when every
 * lookup succeeds; otherwise it reports the first missing id by its resource name.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ex.chips.RecipientEditTextView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class DialogContactAutoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecipientEditTextView contact;

  @NonNull
  public final EditText response;

  private DialogContactAutoReplyBinding(@NonNull LinearLayout rootView,
      @NonNull RecipientEditTextView contact, @NonNull EditText response) {
    this.rootView = rootView;
    this.contact = contact;
    this.response = response;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater only for layout params and attaches by hand, so the inflated
    // root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_contact_auto_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactAutoReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contact;
      RecipientEditTextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      // If contact was found but response is absent, id holds R.id.response at the break, so the
      // error names response.
      id = R.id.response;
      EditText response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      return new DialogContactAutoReplyBinding((LinearLayout) rootView, contact, response);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
