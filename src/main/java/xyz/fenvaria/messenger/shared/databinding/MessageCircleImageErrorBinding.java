/*
 * Gives typed access to the views of the message_circle_image_error layout: a failed-state text,
 * an image, the holder and a timestamp. inflate builds the layout and passes its root to bind.
 * bind checks failed, image and timestamp in that order and only then calls the private
 * constructor. The holder is not looked up: it is the root LinearLayout itself. When a child is
 * missing, bind reports it through BindingErrors and returns null.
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

public final class MessageCircleImageErrorBinding implements ViewBinding {
  /**
   * The same object as messageHolder, since bind passes the root for both.
   */
  private final LinearLayout rootView;

  public final TextView failed;

  public final ImageView image;

  public final LinearLayout messageHolder;

  public final TextView timestamp;

  /**
   * Reachable only from bind, which has already checked that every view exists.
   */
  private MessageCircleImageErrorBinding(LinearLayout rootView, TextView failed, ImageView image,
                                         LinearLayout messageHolder, TextView timestamp) {
    this.rootView = rootView;
    this.failed = failed;
    this.image = image;
    this.messageHolder = messageHolder;
    this.timestamp = timestamp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageCircleImageErrorBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  public static MessageCircleImageErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
    // The parent, when given, is used for layout params only. Attaching is done by the explicit
    // addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_circle_image_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageCircleImageErrorBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id tracks the view being sought. If failed is present but image is missing, for example,
      // the report names R.id.image.
      id = R.id.failed;
      TextView failed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (failed == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root itself, so there is no null check here and the holder can never be the
      // view reported missing.
      LinearLayout messageHolder = (LinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageCircleImageErrorBinding((LinearLayout) rootView, failed, image,
          messageHolder, timestamp);
    }
    // The id is resolved to its package:type/name string to build the missing-view message.
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
