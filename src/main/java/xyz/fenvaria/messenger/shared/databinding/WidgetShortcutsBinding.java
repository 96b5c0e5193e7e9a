/*
 * Binds the shortcuts widget layout: a LinearLayout root holding five FrameLayout tiles for the
 * app icon, compose, private conversations, scheduled messages and unread. inflate builds the tree
 * detached and adds it to the parent only when asked. bind then resolves the five ids in order and
 * constructs the binding only when every one of them is found.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class WidgetShortcutsBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appIcon;

  @NonNull
  public final FrameLayout compose;

  @NonNull
  public final FrameLayout privateConversations;

  @NonNull
  public final FrameLayout scheduledMessages;

  @NonNull
  public final FrameLayout unread;

  private WidgetShortcutsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout appIcon,
      @NonNull FrameLayout compose, @NonNull FrameLayout privateConversations,
      @NonNull FrameLayout scheduledMessages, @NonNull FrameLayout unread) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.compose = compose;
    this.privateConversations = privateConversations;
    this.scheduledMessages = scheduledMessages;
    this.unread = unread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so inflate returns the layout's own root. When attachToParent
    // is true, addView attaches that root before bind reads it.
    View root = inflater.inflate(R.layout.widget_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShortcutsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_icon;
      // The cast assumes the id names a FrameLayout in this layout. findChildViewById returns null
      // rather than throwing when the id is absent.
      FrameLayout appIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.compose;
      FrameLayout compose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.private_conversations;
      FrameLayout privateConversations = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (privateConversations == null) {
        break missingId;
      }

      id = R.id.scheduled_messages;
      FrameLayout scheduledMessages = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessages == null) {
        break missingId;
      }

      id = R.id.unread;
      FrameLayout unread = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new WidgetShortcutsBinding((LinearLayout) rootView, appIcon, compose,
          privateConversations, scheduledMessages, unread);
    }
    // For example, with compose missing, id still holds R.id.compose at the break, so its resource
    // name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
