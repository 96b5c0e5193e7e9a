/*
 * Gives typed access to the views of the message_circle_sent layout: an image, an emoji-capable
 * message, a message holder and a timestamp. The inflate overloads build the layout and forward
 * its root to bind. bind checks image, message, message_holder and timestamp in that order. Only
 * when all are found does it call the private constructor, which leaves no field of a returned
 * binding null. A missing view is reported through BindingErrors, after which bind returns null.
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

public final class MessageCircleSentBinding implements ViewBinding {
  /**
   * Root LinearLayout given back by getRoot. It is separate from messageHolder in this layout.
   */
  private final LinearLayout rootView;

  public final ImageView image;

  public final EmojiableTextView message;

  public final LinearLayout messageHolder;

  public final TextView timestamp;

  /**
   * Private, so only bind, once every view has been found, creates an instance.
   */
  private MessageCircleSentBinding(LinearLayout rootView, ImageView image,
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

  public static MessageCircleSentBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static MessageCircleSentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
    // Inflation never attaches; the parent is used only for layout params, and addView does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_circle_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageCircleSentBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id follows the lookup in progress. If everything but timestamp is present, id ends at
      // R.id.timestamp and that is the view reported.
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

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new MessageCircleSentBinding((LinearLayout) rootView, image, message, messageHolder,
          timestamp);
    }
    // The report names the failing view by its package:type/name resource string.
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
