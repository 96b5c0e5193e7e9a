/*
 * Gives typed access to the views of the message_circle_error layout: an image, an emoji-capable
 * message text, a message holder and a timestamp. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when all four were found, so every public field of a returned binding is
 * non-null. If any view is absent, bind reports its id through BindingErrors and then returns null
 * instead of a binding.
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

public final class MessageCircleErrorBinding implements ViewBinding {
  /**
   * Root view of the layout, cast from the view given to bind and handed back by getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView image;

  public final EmojiableTextView message;

  public final LinearLayout messageHolder;

  public final TextView timestamp;

  /**
   * Private, so the only instances are the ones bind builds after checking each view for null.
   */
  private MessageCircleErrorBinding(LinearLayout rootView, ImageView image,
                                    EmojiableTextView message, LinearLayout messageHolder, TextView timestamp) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.messageHolder = messageHolder;
    this.timestamp = timestamp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageCircleErrorBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  public static MessageCircleErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout params while the add below is done explicitly. Passing true for
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.message_circle_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageCircleErrorBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is set before each lookup. So if image and message are found but message_holder is not,
      // the break leaves id at R.id.message_holder and the report names that view.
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new MessageCircleErrorBinding((LinearLayout) rootView, image, message, messageHolder,
          timestamp);
    }
    // getResourceName turns the integer id into its readable package:type/name form for the
    // report.
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
