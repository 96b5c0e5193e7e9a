/*
 * Wraps the message_round_image_sent layout in typed fields. inflate builds the tree and passes
 * the root to bind. bind finds image and timestamp by id and reuses the root as messageHolder. The
 * fields are final, and rootView and messageHolder are the same LinearLayout.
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

public final class MessageRoundImageSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TextView timestamp;

  private MessageRoundImageSentBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout messageHolder, @NonNull TextView timestamp) {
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
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static MessageRoundImageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRoundImageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself instead of parent, as bind requires.
    View root = inflater.inflate(R.layout.message_round_image_sent, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRoundImageSentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      // Ends at the first missing view.
      if (image == null) {
        break missingId;
      }

      // messageHolder is the root itself, not a looked-up child; the cast throws
      // ClassCastException for a non-LinearLayout root.
      LinearLayout messageHolder = (LinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageRoundImageSentBinding((LinearLayout) rootView, image, messageHolder,
              timestamp);
    }
    // Resolves the failing id to its resource name, for example one ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingRequiredView("Missing required view with ID: " + missingId);
    // Executes only if missingRequiredView returns normally.
    return null;
  }
}
