/*
 * Wraps the message_round_error layout in typed fields. inflate produces the tree and calls bind
 * on its root. bind finds image, message, message_holder and timestamp by id and passes them,
 * along with the root cast to LinearLayout, to the private constructor. Fields are final and are
 * assigned only there.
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
import xyz.fenvaria.messenger.shared.view.emoji.EmojiableTextView;

public final class MessageRoundErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EmojiableTextView message;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TextView timestamp;

  private MessageRoundErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull EmojiableTextView message, @NonNull LinearLayout messageHolder,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.messageHolder = messageHolder;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller gets a detached root.
   */
  @NonNull
  public static MessageRoundErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRoundErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, not parent, so bind receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.message_round_error, parent, false);
    // Requires a non-null parent when attachToParent is true; attaching happens after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRoundErrorBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      // The first failed lookup ends the block; any later views go unchecked.
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      EmojiableTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_holder;
      LinearLayout messageHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new MessageRoundErrorBinding((LinearLayout) rootView, image, message, messageHolder,
              timestamp);
    }
    // Maps the failing id to its resource name, for example one ending in id/message_holder if
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingRequiredView("Missing required view with ID: " + missingId);
    // Reached only when missingRequiredView returns normally.
    return null;
  }
}
