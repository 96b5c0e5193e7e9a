/*
 * Wraps one contact row: a circular picture with a letter fallback view and a group icon, plus
 * name and summary text views that use EmojiableTextView. inflate creates the row, with a
 * RecyclerView-style parent when given, and bind checks that all five children exist. The
 * LinearLayout root is returned by getRoot.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.emoji.EmojiableTextView;

public final class ContactListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView groupIcon;

  public final CircleImageView image;

  public final TextView imageLetter;

  public final EmojiableTextView name;

  public final EmojiableTextView summary;

  private ContactListItemBinding(LinearLayout rootView, ImageView groupIcon, CircleImageView image,
      TextView imageLetter, EmojiableTextView name, EmojiableTextView summary) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.image = image;
    this.imageLetter = imageLetter;
    this.name = name;
    this.summary = summary;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches group_icon, image, image_letter, name, summary in that order. For example, if
   * image_letter is absent, id holds R.id.image_letter at the break, the report names it, and name
   * and summary are not searched. The returned binding holds a child reference for every field,
   * never a null field.
   */
  public static ContactListItemBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.summary;
      EmojiableTextView summary = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      return new ContactListItemBinding((LinearLayout) rootView, groupIcon, image, imageLetter,
          name, summary);
    }
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static ContactListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the row take its layout params without being added. attachToParent
   * true adds it at once and needs a non-null parent.
   */
  public static ContactListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
