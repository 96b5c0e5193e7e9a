/*
 * Binds the permission-request layout, whose one tracked child is a Button under a LinearLayout
 * root. inflate builds the layout, optionally adds it to a parent, and calls bind. bind looks up
 * the button and fails with its resource name if it is absent.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class PermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button permissionNeeded;

  private PermissionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button permissionNeeded) {
    this.rootView = rootView;
    this.permissionNeeded = permissionNeeded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id on the failure path can only be permission_needed. The labeled
      // block keeps the same shape as the multi-child bindings.
      id = R.id.permission_needed;
      Button permissionNeeded = (Button) ViewBindings.findChildViewById(rootView, id);
      if (permissionNeeded == null) {
        break missingId;
      }

      return new PermissionRequestBinding((LinearLayout) rootView, permissionNeeded);
    }
    Resources res = rootView.getResources();
    BindingErrors.fail("Missing required view with ID: ".concat(res.getResourceName(id)));
    return null;
  }
}
