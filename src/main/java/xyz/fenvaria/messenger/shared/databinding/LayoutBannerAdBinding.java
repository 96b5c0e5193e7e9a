/*
 * Binds the banner's container and close button without a root view of their own. inflate adds the
 * layout's views straight into the given parent and binds against that parent, so getRoot returns
 * the caller's parent. bind also works on any view that already holds both ids.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * Binding for the layout_banner_ad layout, a merge of the banner's container and its close
 * button into the parent it is inflated into.
 */
public final class LayoutBannerAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView closeButton;

  private LayoutBannerAdBinding(@NonNull View rootView, @NonNull FrameLayout bannerContainer,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** A merge layout needs its parent, which becomes the root. */
  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With a non-null root and no attachToRoot argument, inflate attaches the views, which a merge
    // layout requires.
    inflater.inflate(R.layout.layout_banner_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBannerAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      // The lookup runs beneath rootView, which is the parent when called from inflate.
      FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // No cast of rootView is needed, since the root is kept as a plain View.
      return new LayoutBannerAdBinding(rootView, bannerContainer, closeButton);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
