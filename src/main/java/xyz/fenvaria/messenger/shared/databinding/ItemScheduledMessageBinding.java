/*
 * Binds the item_scheduled_message layout, a LinearLayout root holding an image, an emoji-capable
 * message text view inside a message holder, and a date title with its icon. Both inflate
 * overloads end in bind. bind resolves the five children in a fixed order and builds the binding
 * only when every one is found. Because the fields are final and set once, each binding refers to
 * exactly one inflated item.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.emoji.EmojiableTextView;

public final class ItemScheduledMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as EmojiableTextView, so the view with id message must be that class or a subclass for
   * bind's cast to work.
   */
  @NonNull
  public final EmojiableTextView message;

  /**
   * A LinearLayout found by id among the root's descendants, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final ImageView titleDateIcon;

  private ItemScheduledMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull EmojiableTextView message, @NonNull LinearLayout messageHolder,
      @NonNull TextView titleDate, @NonNull ImageView titleDateIcon) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.messageHolder = messageHolder;
    this.titleDate = titleDate;
    this.titleDateIcon = titleDateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching to parent happens on request below, so bind
    // always sees the item root.
    View root = inflater.inflate(R.layout.item_scheduled_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      // Checked after image, so a missing image is reported even when message is also absent.
      EmojiableTextView message = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_holder;
      LinearLayout messageHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_date_icon;
      ImageView titleDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleDateIcon == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ItemScheduledMessageBinding((LinearLayout) rootView, image, message, messageHolder,
          titleDate, titleDateIcon);
    }
    // For example, a missing title_date_icon leaves id at R.id.title_date_icon, and its resource
    // name goes into the report.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
