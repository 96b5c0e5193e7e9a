/*
 * View binding for a layout rooted in a FrameLayout: inflate builds the view tree and passes it to
 * bind, which wraps the root without looking up any children. background is the same object as the
 * root.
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

public final class ActivityAccountPickSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final FrameLayout background;

  private ActivityAccountPickSubscriptionBinding(@NonNull FrameLayout rootView,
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
  public static ActivityAccountPickSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPickSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attachment
    // happens through addView, and only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_account_pick_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPickSubscriptionBinding bind(@NonNull View rootView) {
    // A null root is reported to BindingErrors under the name rootView, and null is returned
    // instead of a binding.
    if (rootView == null) {
      BindingErrors.report("rootView");
      return null;
    }

    FrameLayout background = (FrameLayout) rootView;
    return new ActivityAccountPickSubscriptionBinding((FrameLayout) rootView, background);
  }
}
