/*
 * Binds a RelativeLayout-rooted layout to typed fields: a banner ad view, a bottom navigation bar,
 * a recipient entry field, a floating action button, a progress bar, a recent-contacts
 * RecyclerView, a toolbar and its FrameLayout holder, plus mainContainer, which is the root
 * itself. inflate builds the tree and passes it to bind. bind looks up the eight children by id in
 * a fixed order and returns a binding only when all are found; otherwise it reports the first
 * missing id by resource name and returns null.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.ex.chips.RecipientEditTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.roughike.bottombar.BottomBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.ads.BannerAdView;
import xyz.fenvaria.messenger.shared.view.WhitableToolbar;

public final class ActivityComposeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final BannerAdView bannerAdView;

  @Nullable
  public final BottomBar bottomNavigation;

  @Nullable
  public final RecipientEditTextView contactEntry;

  @Nullable
  public final FloatingActionButton fab;

  @Nullable
  public final ProgressBar loading;

  /**
   * Marked NonNull, unlike the other public fields, because bind takes it from the root by cast
   * instead of by lookup.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @Nullable
  public final RecyclerView recentContacts;

  @Nullable
  public final WhitableToolbar toolbar;

  @Nullable
  public final FrameLayout toolbarHolder;

  private ActivityComposeBinding(@NonNull RelativeLayout rootView,
      @Nullable BannerAdView bannerAdView, @Nullable BottomBar bottomNavigation,
      @Nullable RecipientEditTextView contactEntry, @Nullable FloatingActionButton fab,
      @Nullable ProgressBar loading, @NonNull RelativeLayout mainContainer,
      @Nullable RecyclerView recentContacts, @Nullable WhitableToolbar toolbar,
      @Nullable FrameLayout toolbarHolder) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bottomNavigation = bottomNavigation;
    this.contactEntry = contactEntry;
    this.fab = fab;
    this.loading = loading;
    this.mainContainer = mainContainer;
    this.recentContacts = recentContacts;
    this.toolbar = toolbar;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches the root
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id set to the lookup that failed. A tree without the progress bar, for
    // instance, passes bannerAdView, bottom_navigation, contact_entry and fab, and loading is
    // reported.
    missingId: {
      id = R.id.bannerAdView;
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.contact_entry;
      RecipientEditTextView contactEntry = ViewBindings.findChildViewById(rootView, id);
      if (contactEntry == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it never leads to the missing-id report; a root that
      // is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.recent_contacts;
      RecyclerView recentContacts = ViewBindings.findChildViewById(rootView, id);
      if (recentContacts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      WhitableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      FrameLayout toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }

      // The same RelativeLayout is passed as both rootView and mainContainer.
      return new ActivityComposeBinding((RelativeLayout) rootView, bannerAdView, bottomNavigation,
          contactEntry, fab, loading, mainContainer, recentContacts, toolbar, toolbarHolder);
    }
    // Converts the numeric id left by the break into its package:type/name resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    // If BindingErrors.report returns, the caller receives null and no binding.
    return null;
  }
}
