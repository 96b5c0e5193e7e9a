/*
 * Binds the item_smart_reply_suggestion layout, a LinearLayout root holding a single
 * EmojiableTextView. inflate loads the layout and delegates to bind, which finds that one child by
 * id. bind builds the binding only when the child exists and otherwise reports the suggestion id.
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

public final class ItemSmartReplySuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiableTextView suggestion;

  private ItemSmartReplySuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiableTextView suggestion) {
    this.rootView = rootView;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartReplySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartReplySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the suggestion item's own root.
    View root = inflater.inflate(R.layout.item_smart_reply_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartReplySuggestionBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, the block is left.
    int id;
    missingId: {
      id = R.id.suggestion;
      // The cast requires the view with id suggestion to be an EmojiableTextView or subclass.
      EmojiableTextView suggestion = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSmartReplySuggestionBinding((LinearLayout) rootView, suggestion);
    }
    // Only one lookup exists here, so a failure always names R.id.suggestion.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
