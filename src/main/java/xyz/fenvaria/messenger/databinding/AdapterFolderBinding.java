/*
 * Binds the adapter_folder layout by looking up a drag ImageView and an EmojiableTextView under a
 * FrameLayout root and keeping them in final fields. The inflate overloads build the layout first
 * and then pass its root to bind.
 */
package xyz.fenvaria.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.R;
import xyz.fenvaria.messenger.shared.view.emoji.EmojiableTextView;

public final class AdapterFolderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView drag;

  public final EmojiableTextView text;

  private AdapterFolderBinding(final FrameLayout rootView, final ImageView drag,
      final EmojiableTextView text) {
    this.rootView = rootView;
    this.drag = drag;
    this.text = text;
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Views are searched in a fixed order, drag then text, so a layout lacking both reports only
   * drag.
   */
  public static AdapterFolderBinding bind(final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drag;
      ImageView drag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.text;
      EmojiableTextView text = (EmojiableTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even after both
      // children were found.
      return new AdapterFolderBinding((FrameLayout) rootView, drag, text);
    }
    // getResourceName turns the id saved at the break into its resource name for the message; bind
    // returns null only if BindingErrors.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static AdapterFolderBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterFolderBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from it without
    // attaching; attachToParent true needs a non-null parent for addView.
    final View root = inflater.inflate(R.layout.adapter_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public View getRoot() {
    return getRootView();
  }
}
