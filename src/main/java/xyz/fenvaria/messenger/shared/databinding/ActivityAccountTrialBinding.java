/*
 * Binds a FrameLayout-rooted layout to typed fields: five icon ImageViews, two LinearLayouts and a
 * description TextView. inflate creates the tree and hands it to bind. bind looks up each child by
 * id and builds the binding only when all of them are present; otherwise it reports the resource
 * name of the first missing id and returns null. background is the root itself.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class ActivityAccountTrialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id; bind assigns the root view here.
   */
  @Nullable
  public final FrameLayout background;

  @Nullable
  public final ImageView iconComputer;

  @Nullable
  public final ImageView iconNotify;

  @Nullable
  public final ImageView iconPhone;

  @Nullable
  public final ImageView iconTablet;

  @Nullable
  public final ImageView iconWatch;

  @Nullable
  public final LinearLayout initialLayout;

  @Nullable
  public final TextView purchaseDescription;

  @Nullable
  public final LinearLayout tryIt;

  private ActivityAccountTrialBinding(@NonNull FrameLayout rootView,
      @Nullable FrameLayout background, @Nullable ImageView iconComputer,
      @Nullable ImageView iconNotify, @Nullable ImageView iconPhone, @Nullable ImageView iconTablet,
      @Nullable ImageView iconWatch, @Nullable LinearLayout initialLayout,
      @Nullable TextView purchaseDescription, @Nullable LinearLayout tryIt) {
    this.rootView = rootView;
    this.background = background;
    this.iconComputer = iconComputer;
    this.iconNotify = iconNotify;
    this.iconPhone = iconPhone;
    this.iconTablet = iconTablet;
    this.iconWatch = iconWatch;
    this.initialLayout = initialLayout;
    this.purchaseDescription = purchaseDescription;
    this.tryIt = tryIt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountTrialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried,
    // so the code after the block knows which view was missing. A tree without icon_tablet, for
    // example, passes the computer, notify and phone lookups, and icon_tablet is reported.
    missingId: {
      // A cast of the root, not a lookup, so it never takes the missing-id path; a root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout background = (FrameLayout) rootView;
      id = R.id.icon_computer;
      ImageView iconComputer = ViewBindings.findChildViewById(rootView, id);
      if (iconComputer == null) {
        break missingId;
      }

      id = R.id.icon_notify;
      ImageView iconNotify = ViewBindings.findChildViewById(rootView, id);
      if (iconNotify == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.icon_tablet;
      ImageView iconTablet = ViewBindings.findChildViewById(rootView, id);
      if (iconTablet == null) {
        break missingId;
      }

      id = R.id.icon_watch;
      ImageView iconWatch = ViewBindings.findChildViewById(rootView, id);
      if (iconWatch == null) {
        break missingId;
      }

      id = R.id.initial_layout;
      LinearLayout initialLayout = ViewBindings.findChildViewById(rootView, id);
      if (initialLayout == null) {
        break missingId;
      }

      id = R.id.purchase_description;
      TextView purchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescription == null) {
        break missingId;
      }

      id = R.id.try_it;
      LinearLayout tryIt = ViewBindings.findChildViewById(rootView, id);
      if (tryIt == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityAccountTrialBinding((FrameLayout) rootView, background, iconComputer,
          iconNotify, iconPhone, iconTablet, iconWatch, initialLayout, purchaseDescription, tryIt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    // If BindingErrors.report returns, the caller gets null instead of a binding.
    return null;
  }
}
