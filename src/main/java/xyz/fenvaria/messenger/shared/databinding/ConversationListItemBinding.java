/*
 * Wraps one conversation row, with the root LinearLayout exposed both privately as the root and
 * publicly as card. Around it sit the picture holder with image, letter and group icon, a color
 * dot, name, summary and date text views, a pinned icon and an unread dot. bind casts the root
 * first, then resolves ten children in order, and the constructor stores each one. Inflation goes
 * through the usual overloads, so a list adapter can inflate against its parent without attaching.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.emoji.EmojiableTextView;

public final class ConversationListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both parameters.
   */
  public final LinearLayout card;

  public final CircleImageView color;

  public final EmojiableTextView date;

  public final ImageView groupIcon;

  public final CircleImageView image;

  public final FrameLayout imageHolder;

  public final TextView imageLetter;

  public final EmojiableTextView name;

  public final ImageView pinnedIndicator;

  public final EmojiableTextView summary;

  /**
   * Declared as CircleImageView, so the view under unread_indicator must be that type or the cast
   * in bind throws.
   */
  public final CircleImageView unreadIndicator;

  private ConversationListItemBinding(LinearLayout rootView, LinearLayout card,
      CircleImageView color, EmojiableTextView date, ImageView groupIcon, CircleImageView image,
      FrameLayout imageHolder, TextView imageLetter, EmojiableTextView name,
      ImageView pinnedIndicator, EmojiableTextView summary, CircleImageView unreadIndicator) {
    this.rootView = rootView;
    this.card = card;
    this.color = color;
    this.date = date;
    this.groupIcon = groupIcon;
    this.image = image;
    this.imageHolder = imageHolder;
    this.imageLetter = imageLetter;
    this.name = name;
    this.pinnedIndicator = pinnedIndicator;
    this.summary = summary;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the child lookups, the root cast comes first, so a root that is not a LinearLayout
   * throws ClassCastException before any id is checked or reported.
   */
  public static ConversationListItemBinding bind(View rootView) {
    int id;
    missingId: {
      // card needs no id and cannot trigger the missing-view break; only the ten lookups below
      // can.
      LinearLayout card = (LinearLayout) rootView;

      // From here each lookup sets id first. If color resolves but date is absent, the report
      // names date and group_icon onward is skipped.
      id = R.id.color;
      CircleImageView color = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.date;
      EmojiableTextView date = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ImageView groupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_holder;
      FrameLayout imageHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.image_letter;
      TextView imageLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.name;
      EmojiableTextView name = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pinned_indicator;
      ImageView pinnedIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinnedIndicator == null) {
        break missingId;
      }

      id = R.id.summary;
      EmojiableTextView summary = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.unread_indicator;
      CircleImageView unreadIndicator = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // The root is cast again for the first argument. That cast cannot fail, because the cast at
      // the start of the block already succeeded on the same object.
      return new ConversationListItemBinding((LinearLayout) rootView, card, color, date, groupIcon,
          image, imageHolder, imageLetter, name, pinnedIndicator, summary, unreadIndicator);
    }
    // Reached only through a break, so id always holds one of the ten looked-up ids.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static ConversationListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adapters typically pass their parent with false so the row gets layout params but stays
   * detached. True adds it at once, which requires a non-null parent.
   */
  public static ConversationListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
