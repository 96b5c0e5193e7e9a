/*
 * Binds the item_changelog layout, whose root is itself a single TextView, so no child lookup is
 * needed. bind checks the root for null and then stores the same view object twice: once as the
 * root and once as changelogItem.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class ItemChangelogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; the layout has only this one view.
   */
  @NonNull
  public final TextView changelogItem;

  private ItemChangelogBinding(@NonNull TextView rootView, @NonNull TextView changelogItem) {
    this.rootView = rootView;
    this.changelogItem = changelogItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the TextView itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_changelog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangelogBinding bind(@NonNull View rootView) {
    // A null root is reported by parameter name, since there is no child id whose name could be
    // reported.
    if (rootView == null) {
      BindingErrors.reportNull("rootView");
      return null;
    }

    // Casting the root directly requires the layout's top-level view to be a TextView.
    TextView changelogItem = (TextView) rootView;

    return new ItemChangelogBinding((TextView) rootView, changelogItem);
  }
}
