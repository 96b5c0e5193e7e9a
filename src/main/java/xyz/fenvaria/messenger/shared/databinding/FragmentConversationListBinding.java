/*
 * Binds the fragment_conversation_list layout under a ConstraintLayout root and holds final
 * references to a BannerAdView, a LinearLayout, two TextViews and a RecyclerView. Either inflate
 * overload inflates the layout and hands the root to bind, and bind may also be called directly on
 * a root view. Lookups run in a fixed order and the first null stops them, so each call reports at
 * most one missing id.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.ads.BannerAdView;

public final class FragmentConversationListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a different top element
   * fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAdView bannerAdView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView noMessagesDescription;

  @NonNull
  public final TextView noMessagesTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called from bind alone, with arguments in lookup order.
   */
  private FragmentConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdView bannerAdView, @NonNull LinearLayout emptyView,
      @NonNull TextView noMessagesDescription, @NonNull TextView noMessagesTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.emptyView = emptyView;
    this.noMessagesDescription = noMessagesDescription;
    this.noMessagesTitle = noMessagesTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the ConstraintLayout itself, so callers can use its API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than parent; the addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with no_messages_title absent, bannerAdView, empty_view and no_messages_description
    // resolve, id becomes R.id.no_messages_title, and recycler_view is never searched.
    missingId: {
      id = R.id.bannerAdView;
      BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.no_messages_description;
      TextView noMessagesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMessagesDescription == null) {
        break missingId;
      }

      id = R.id.no_messages_title;
      TextView noMessagesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMessagesTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after the five child lookups have all succeeded.
      return new FragmentConversationListBinding((ConstraintLayout) rootView, bannerAdView,
          emptyView, noMessagesDescription, noMessagesTitle, recyclerView);
    }
    // Reports the name of whichever id the lookups stopped on; null is returned only if reporting
    // does not throw.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
