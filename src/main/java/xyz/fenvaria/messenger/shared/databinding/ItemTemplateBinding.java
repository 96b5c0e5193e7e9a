/*
 * Binds the item_template layout, a LinearLayout root holding two EmojiableTextViews: a title and
 * a text. Either inflate overload loads the layout and hands its root to bind. bind finds text
 * before title and constructs the binding only when both are present. A missing view is reported
 * by its resource name and no binding is built.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.emoji.EmojiableTextView;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiableTextView text;

  @NonNull
  public final EmojiableTextView title;

  private ItemTemplateBinding(@NonNull LinearLayout rootView, @NonNull EmojiableTextView text,
      @NonNull EmojiableTextView title) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it manually when requested, so bind
    // always gets the item root.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block.
    int id;
    missingId: {
      id = R.id.text;
      EmojiableTextView text = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      EmojiableTextView title = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemTemplateBinding((LinearLayout) rootView, text, title);
    }
    // With text present and title missing, id is R.id.title and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
