/*
 * Wraps a FrameLayout-rooted layout: inflate creates the tree and bind turns it into a binding
 * with no child lookups. The background field holds the root view itself.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class ActivityAccountPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final FrameLayout background;

  private ActivityAccountPurchaseBinding(@NonNull FrameLayout rootView,
      @Nullable FrameLayout background) {
    this.rootView = rootView;
    this.background = background;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; addView attaches the root separately when
    // asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPurchaseBinding bind(@NonNull View rootView) {
    // A null root is sent to BindingErrors as rootView and the method returns null.
    if (rootView == null) {
      BindingErrors.report("rootView");
      return null;
    }

    FrameLayout background = (FrameLayout) rootView;
    return new ActivityAccountPurchaseBinding((FrameLayout) rootView, background);
  }
}
