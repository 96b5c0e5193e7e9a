/*
 * Wraps the item_attach_image layout, whose PercentFrameLayout root holds three ImageViews: the
 * image, a play button and a selected checkmark. inflate loads the layout and delegates to bind.
 * bind looks up the children by id in field order and builds the binding only when every one
 * exists. The fields are final, so a binding stays tied to the single view tree it was created
 * from.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class ItemAttachImageBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView selectedCheckmarkLayout;

  private ItemAttachImageBinding(@NonNull PercentFrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView playButton, @NonNull ImageView selectedCheckmarkLayout) {
    this.rootView = rootView;
    this.image = image;
    this.playButton = playButton;
    this.selectedCheckmarkLayout = selectedCheckmarkLayout;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the item root; attaching to parent, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attach_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.selected_checkmark_layout;
      // The view with id selected_checkmark_layout is cast to ImageView, so in the layout it must
      // be an ImageView or subclass.
      ImageView selectedCheckmarkLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckmarkLayout == null) {
        break missingId;
      }

      // The root must be a PercentFrameLayout for this cast to succeed.
      return new ItemAttachImageBinding((PercentFrameLayout) rootView, image, playButton,
          selectedCheckmarkLayout);
    }
    // For example, if play_button is absent but image exists, id is R.id.play_button and that name
    // goes into the report.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
