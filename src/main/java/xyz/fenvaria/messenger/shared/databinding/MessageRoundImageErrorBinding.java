/*
 * Gives typed access to the message_round_image_error layout. inflate builds the tree and passes
 * the root to bind. bind looks up failed, image and timestamp by id. Unlike the other lookups, the
 * root itself fills messageHolder, so messageHolder and getRoot() return the same object.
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

public final class MessageRoundImageErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failed;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TextView timestamp;

  private MessageRoundImageErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView failed,
      @NonNull ImageView image, @NonNull LinearLayout messageHolder, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.failed = failed;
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
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static MessageRoundImageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRoundImageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, not parent, which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.message_round_image_error, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRoundImageErrorBinding bind(@NonNull View rootView) {
    // Always set to the id being looked up, so the error path can report which one failed.
    int id;
    missingId: {
      id = R.id.failed;
      TextView failed = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported.
      if (failed == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is done for message_holder, so this step cannot break out; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout messageHolder = (LinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageRoundImageErrorBinding((LinearLayout) rootView, failed, image, messageHolder,
              timestamp);
    }
    // Resolves the failing id to its resource name, for example one ending in id/failed.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingRequiredView("Missing required view with ID: " + missingId);
    // Only reached if missingRequiredView returns.
    return null;
  }
}
