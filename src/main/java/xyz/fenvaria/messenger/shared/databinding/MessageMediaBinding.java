/*
 * Gives typed access to the seven views of the message_media layout: a clipped image, an image,
 * emoji-capable contact, message and title texts, a message holder and a timestamp. The inflate
 * overloads build the layout and pass its root to bind. bind looks up every child in a fixed order
 * and calls the private constructor only when all seven were found, so each field of a returned
 * binding is non-null. On the first missing child it reports the id through BindingErrors and
 * returns null, leaving the remaining lookups undone.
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

public final class MessageMediaBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It is a separate view from the messageHolder child.
   */
  private final LinearLayout rootView;

  public final ImageView clippedImage;

  public final EmojiableTextView contact;

  public final ImageView image;

  public final EmojiableTextView message;

  public final LinearLayout messageHolder;

  public final TextView timestamp;

  public final EmojiableTextView title;

  /**
   * Private, so only bind, after all seven null checks, creates an instance. The parameter order
   * follows the lookup order in bind.
   */
  private MessageMediaBinding(LinearLayout rootView, ImageView clippedImage, EmojiableTextView contact,
                              ImageView image, EmojiableTextView message, LinearLayout messageHolder,
                              TextView timestamp, EmojiableTextView title) {
    this.rootView = rootView;
    this.clippedImage = clippedImage;
    this.contact = contact;
    this.image = image;
    this.message = message;
    this.messageHolder = messageHolder;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageMediaBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static MessageMediaBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
    // Inflating with attach set to false lets a given parent supply layout params while addView
    // attaches the root explicitly. Passing true for attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.message_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageMediaBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, in the order clipped_image, contact, image, message,
      // message_holder, timestamp, title. If the first six are found and title is missing, id ends
      // at R.id.title and the report names it.
      id = R.id.clipped_image;
      ImageView clippedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clippedImage == null) {
        break missingId;
      }

      id = R.id.contact;
      // contact is cast to EmojiableTextView here, so the layout must use that type for it; a
      // plain TextView would throw ClassCastException.
      EmojiableTextView contact = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout messageHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the last view checked, so it is only searched for once the other six are
      // confirmed present.
      EmojiableTextView title = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new MessageMediaBinding((LinearLayout) rootView, clippedImage, contact, image, message,
          messageHolder, timestamp, title);
    }
    // The failing id is resolved to its package:type/name resource string for the report.
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
