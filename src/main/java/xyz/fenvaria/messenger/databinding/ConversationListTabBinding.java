/*
 * Binds the conversation_list_tab layout, a ConstraintLayout with a TextView label and an
 * unread_dot View. inflate builds the tree and calls bind, which looks up text then unread_dot and
 * stores both with the root in final fields.
 */
package xyz.fenvaria.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.R;

public final class ConversationListTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView text;

  /**
   * Any View type is accepted for unread_dot since its lookup result is kept uncast.
   */
  public final View unreadDot;

  private ConversationListTabBinding(final ConstraintLayout rootView,
      final TextView text, final View unreadDot) {
    this.rootView = rootView;
    this.text = text;
    this.unreadDot = unreadDot;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ConversationListTabBinding bind(final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The id is reassigned before each lookup so that a break carries the id that failed.
      id = R.id.unread_dot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ConversationListTabBinding((ConstraintLayout) rootView, text, unreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * The parent is null here, so the root is neither attached nor given parent-derived layout
   * params.
   */
  public static ConversationListTabBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConversationListTabBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.conversation_list_tab, parent, false);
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
