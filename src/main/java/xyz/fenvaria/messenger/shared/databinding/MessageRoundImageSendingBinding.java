/*
 * Maps the message_round_image_sending layout onto typed fields. inflate creates the tree and
 * calls bind. bind finds image and timestamp by id and takes the root itself as messageHolder. The
 * root therefore appears twice in the binding, as rootView and as messageHolder.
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

public final class MessageRoundImageSendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TextView timestamp;

  private MessageRoundImageSendingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout messageHolder, @NonNull TextView timestamp) {
    this.rootView = rootView;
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
   * Uses no parent, so the root is returned unattached.
   */
  @NonNull
  public static MessageRoundImageSendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRoundImageSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.message_round_image_sending, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRoundImageSendingBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so a break leaves the missing one here.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      // On the first missing view, control skips to the error path.
      if (image == null) {
        break missingId;
      }

      // The root doubles as messageHolder and is not looked up; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout messageHolder = (LinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageRoundImageSendingBinding((LinearLayout) rootView, image, messageHolder,
              timestamp);
    }
    // Converts the failing id to its resource name, for example one ending in id/timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingRequiredView("Missing required view with ID: " + missingId);
    // Reached only if missingRequiredView returns.
    return null;
  }
}
