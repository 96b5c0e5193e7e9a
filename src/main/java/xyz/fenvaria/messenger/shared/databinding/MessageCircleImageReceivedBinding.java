/*
 * Gives typed access to the views of the message_circle_image_received layout: a contact text, an
 * image, the holder and a timestamp. inflate builds the layout and forwards its root to bind. bind
 * looks up contact, image and timestamp in that order, and uses the root itself as the holder.
 * Only when every lookup succeeds does it call the private constructor. Otherwise it reports the
 * first missing id through BindingErrors and returns null.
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

public final class MessageCircleImageReceivedBinding implements ViewBinding {
  /**
   * Also passed in as messageHolder, so getRoot and messageHolder refer to the same LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView contact;

  public final ImageView image;

  public final LinearLayout messageHolder;

  public final TextView timestamp;

  /**
   * Private, so only bind, after its null checks, can create an instance.
   */
  private MessageCircleImageReceivedBinding(LinearLayout rootView, TextView contact, ImageView image,
                                            LinearLayout messageHolder, TextView timestamp) {
    this.rootView = rootView;
    this.contact = contact;
    this.image = image;
    this.messageHolder = messageHolder;
    this.timestamp = timestamp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageCircleImageReceivedBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static MessageCircleImageReceivedBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
    // Attach stays false here even when attachToParent is true; the parent supplies layout params,
    // and the addView below does the attaching. That call fails if parent is null and
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_circle_image_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageCircleImageReceivedBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, a missing timestamp with contact and image
      // present leaves id at R.id.timestamp for the report.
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

      // The holder is the root view, cast rather than looked up, so it needs no null check.
      LinearLayout messageHolder = (LinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageCircleImageReceivedBinding((LinearLayout) rootView, contact, image, messageHolder, timestamp);
    }
    // Builds the report from the resource name of the last id tried.
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
