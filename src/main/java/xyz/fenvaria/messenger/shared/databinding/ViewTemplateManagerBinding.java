/*
 * Holds typed references to the template manager layout: a FrameLayout root with a create button,
 * a placeholder block with its text, and a RecyclerView. Either inflate overload builds the view
 * tree and passes it to bind. bind can also be called directly on a tree that is already inflated.
 * bind looks up each child by id and constructs the binding only once all four are found.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.TextViewLight;

public final class ViewTemplateManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton createTemplate;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final TextViewLight placeholderText;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewTemplateManagerBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton createTemplate, @NonNull LinearLayout placeholder,
      @NonNull TextViewLight placeholderText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createTemplate = createTemplate;
    this.placeholder = placeholder;
    this.placeholderText = placeholderText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that match it. Attach is
    // false here, so inflate returns the layout's own root, and addView below puts that root in
    // place before bind runs.
    View root = inflater.inflate(R.layout.view_template_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.create_template;
      // findChildViewById searches at any depth below the root, not just among direct children,
      // and yields null rather than throwing when the id is absent.
      FloatingActionButton createTemplate = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (createTemplate == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayout placeholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextViewLight placeholderText = (TextViewLight) ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ViewTemplateManagerBinding((FrameLayout) rootView, createTemplate, placeholder,
          placeholderText, recyclerView);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
