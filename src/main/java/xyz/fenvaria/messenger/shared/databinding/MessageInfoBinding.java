/*
 * Gives typed access to the views of the message_info layout: an image, a TextViewLight message
 * and a timestamp, with no holder view. inflate builds the layout and passes its root to bind.
 * bind looks up the three children in order and creates the binding only when all are present.
 * Otherwise it reports the first missing id through BindingErrors and returns null.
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
import xyz.fenvaria.messenger.shared.view.TextViewLight;

public final class MessageInfoBinding implements ViewBinding {
  /**
   * Root LinearLayout of the layout, returned by getRoot. This binding exposes no separate holder.
   */
  private final LinearLayout rootView;

  public final ImageView image;

  public final TextViewLight message;

  public final TextView timestamp;

  /**
   * Private, so instances come only from bind after its three null checks.
   */
  private MessageInfoBinding(LinearLayout rootView, ImageView image, TextViewLight message,
                             TextView timestamp) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.timestamp = timestamp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageInfoBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static MessageInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
    // Attach is false during inflation, so the parent only shapes layout params and addView does
    // the attaching. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageInfoBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Order is image, message, timestamp, and id is set before each lookup. A layout lacking
      // only message is reported as missing R.id.message, and timestamp is never checked.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      // The cast requires the view with this id to be a TextViewLight; a different type would
      // throw ClassCastException.
      TextViewLight message = (TextViewLight) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageInfoBinding((LinearLayout) rootView, image, message, timestamp);
    }
    // Turns the failing id into its resource name for the report text.
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
