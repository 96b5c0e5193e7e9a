/*
 * Binds a widget list row: a LinearLayout holding a conversation title and summary, a picture with
 * a fallback thumbnail image and letter, and an unread indicator. Both inflate overloads build the
 * tree and pass it to bind. bind resolves six child ids in a fixed order, stops at the first one
 * that is absent, and otherwise builds the binding. The root is exposed twice, through getRoot and
 * through the widgetItem field.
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

public final class WidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationSummary;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final ImageView defaultThumbnailImage;

  @NonNull
  public final TextView imageLetter;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView unreadIndicator;

  /**
   * Refers to the same object as the root, because bind assigns it from rootView rather than from
   * a child lookup.
   */
  @NonNull
  public final LinearLayout widgetItem;

  private WidgetItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationSummary, @NonNull TextView conversationTitle,
      @NonNull ImageView defaultThumbnailImage, @NonNull TextView imageLetter,
      @NonNull ImageView picture, @NonNull ImageView unreadIndicator,
      @NonNull LinearLayout widgetItem) {
    this.rootView = rootView;
    this.conversationSummary = conversationSummary;
    this.conversationTitle = conversationTitle;
    this.defaultThumbnailImage = defaultThumbnailImage;
    this.imageLetter = imageLetter;
    this.picture = picture;
    this.unreadIndicator = unreadIndicator;
    this.widgetItem = widgetItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the row's own LinearLayout rather than the parent,
    // and the cast in bind sees the right view. When requested, attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. With
      // both summary and title absent, summary is named because it is checked first.
      id = R.id.conversation_summary;
      TextView conversationSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationSummary == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.default_thumbnail_image;
      ImageView defaultThumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (defaultThumbnailImage == null) {
        break missingId;
      }

      id = R.id.image_letter;
      TextView imageLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.unread_indicator;
      ImageView unreadIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step can never leave the block. A root that is
      // not a LinearLayout raises ClassCastException here.
      LinearLayout widgetItem = (LinearLayout) rootView;

      return new WidgetItemBinding((LinearLayout) rootView, conversationSummary, conversationTitle,
          defaultThumbnailImage, imageLetter, picture, unreadIndicator, widgetItem);
    }
    // The error text carries the full resource name of the failed id rather than its raw integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
