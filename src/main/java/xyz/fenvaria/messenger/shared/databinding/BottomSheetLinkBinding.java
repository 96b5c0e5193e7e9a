/*
 * Wraps the link action bottom sheet: three LinearLayout rows for copying text, opening externally
 * and opening internally, held as final fields. inflate builds the tree and bind checks that all
 * three rows exist before constructing the wrapper around the LinearLayout root.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class BottomSheetLinkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout copyText;

  public final LinearLayout openExternal;

  public final LinearLayout openInternal;

  private BottomSheetLinkBinding(LinearLayout rootView, LinearLayout copyText,
      LinearLayout openExternal, LinearLayout openInternal) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.openExternal = openExternal;
    this.openInternal = openInternal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches for copy_text, then open_external, then open_internal. The first one not found is the
   * id reported; for example, a missing open_external means open_internal is never searched. Null
   * is returned if reportMissing returns.
   */
  public static BottomSheetLinkBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.copy_text;
      LinearLayout copyText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.open_external;
      LinearLayout openExternal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (openExternal == null) {
        break missingId;
      }

      id = R.id.open_internal;
      LinearLayout openInternal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (openInternal == null) {
        break missingId;
      }

      return new BottomSheetLinkBinding((LinearLayout) rootView, copyText, openExternal,
          openInternal);
    }
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static BottomSheetLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for layout params during inflation. The view is added afterwards when
   * attachToParent is true, so bind always gets the sheet root itself, and a null parent is then
   * not allowed.
   */
  public static BottomSheetLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
