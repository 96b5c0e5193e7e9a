/*
 * Binds a FrameLayout-rooted layout to an empty-state LinearLayout, a description TextView and a
 * RecyclerView; mainContainer is the root itself. inflate builds the tree and passes it to bind.
 * bind finds the three children by id in order and returns a binding only if all exist; otherwise
 * it reports the first missing one and returns null.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class ActivityConversationShortcutConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final LinearLayout emptyView;

  @Nullable
  public final FrameLayout mainContainer;

  @Nullable
  public final TextView noMessagesDescription;

  @Nullable
  public final RecyclerView recyclerView;

  private ActivityConversationShortcutConfigBinding(@NonNull FrameLayout rootView,
      @Nullable LinearLayout emptyView, @Nullable FrameLayout mainContainer,
      @Nullable TextView noMessagesDescription, @Nullable RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainContainer = mainContainer;
    this.noMessagesDescription = noMessagesDescription;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationShortcutConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationShortcutConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to work out layout params; the root is attached by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conversation_shortcut_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationShortcutConfigBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still set to that lookup. If recycler_view is absent,
    // empty_view and no_messages_description are found, and R.id.recycler_view is the id reported
    // below.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Taken from the root by cast, so it cannot be missing; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.no_messages_description;
      TextView noMessagesDescription = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root appears twice in the binding, as rootView and as mainContainer.
      return new ActivityConversationShortcutConfigBinding((FrameLayout) rootView, emptyView,
          mainContainer, noMessagesDescription, recyclerView);
    }
    // getResourceName gives the package:type/name form of the id that stopped the lookups, and
    // that name goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    // If BindingErrors.report returns, null is handed back to the caller.
    return null;
  }
}
