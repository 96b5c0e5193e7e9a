/*
 * Wraps the views of the account-intro page so callers reach them through typed final fields
 * instead of repeated lookups. Callers either use an inflate overload, which builds the layout and
 * hands the new root to bind, or call bind directly on a root they already have. bind looks up
 * each required child in a fixed order and keeps the id it is searching for in a shared local. On
 * the first miss it reports that id by resource name. initialLayout and the root are the same
 * LinearLayout.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class PageAccountIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconComputer;

  @NonNull
  public final ImageView iconNotify;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView iconTablet;

  @NonNull
  public final ImageView iconWatch;

  @NonNull
  public final LinearLayout initialLayout;

  @NonNull
  public final LinearLayout tryIt;

  private PageAccountIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconComputer,
      @NonNull ImageView iconNotify, @NonNull ImageView iconPhone, @NonNull ImageView iconTablet,
      @NonNull ImageView iconWatch, @NonNull LinearLayout initialLayout,
      @NonNull LinearLayout tryIt) {
    this.rootView = rootView;
    this.iconComputer = iconComputer;
    this.iconNotify = iconNotify;
    this.iconPhone = iconPhone;
    this.iconTablet = iconTablet;
    this.iconWatch = iconWatch;
    this.initialLayout = initialLayout;
    this.tryIt = tryIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAccountIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAccountIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take the root's layout params
    // from the parent without adding it. Attaching happens next, and only on request. With
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.page_account_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAccountIntroBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break the failure message names exactly the
    // child that was missing. The label lets every miss share one error path.
    missingId: {
      id = R.id.icon_computer;
      ImageView iconComputer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconComputer == null) {
        break missingId;
      }

      id = R.id.icon_notify;
      ImageView iconNotify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconNotify == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.icon_tablet;
      ImageView iconTablet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTablet == null) {
        break missingId;
      }

      id = R.id.icon_watch;
      ImageView iconWatch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconWatch == null) {
        break missingId;
      }

      // Cast straight from the root with no lookup, so this field can never trigger the missing-id
      // path. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout initialLayout = (LinearLayout) rootView;

      id = R.id.try_it;
      LinearLayout tryIt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tryIt == null) {
        break missingId;
      }

      return new PageAccountIntroBinding((LinearLayout) rootView, iconComputer, iconNotify,
          iconPhone, iconTablet, iconWatch, initialLayout, tryIt);
    }
    Resources res = rootView.getResources();
    BindingErrors.fail("Missing required view with ID: ".concat(res.getResourceName(id)));
    return null;
  }
}
