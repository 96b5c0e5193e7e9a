/*
 * Turns the dialog_contact_support layout into an object holding its LinearLayout root, the
 * include-logs CheckBox, a ProgressBar and the send-request Button. The one-argument inflate
 * delegates with no parent. The three-argument form inflates, optionally adds the root to parent,
 * then calls bind. bind checks the three ids in declaration order and stops at the first that has
 * no view.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class DialogContactSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox includeLogsCheckbox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendRequest;

  private DialogContactSupportBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox includeLogsCheckbox, @NonNull ProgressBar progressBar,
      @NonNull Button sendRequest) {
    this.rootView = rootView;
    this.includeLogsCheckbox = includeLogsCheckbox;
    this.progressBar = progressBar;
    this.sendRequest = sendRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself, which
    // bind needs as rootView.
    View root = inflater.inflate(R.layout.dialog_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_logs_checkbox;
      CheckBox includeLogsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (includeLogsCheckbox == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: with the checkbox and progress bar present but no send_request view, id is
      // R.id.send_request when the block is left.
      id = R.id.send_request;
      Button sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      return new DialogContactSupportBinding((LinearLayout) rootView, includeLogsCheckbox,
          progressBar, sendRequest);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
