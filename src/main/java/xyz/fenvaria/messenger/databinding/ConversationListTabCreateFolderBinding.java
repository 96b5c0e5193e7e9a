/*
 * Binds the conversation_list_tab_create_folder layout, whose CardView root also serves as the
 * card field, with one TextView child looked up by id. inflate builds the layout and passes the
 * root to bind.
 */
package xyz.fenvaria.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.R;

public final class ConversationListTabCreateFolderBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Refers to the same object as rootView.
   */
  public final CardView card;

  public final TextView text;

  private ConversationListTabCreateFolderBinding(final CardView rootView,
      final CardView card, final TextView text) {
    this.rootView = rootView;
    this.card = card;
    this.text = text;
  }

  public CardView getRootView() {
    return rootView;
  }

  public static ConversationListTabCreateFolderBinding bind(final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-CardView root throws ClassCastException
      // without reaching the missing-view report.
      CardView card = (CardView) rootView;

      // text is the only lookup, so a break here always reports R.id.text.
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ConversationListTabCreateFolderBinding((CardView) rootView, card, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ConversationListTabCreateFolderBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConversationListTabCreateFolderBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached; the addView below performs attachment and requires a non-null parent when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.conversation_list_tab_create_folder, parent, false);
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
