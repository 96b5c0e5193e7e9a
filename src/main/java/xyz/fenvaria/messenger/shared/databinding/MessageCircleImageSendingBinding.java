/*
 * Gives typed access to the views of the message_circle_image_sending layout: an image, the holder
 * and a timestamp. inflate builds the layout and hands its root to bind. bind looks up only image
 * and then timestamp, and takes the holder to be the root LinearLayout. If either lookup fails,
 * bind reports that id through BindingErrors and returns null. Otherwise it builds the binding
 * through the private constructor.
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

public final class MessageCircleImageSendingBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind also stores as messageHolder.
   */
  private final LinearLayout rootView;

  public final ImageView image;

  public final LinearLayout messageHolder;

  public final TextView timestamp;

  /**
   * Private, so only bind, once both lookups have succeeded, can build an instance.
   */
  private MessageCircleImageSendingBinding(LinearLayout rootView, ImageView image,
                                           LinearLayout messageHolder, TextView timestamp) {
    this.rootView = rootView;
    this.image = image;
    this.messageHolder = messageHolder;
    this.timestamp = timestamp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageCircleImageSendingBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static MessageCircleImageSendingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
    // The parent only shapes layout params during inflation. The explicit addView attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_circle_image_sending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageCircleImageSendingBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Only two ids are checked. If image is found but timestamp is not, id is R.id.timestamp at
      // the break.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root serves as the holder, so this step can never fail or trigger a report.
      LinearLayout messageHolder = (LinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageCircleImageSendingBinding((LinearLayout) rootView, image, messageHolder, timestamp);
    }
    // The reported text carries the resource name of the id that failed.
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
