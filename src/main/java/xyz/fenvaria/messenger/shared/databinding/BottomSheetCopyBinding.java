/*
 * Gives typed access to the bottom_sheet_copy layout: a LinearLayout root holding a copy-all
 * Button and an EmojiableTextView for the message. inflate hands the inflated root to bind, which
 * requires both child ids and reports the first absent one by its resource name.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.emoji.EmojiableTextView;

public final class BottomSheetCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyAll;

  @NonNull
  public final EmojiableTextView message;

  private BottomSheetCopyBinding(@NonNull LinearLayout rootView, @NonNull Button copyAll,
      @NonNull EmojiableTextView message) {
    this.rootView = rootView;
    this.copyAll = copyAll;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Attaching is done by the addView below, only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCopyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing; id then names it.
    int id;
    missingId: {
      // copy_all is checked first, so a tree missing both views reports copy_all and never looks
      // up message.
      id = R.id.copy_all;
      Button copyAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (copyAll == null) {
        break missingId;
      }

      id = R.id.message;
      EmojiableTextView message = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of the wrong type fails with
      // ClassCastException after both lookups have succeeded.
      return new BottomSheetCopyBinding((LinearLayout) rootView, copyAll, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
