/*
 * Gives typed access to the message_round_received layout. The inflate methods create the tree and
 * pass its root to bind. bind looks up contact, image, message, message_holder and timestamp in
 * that order and passes them to the private constructor, with the root cast to LinearLayout.
 * Fields are final and set once, so each binding refers to a single inflated tree.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.emoji.EmojiableTextView;

public final class MessageRoundReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EmojiableTextView message;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TextView timestamp;

  private MessageRoundReceivedBinding(@NonNull LinearLayout rootView, @NonNull TextView contact,
      @NonNull ImageView image, @NonNull EmojiableTextView message,
      @NonNull LinearLayout messageHolder, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.contact = contact;
    this.image = image;
    this.message = message;
    this.messageHolder = messageHolder;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and gets no container layout params.
   */
  @NonNull
  public static MessageRoundReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRoundReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent; bind depends on that
    // for its cast.
    View root = inflater.inflate(R.layout.message_round_received, parent, false);
    // If attachToParent is true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRoundReceivedBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so a break leaves the missing view's id here.
    int id;
    missingId: {
      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      // The first absent view breaks out, so only one missing id is reported even when several are
      // absent.
      if (contact == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      EmojiableTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_holder;
      LinearLayout messageHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or this cast throws ClassCastException.
      return new MessageRoundReceivedBinding((LinearLayout) rootView, contact, image, message,
              messageHolder, timestamp);
    }
    // Resolves the failing id to its resource name, for example one ending in id/contact if
    // contact was not found.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingRequiredView("Missing required view with ID: " + missingId);
    // Reached only if missingRequiredView returns instead of ending the call.
    return null;
  }
}
