/*
 * Wraps the share bottom sheet, whose three LinearLayout rows copy text, forward to a contact or
 * share externally. The copy row uses the same copy_text id as the link sheet. Callers inflate it
 * through either overload, which funnels into bind, and attach listeners to the returned fields.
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

public final class BottomSheetShareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout copyText;

  public final LinearLayout forwardToContact;

  public final LinearLayout shareExternal;

  private BottomSheetShareBinding(LinearLayout rootView, LinearLayout copyText,
      LinearLayout forwardToContact, LinearLayout shareExternal) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.forwardToContact = forwardToContact;
    this.shareExternal = shareExternal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order copy_text, forward_to_contact, share_external. A break leaves id
   * pointing at the first absent row so the report names it. The root is cast to LinearLayout only
   * when every row was found.
   */
  public static BottomSheetShareBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.copy_text;
      LinearLayout copyText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.forward_to_contact;
      LinearLayout forwardToContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (forwardToContact == null) {
        break missingId;
      }

      id = R.id.share_external;
      LinearLayout shareExternal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareExternal == null) {
        break missingId;
      }

      return new BottomSheetShareBinding((LinearLayout) rootView, copyText, forwardToContact,
          shareExternal);
    }
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static BottomSheetShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload comes here with a null parent and false, giving a detached sheet
   * with no parent layout params. With true, the view is added to parent by hand after inflation,
   * then bound.
   */
  public static BottomSheetShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
