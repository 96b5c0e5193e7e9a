/*
 * Wraps the inflated dialog_scheduled_message_content layout and holds typed references to ten of
 * its views, so callers don't repeat id lookups. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or calls bind on a root it
 * already has. bind resolves each required id in a fixed order and builds the object only when all
 * of them are found; otherwise it reports the first missing id. Every reference is final and set
 * once in the private constructor.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class DialogScheduledMessageContentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyTemplate;

  @NonNull
  public final FrameLayout attachHolder;

  @NonNull
  public final FrameLayout attachImage;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and any view class is
   * accepted under this id.
   */
  @NonNull
  public final View attachImageRemoveIcon;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Spinner repeatInterval;

  @NonNull
  public final LinearLayout revampContent;

  @NonNull
  public final TextView saveButton;

  private DialogScheduledMessageContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyTemplate, @NonNull FrameLayout attachHolder,
      @NonNull FrameLayout attachImage, @NonNull View attachImageRemoveIcon,
      @NonNull TextView cancelButton, @NonNull EditText editText, @NonNull ImageView image,
      @NonNull Spinner repeatInterval, @NonNull LinearLayout revampContent,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.applyTemplate = applyTemplate;
    this.attachHolder = attachHolder;
    this.attachImage = attachImage;
    this.attachImageRemoveIcon = attachImageRemoveIcon;
    this.cancelButton = cancelButton;
    this.editText = editText;
    this.image = image;
    this.repeatInterval = repeatInterval;
    this.revampContent = revampContent;
    this.saveButton = saveButton;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduledMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container; use the
    // three-argument form when the root will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduledMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, while parent still supplies layout params; when attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scheduled_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduledMessageContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if attach_holder is absent, id already holds R.id.attach_holder when the break
    // runs, so the message names that view; assigning id after the lookup would name the previous
    // one instead.
    missingId: {
      id = R.id.apply_template;
      // A view of another class under this id makes the cast throw ClassCastException before the
      // null check runs, so it never takes the missing-view path.
      ImageView applyTemplate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (applyTemplate == null) {
        break missingId;
      }

      id = R.id.attach_holder;
      FrameLayout attachHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachHolder == null) {
        break missingId;
      }

      id = R.id.attach_image;
      FrameLayout attachImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.attach_image_remove_icon;
      View attachImageRemoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachImageRemoveIcon == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.repeat_interval;
      Spinner repeatInterval = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (repeatInterval == null) {
        break missingId;
      }

      id = R.id.revamp_content;
      LinearLayout revampContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (revampContent == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded.
      return new DialogScheduledMessageContentBinding((LinearLayout) rootView, applyTemplate,
          attachHolder, attachImage, attachImageRemoveIcon, cancelButton, editText, image,
          repeatInterval, revampContent, saveButton);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed step,
    // which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(missingId));
    // Reached only if reportMissingView returns instead of throwing.
    return null;
  }
}
