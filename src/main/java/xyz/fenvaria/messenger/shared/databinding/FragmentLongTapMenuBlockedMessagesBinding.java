/*
 * Binds the long-tap menu for blocked messages: an unblock entry and six other actions, all
 * TextView, under a LinearLayout root. It uses the same copy_text, share, delete, view_details,
 * forward and select_all ids as the regular message menu, but has no reactions row and no save,
 * resend or more entries. inflate always ends in bind, which finds each view once and keeps it in
 * a final field, or reports the first id it cannot find.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * Holds the views of the fragment_long_tap_menu_blocked_messages layout.
 */
public final class FragmentLongTapMenuBlockedMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unblockMessage;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final TextView forward;

  @NonNull
  public final TextView selectAll;

  /**
   * Private, so bind is the only way to build one, and every field is non-null when it does.
   */
  private FragmentLongTapMenuBlockedMessagesBinding(@NonNull LinearLayout rootView, @NonNull TextView unblockMessage, @NonNull TextView copyText, @NonNull TextView share, @NonNull TextView delete, @NonNull TextView viewDetails, @NonNull TextView forward, @NonNull TextView selectAll) {
    this.rootView = rootView;
    this.unblockMessage = unblockMessage;
    this.copyText = copyText;
    this.share = share;
    this.delete = delete;
    this.viewDetails = viewDetails;
    this.forward = forward;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongTapMenuBlockedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongTapMenuBlockedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the binding decides about attaching; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_long_tap_menu_blocked_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongTapMenuBlockedMessagesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; breaking out of the labelled block skips the constructor,
    // with id still naming the missing view.
    int id;
    missingId: {
      id = R.id.unblock_message;
      // The order of lookups decides which id is reported when several are missing;
      // unblock_message is checked first.
      TextView unblockMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unblockMessage == null) {
        break missingId;
      }

      id = R.id.copy_text;
      TextView copyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.view_details;
      TextView viewDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.forward;
      TextView forward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      return new FragmentLongTapMenuBlockedMessagesBinding((LinearLayout) rootView, unblockMessage, copyText, share, delete, viewDetails, forward, selectAll);
    }
    // Reports the first missing id by its full resource name through BindingErrors.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
