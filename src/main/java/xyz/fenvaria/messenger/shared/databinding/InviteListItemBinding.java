/*
 * Holds typed references to the views of the invite_list_item layout: a LinearLayout root with a
 * checkbox, a circular image, a text view for an image letter, a name and a summary. Callers can
 * inflate the layout through either inflate overload, both of which end in bind. They can also
 * pass an already inflated root straight to bind. bind resolves all five children by id before the
 * private constructor runs, so a built instance has every field set, and the final fields keep it
 * tied to that one view tree.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class InviteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView imageLetter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView summary;

  private InviteListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CircleImageView image, @NonNull TextView imageLetter, @NonNull TextView name,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.imageLetter = imageLetter;
    this.name = name;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params for
    // the root. Attaching happens by hand below, so bind receives the inflated item root rather
    // than the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.invite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new InviteListItemBinding((LinearLayout) rootView, checkbox, image, imageLetter, name,
          summary);
    }
    // id still holds the lookup that failed. For example, if image is absent it is R.id.image, and
    // getResourceName turns it into a readable name of the form package:id/image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
