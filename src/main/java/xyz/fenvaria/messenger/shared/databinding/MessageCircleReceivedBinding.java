/*
 * Gives typed access to the views of the message_circle_received layout: a contact text, an image,
 * an emoji-capable message, a message holder and a timestamp. Both inflate overloads build the
 * layout and pass its root to bind. bind searches for the five children in a fixed order, and only
 * if all of them are present does it call the private constructor, so no field of a returned
 * binding is null. On the first missing child it reports the id through BindingErrors and returns
 * null.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.emoji.EmojiableTextView;

public final class MessageCircleReceivedBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind and returned by getRoot. Unlike in the image
   * layouts, here it is a separate view from messageHolder.
   */
  private final LinearLayout rootView;

  public final TextView contact;

  public final ImageView image;

  public final EmojiableTextView message;

  public final LinearLayout messageHolder;

  public final TextView timestamp;

  /**
   * Private, so every instance comes from bind with all five views checked.
   */
  private MessageCircleReceivedBinding(LinearLayout rootView, TextView contact, ImageView image,
                                       EmojiableTextView message, LinearLayout messageHolder, TextView timestamp) {
    this.rootView = rootView;
    this.contact = contact;
    this.image = image;
    this.message = message;
    this.messageHolder = messageHolder;
    this.timestamp = timestamp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageCircleReceivedBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static MessageCircleReceivedBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the addView
    // below does the attaching. That step needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.message_circle_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageCircleReceivedBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in the order contact, image, message, message_holder, timestamp, and id is
      // updated before each one. If contact, image and message are found but message_holder is
      // not, the report names R.id.message_holder, and timestamp is never searched for.
      id = R.id.contact;
      TextView contact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      EmojiableTextView message = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_holder;
      // Here the holder is a distinct child found by id, so it is null-checked like the others.
      LinearLayout messageHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MessageCircleReceivedBinding((LinearLayout) rootView, contact, image, message,
          messageHolder, timestamp);
    }
    // Reports the resource name of the id that failed, in package:type/name form.
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
