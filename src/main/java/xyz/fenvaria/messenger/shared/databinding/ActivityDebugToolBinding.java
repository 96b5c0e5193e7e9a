/*
 * Wraps the debug tool layout so code can reach its root ConstraintLayout and four radio buttons
 * as typed fields. Both inflate overloads build the view tree and hand it to bind, which looks up
 * each button by id and fails on the first one it cannot find.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class ActivityDebugToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioDiscount1;

  @NonNull
  public final RadioButton radioDiscount2;

  @NonNull
  public final RadioButton radioDiscount3;

  @NonNull
  public final RadioButton radioNoDiscount;

  /**
   * Only bind calls this, and only after all four lookups return non-null views, so every field is
   * set.
   */
  private ActivityDebugToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioDiscount1, @NonNull RadioButton radioDiscount2,
      @NonNull RadioButton radioDiscount3, @NonNull RadioButton radioNoDiscount) {
    this.rootView = rootView;
    this.radioDiscount1 = radioDiscount1;
    this.radioDiscount2 = radioDiscount2;
    this.radioDiscount3 = radioDiscount3;
    this.radioNoDiscount = radioNoDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is created detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugToolBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.radioDiscount1;
      RadioButton radioDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (radioDiscount1 == null) {
        break missingId;
      }

      id = R.id.radioDiscount2;
      RadioButton radioDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (radioDiscount2 == null) {
        break missingId;
      }

      id = R.id.radioDiscount3;
      RadioButton radioDiscount3 = ViewBindings.findChildViewById(rootView, id);
      if (radioDiscount3 == null) {
        break missingId;
      }

      id = R.id.radioNoDiscount;
      RadioButton radioNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (radioNoDiscount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDebugToolBinding((ConstraintLayout) rootView, radioDiscount1,
          radioDiscount2, radioDiscount3, radioNoDiscount);
    }
    // For example, if radioDiscount2 is absent, id still holds R.id.radioDiscount2, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
