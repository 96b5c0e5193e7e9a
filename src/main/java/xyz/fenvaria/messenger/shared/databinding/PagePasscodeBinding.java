/*
 * Gives typed access to the passcode page: a CodeInputView for entering the code and a TextView
 * summary beside it. inflate creates the layout under an optional parent and forwards the root to
 * bind. bind finds both children and wraps them with the LinearLayout root. If either lookup comes
 * back null, it fails with that child's resource name.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raycoarana.codeinputview.CodeInputView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class PagePasscodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeInputView codeInput;

  @NonNull
  public final TextView passcodeSummary;

  private PagePasscodeBinding(@NonNull LinearLayout rootView, @NonNull CodeInputView codeInput,
      @NonNull TextView passcodeSummary) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.passcodeSummary = passcodeSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.page_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePasscodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If code_input is absent,
      // passcode_summary is never searched and the message names code_input.
      id = R.id.code_input;
      CodeInputView codeInput = (CodeInputView) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.passcode_summary;
      TextView passcodeSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passcodeSummary == null) {
        break missingId;
      }

      return new PagePasscodeBinding((LinearLayout) rootView, codeInput, passcodeSummary);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If
    // BindingErrors.fail returns, null comes back.
    Resources res = rootView.getResources();
    BindingErrors.fail("Missing required view with ID: ".concat(res.getResourceName(id)));
    return null;
  }
}
