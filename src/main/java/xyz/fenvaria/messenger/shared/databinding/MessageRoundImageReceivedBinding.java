/*
 * Binds the message_round_image_received layout to typed fields. inflate builds the tree and hands
 * the root to bind. bind resolves contact, image and timestamp by id and uses the root itself as
 * messageHolder. Both rootView and messageHolder therefore refer to one LinearLayout.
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

public final class MessageRoundImageReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TextView timestamp;

  private MessageRoundImageReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contact, @NonNull ImageView image, @NonNull LinearLayout messageHolder,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.contact = contact;
    this.image = image;
    this.messageHolder = messageHolder;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and no attaching.
   */
  @NonNull
  public static MessageRoundImageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRoundImageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, so bind gets the view it
    // casts.
    View root = inflater.inflate(R.layout.message_round_image_received, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRoundImageReceivedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which names the missing view after a break.
    int id;
    missingId: {
      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent view.
      if (contact == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is reused as messageHolder without a lookup, so this step never reports a missing
      // id; a non-LinearLayout root throws ClassCastException here.
      LinearLayout messageHolder = (LinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageRoundImageReceivedBinding((LinearLayout) rootView, contact, image,
              messageHolder, timestamp);
    }
    // Gets the resource name of the failing id, for example one ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingRequiredView("Missing required view with ID: " + missingId);
    // Executes only if missingRequiredView returns.
    return null;
  }
}
