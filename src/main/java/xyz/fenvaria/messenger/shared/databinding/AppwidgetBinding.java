/*
 * Gives typed access to the views of the appwidget layout: an action bar with several image views,
 * a ListView, and an empty-state container. inflate inflates the layout and passes its root to
 * bind, which looks up nine child ids in order and constructs the binding only when all are found.
 * The root is cast to LinearLayout only at construction, so a root of another type passes every
 * lookup and then fails with ClassCastException.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class AppwidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionbar;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView compose;

  @NonNull
  public final ImageView manageFolders;

  @NonNull
  public final ImageView privateConversations;

  @NonNull
  public final ImageView scheduledMessages;

  @NonNull
  public final ImageView unread;

  @NonNull
  public final LinearLayout widgetEmpty;

  @NonNull
  public final ListView widgetList;

  /**
   * Private, so only bind creates instances. It stores each argument as given, with no checks
   * beyond those bind has already made.
   */
  private AppwidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionbar,
      @NonNull ImageView appIcon, @NonNull ImageView compose, @NonNull ImageView manageFolders,
      @NonNull ImageView privateConversations, @NonNull ImageView scheduledMessages,
      @NonNull ImageView unread, @NonNull LinearLayout widgetEmpty, @NonNull ListView widgetList) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appIcon = appIcon;
    this.compose = compose;
    this.manageFolders = manageFolders;
    this.privateConversations = privateConversations;
    this.scheduledMessages = scheduledMessages;
    this.unread = unread;
    this.widgetEmpty = widgetEmpty;
    this.widgetList = widgetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. Either way, the
   * returned binding comes from bind on the new root.
   */
  @NonNull
  public static AppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the root gets LayoutParams from parent, if one is
    // given, and is attached only by the addView below.
    View root = inflater.inflate(R.layout.appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing; id then names it.
    int id;
    // Example: in a tree that has every id except widget_list, the first eight lookups succeed. id
    // then holds R.id.widget_list when the break runs, so the error names widget_list.
    missingId: {
      id = R.id.actionbar;
      LinearLayout actionbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.compose;
      ImageView compose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.manage_folders;
      ImageView manageFolders = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (manageFolders == null) {
        break missingId;
      }

      id = R.id.private_conversations;
      ImageView privateConversations = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (privateConversations == null) {
        break missingId;
      }

      id = R.id.scheduled_messages;
      ImageView scheduledMessages = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessages == null) {
        break missingId;
      }

      id = R.id.unread;
      ImageView unread = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      id = R.id.widget_empty;
      LinearLayout widgetEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetEmpty == null) {
        break missingId;
      }

      id = R.id.widget_list;
      ListView widgetList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (widgetList == null) {
        break missingId;
      }

      // The only place the root is cast. A root that is not a LinearLayout therefore throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new AppwidgetBinding((LinearLayout) rootView, actionbar, appIcon, compose,
          manageFolders, privateConversations, scheduledMessages, unread, widgetEmpty, widgetList);
    }
    // Reached only after a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
