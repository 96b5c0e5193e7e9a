/*
 * Wraps the tablet-optimized bottom sheet shell, a LinearLayout root holding a single FrameLayout,
 * sheetContent, for whatever content a caller places in it. bind needs only that one child to
 * succeed.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class BottomSheetTabletOptimizedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout sheetContent;

  private BottomSheetTabletOptimizedBinding(LinearLayout rootView, FrameLayout sheetContent) {
    this.rootView = rootView;
    this.sheetContent = sheetContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a single lookup, a failed break always reports sheet_content. The root cast happens after
   * the child is found.
   */
  public static BottomSheetTabletOptimizedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sheet_content;
      FrameLayout sheetContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      return new BottomSheetTabletOptimizedBinding((LinearLayout) rootView, sheetContent);
    }
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static BottomSheetTabletOptimizedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the returned view is the shell root. A true attachToParent with a
   * null parent fails at addView.
   */
  public static BottomSheetTabletOptimizedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_tablet_optimized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
