/*
 * Binds one reaction entry: a FrameLayout root holding the color, image, imageLetter, groupIcon
 * and reaction views. inflate builds the layout, adds it to a parent if asked, and passes it to
 * bind, which looks up the five views once and stores them in final fields. bind returns a binding
 * only when all five exist; otherwise it reports the first id not found.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * Holds the views of the layout_message_reaction layout.
 */
public final class LayoutMessageReactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView color;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageLetter;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ImageView reaction;

  private LayoutMessageReactionBinding(@NonNull FrameLayout rootView, @NonNull ImageView color, @NonNull ImageView image, @NonNull TextView imageLetter, @NonNull ImageView groupIcon, @NonNull ImageView reaction) {
    this.rootView = rootView;
    this.color = color;
    this.image = image;
    this.imageLetter = imageLetter;
    this.groupIcon = groupIcon;
    this.reaction = reaction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.layout_message_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageReactionBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the first missing view.
    int id;
    missingId: {
      id = R.id.color;
      // Lookups run in the order written, color first and reaction last, so the first null decides
      // the reported id.
      ImageView color = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_letter;
      TextView imageLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ImageView groupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.reaction;
      ImageView reaction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reaction == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, matching the type of the root field.
      return new LayoutMessageReactionBinding((FrameLayout) rootView, color, image, imageLetter, groupIcon, reaction);
    }
    // Turns the missing id into its full resource name for the message given to
    // BindingErrors.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
