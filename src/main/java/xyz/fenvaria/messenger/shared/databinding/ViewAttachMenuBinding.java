/*
 * Gives typed access to the attachment menu: eleven child views found by id plus the root itself.
 * The root is a LinearLayout. The inflate overloads inflate the menu layout and hand the root to
 * bind. bind resolves the children in a fixed order and fails at the first missing one. The
 * private constructor stores all twelve references in final public fields. attachLayout and
 * rootView are always the same object.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * Holds the root, nested layouts and buttons of the menu, with no state besides the view
 * references set at construction.
 */
public final class ViewAttachMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton applyTemplate;

  public final LinearLayout attachButtonHolder;

  public final ImageButton attachContact;

  public final ImageButton attachGif;

  public final FrameLayout attachHolder;

  public final ImageButton attachImage;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  public final LinearLayout attachLayout;

  public final ImageButton attachLocation;

  public final ImageButton attachSticker;

  public final ImageButton captureImage;

  public final ImageButton recordAudio;

  public final ImageButton recordVideo;

  /**
   * Argument order must match the call in bind; several parameters share the ImageButton type, so
   * swapping two of them would still compile but bind the wrong buttons.
   */
  private ViewAttachMenuBinding(LinearLayout rootView,
      ImageButton applyTemplate, LinearLayout attachButtonHolder,
      ImageButton attachContact, ImageButton attachGif,
      FrameLayout attachHolder, ImageButton attachImage,
      LinearLayout attachLayout, ImageButton attachLocation,
      ImageButton attachSticker, ImageButton captureImage,
      ImageButton recordAudio, ImageButton recordVideo) {
    this.rootView = rootView;
    this.applyTemplate = applyTemplate;
    this.attachButtonHolder = attachButtonHolder;
    this.attachContact = attachContact;
    this.attachGif = attachGif;
    this.attachHolder = attachHolder;
    this.attachImage = attachImage;
    this.attachLayout = attachLayout;
    this.attachLocation = attachLocation;
    this.attachSticker = attachSticker;
    this.captureImage = captureImage;
    this.recordAudio = recordAudio;
    this.recordVideo = recordVideo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewAttachMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAttachMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only by addView when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_attach_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAttachMenuBinding bind(View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in this order, and a break leaves id on the first failure. For example, if
      // apply_template and attach_button_holder resolve but attach_contact does not, the message
      // names attach_contact and the remaining eight lookups are skipped.
      id = R.id.apply_template;
      ImageButton applyTemplate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (applyTemplate == null) {
        break missingId;
      }

      id = R.id.attach_button_holder;
      LinearLayout attachButtonHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachButtonHolder == null) {
        break missingId;
      }

      id = R.id.attach_contact;
      ImageButton attachContact = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (attachContact == null) {
        break missingId;
      }

      id = R.id.attach_gif;
      ImageButton attachGif = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (attachGif == null) {
        break missingId;
      }

      id = R.id.attach_holder;
      FrameLayout attachHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachHolder == null) {
        break missingId;
      }

      id = R.id.attach_image;
      ImageButton attachImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      // No lookup or id update is needed here: findChildViewById searches only below the root, so
      // the root is taken directly, and it cannot be missing.
      LinearLayout attachLayout = (LinearLayout) rootView;

      // id still holds R.id.attach_image from the previous step, which is correct because the line
      // above cannot break.
      id = R.id.attach_location;
      ImageButton attachLocation = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (attachLocation == null) {
        break missingId;
      }

      id = R.id.attach_sticker;
      ImageButton attachSticker = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (attachSticker == null) {
        break missingId;
      }

      id = R.id.capture_image;
      ImageButton captureImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.record_audio;
      ImageButton recordAudio = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (recordAudio == null) {
        break missingId;
      }

      id = R.id.record_video;
      ImageButton recordVideo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (recordVideo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ViewAttachMenuBinding((LinearLayout) rootView, applyTemplate, attachButtonHolder,
          attachContact, attachGif, attachHolder, attachImage, attachLayout, attachLocation,
          attachSticker, captureImage, recordAudio, recordVideo);
    }
    // Converts the id of the first failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: " + missingId);
    // Only reached if missingView returns; callers then get null instead of a binding.
    return null;
  }
}
