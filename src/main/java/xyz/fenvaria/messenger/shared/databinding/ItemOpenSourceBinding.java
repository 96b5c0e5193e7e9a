/*
 * Binds the item_open_source layout, whose root is a HorizontalScrollView containing a title and a
 * license text view. inflate builds the tree and delegates to bind. bind finds license first, then
 * title, and only creates the binding after both are present. Any missing id is turned into a
 * readable resource name for the report.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class ItemOpenSourceBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView license;

  @NonNull
  public final TextView title;

  private ItemOpenSourceBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView license, @NonNull TextView title) {
    this.rootView = rootView;
    this.license = license;
    this.title = title;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the scroll view root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_open_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block.
    int id;
    missingId: {
      id = R.id.license;
      TextView license = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The top-level view must be a HorizontalScrollView, or this cast throws.
      return new ItemOpenSourceBinding((HorizontalScrollView) rootView, license, title);
    }
    // If license is absent the report names it even when title is also missing, since license is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
