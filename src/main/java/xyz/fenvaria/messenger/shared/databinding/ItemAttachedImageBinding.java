/*
 * Binds the item_attached_image layout: a FrameLayout root containing the attached ImageView plus
 * two FrameLayout containers, edit_image and remove_image, each paired with a CircleImageView
 * background. Both inflate overloads end in bind. bind resolves the five children in a fixed order
 * and returns a binding only if all are present. The first absent id is the one reported, so with
 * both edit views missing only edit_image is named.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class ItemAttachedImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView attachedImage;

  /**
   * Held as a FrameLayout; the view with id edit_image must be one, or bind's cast fails.
   */
  @NonNull
  public final FrameLayout editImage;

  @NonNull
  public final CircleImageView editImageBackground;

  /**
   * Like editImage, a FrameLayout, with its own CircleImageView background in
   * removeImageBackground.
   */
  @NonNull
  public final FrameLayout removeImage;

  @NonNull
  public final CircleImageView removeImageBackground;

  private ItemAttachedImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView attachedImage,
      @NonNull FrameLayout editImage, @NonNull CircleImageView editImageBackground,
      @NonNull FrameLayout removeImage, @NonNull CircleImageView removeImageBackground) {
    this.rootView = rootView;
    this.attachedImage = attachedImage;
    this.editImage = editImage;
    this.editImageBackground = editImageBackground;
    this.removeImage = removeImage;
    this.removeImageBackground = removeImageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the inflated root is attached manually when
    // requested, so bind always receives the item's own FrameLayout.
    View root = inflater.inflate(R.layout.item_attached_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachedImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block.
    int id;
    missingId: {
      id = R.id.attached_image;
      ImageView attachedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.edit_image;
      FrameLayout editImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.edit_image_background;
      // Checked after edit_image, so a missing container is reported before a missing background.
      CircleImageView editImageBackground =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (editImageBackground == null) {
        break missingId;
      }

      id = R.id.remove_image;
      FrameLayout removeImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.remove_image_background;
      CircleImageView removeImageBackground =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeImageBackground == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself must also be a FrameLayout
      // for this cast.
      return new ItemAttachedImageBinding((FrameLayout) rootView, attachedImage, editImage,
          editImageBackground, removeImage, removeImageBackground);
    }
    // id holds the failing lookup; with remove_image_background missing, the report names that id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
