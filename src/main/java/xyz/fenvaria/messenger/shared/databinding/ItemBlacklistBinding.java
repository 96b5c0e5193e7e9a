/*
 * Binds the item_blacklist layout, a FrameLayout root with two text views: text and typeLabel.
 * inflate loads the layout and passes its root to bind, which finds both children by id and
 * constructs the binding only when both exist. If either is absent, the id of the first missing
 * one is reported and no binding is made.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class ItemBlacklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView typeLabel;

  private ItemBlacklistBinding(@NonNull FrameLayout rootView, @NonNull TextView text,
      @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.text = text;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root handed to bind is the item itself; attaching to
    // parent happens afterwards when requested.
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemBlacklistBinding((FrameLayout) rootView, text, typeLabel);
    }
    // text is checked before type_label, so when both are missing the report names text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
