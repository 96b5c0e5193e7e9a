/*
 * Wraps the dialog_emoji_style layout, whose LinearLayout root holds three option rows, each a
 * LinearLayout with a RadioButton: android_o with a title TextView, ios with an
 * EmojiLibPreviewTextView preview, and system. bind looks up all eight children in a fixed order
 * and builds the holder only when every one exists. The first missing id ends the search and is
 * reported by its resource name. inflate creates the tree and passes its root to bind.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.emoji.EmojiLibPreviewTextView;

/**
 * Rows and their radio buttons are separate fields; nothing here links a row's clicks to its
 * button or makes the three buttons mutually exclusive.
 */
public final class DialogEmojiStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout androidO;

  @NonNull
  public final RadioButton androidORadioButton;

  @NonNull
  public final TextView androidOTitle;

  @NonNull
  public final LinearLayout ios;

  /**
   * The only child of a project-specific type; the view at ios_preview must be an
   * EmojiLibPreviewTextView, or assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiLibPreviewTextView iosPreview;

  @NonNull
  public final RadioButton iosRadioButton;

  @NonNull
  public final LinearLayout system;

  @NonNull
  public final RadioButton systemRadioButton;

  private DialogEmojiStyleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout androidO,
      @NonNull RadioButton androidORadioButton, @NonNull TextView androidOTitle,
      @NonNull LinearLayout ios, @NonNull EmojiLibPreviewTextView iosPreview,
      @NonNull RadioButton iosRadioButton, @NonNull LinearLayout system,
      @NonNull RadioButton systemRadioButton) {
    this.rootView = rootView;
    this.androidO = androidO;
    this.androidORadioButton = androidORadioButton;
    this.androidOTitle = androidOTitle;
    this.ios = ios;
    this.iosPreview = iosPreview;
    this.iosRadioButton = iosRadioButton;
    this.system = system;
    this.systemRadioButton = systemRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmojiStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmojiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is this layout's top view; parent, when given, only
    // supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.dialog_emoji_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmojiStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so it always names the view
      // being searched for.
      id = R.id.android_o;
      LinearLayout androidO = ViewBindings.findChildViewById(rootView, id);
      if (androidO == null) {
        break missingId;
      }

      id = R.id.android_o_radio_button;
      RadioButton androidORadioButton = ViewBindings.findChildViewById(rootView, id);
      if (androidORadioButton == null) {
        break missingId;
      }

      id = R.id.android_o_title;
      TextView androidOTitle = ViewBindings.findChildViewById(rootView, id);
      if (androidOTitle == null) {
        break missingId;
      }

      id = R.id.ios;
      LinearLayout ios = ViewBindings.findChildViewById(rootView, id);
      if (ios == null) {
        break missingId;
      }

      id = R.id.ios_preview;
      EmojiLibPreviewTextView iosPreview = ViewBindings.findChildViewById(rootView, id);
      if (iosPreview == null) {
        break missingId;
      }

      id = R.id.ios_radio_button;
      RadioButton iosRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (iosRadioButton == null) {
        break missingId;
      }

      id = R.id.system;
      LinearLayout system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      // Example: if every view but system_radio_button resolves, id is R.id.system_radio_button
      // when the block is left.
      id = R.id.system_radio_button;
      RadioButton systemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (systemRadioButton == null) {
        break missingId;
      }

      return new DialogEmojiStyleBinding((LinearLayout) rootView, androidO, androidORadioButton,
          androidOTitle, ios, iosPreview, iosRadioButton, system, systemRadioButton);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
