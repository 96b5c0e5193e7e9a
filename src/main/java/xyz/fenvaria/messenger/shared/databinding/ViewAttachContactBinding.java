/*
 * Gives typed access to the contact-attach view: a RecipientEditTextView for entering recipients
 * and a RecyclerView, under a LinearLayout root. inflate inflates the layout and forwards the root
 * to bind. bind looks up the two children in order and returns a binding only when both are
 * present. Otherwise it passes the first absent id to BindingErrors.missingView.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ex.chips.RecipientEditTextView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class ViewAttachContactBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout, so callers can use LinearLayout methods without casting.
   */
  private final LinearLayout rootView;

  public final RecipientEditTextView contactEntry;

  public final RecyclerView recyclerView;

  private ViewAttachContactBinding(LinearLayout rootView,
      RecipientEditTextView contactEntry, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contactEntry = contactEntry;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewAttachContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAttachContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the explicit addView attaches the root when asked,
    // and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_attach_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAttachContactBinding bind(View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.contact_entry;
      // contact_entry is looked up first; if it is absent, id stays R.id.contact_entry and the
      // recycler_view lookup is skipped.
      RecipientEditTextView contactEntry = (RecipientEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactEntry == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ViewAttachContactBinding((LinearLayout) rootView, contactEntry, recyclerView);
    }
    // After a break, id is the one lookup that returned null, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: " + missingId);
    return null;
  }
}
