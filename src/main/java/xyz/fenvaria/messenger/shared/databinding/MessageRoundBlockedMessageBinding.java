/*
 * Gives typed access to the views of the message_round_blocked_message layout. Both inflate
 * methods build the view tree and pass its root to bind. bind finds five child views by id and
 * hands them, with the root cast to LinearLayout, to the private constructor. Every field is final
 * and set only there, so a binding stays tied to the one tree it was made from.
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

public final class MessageRoundBlockedMessageBinding implements ViewBinding {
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

  private MessageRoundBlockedMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contact, @NonNull ImageView image, @NonNull EmojiableTextView message,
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
   * Inflates with no parent and leaves the root detached, so no container supplies layout params
   * for it.
   */
  @NonNull
  public static MessageRoundBlockedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRoundBlockedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // bind needs for its LinearLayout cast; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.message_round_blocked_message, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRoundBlockedMessageBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.contact;
      // Lookups run in a fixed order: contact, image, message, message_holder, timestamp.
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the block, so only that one is reported even if later views
      // are absent too.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new MessageRoundBlockedMessageBinding((LinearLayout) rootView, contact, image,
              message, messageHolder, timestamp);
    }
    // Turns the last tried id into its resource name, for example a name ending in id/message when
    // the message view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingRequiredView("Missing required view with ID: " + missingId);
    // Reached only if missingRequiredView returns normally.
    return null;
  }
}
