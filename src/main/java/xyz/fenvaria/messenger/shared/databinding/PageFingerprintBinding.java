/*
 * Binds the fingerprint page, whose only tracked view is its LinearLayout root, so there are no
 * children to look up. inflate builds the root from the layout resource and passes it to bind,
 * which wraps it.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

import xyz.fenvaria.messenger.shared.R;

public final class PageFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PageFingerprintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFingerprintBinding bind(@NonNull View rootView) {
    // A null root is reported through BindingErrors.fail with the name rootView. If that call
    // returns, bind returns null despite its annotation.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }
    return new PageFingerprintBinding((LinearLayout) rootView);
  }
}
