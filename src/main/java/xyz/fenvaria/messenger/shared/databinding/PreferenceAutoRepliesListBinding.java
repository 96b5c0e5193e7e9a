/*
 * Binds the auto-replies preference list, whose layout root is itself a RecyclerView, so no child
 * lookup is needed. inflate builds the layout and passes the root to bind, which wraps it.
 * rootView and recyclerView end up holding the same object.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

import xyz.fenvaria.messenger.shared.R;

public final class PreferenceAutoRepliesListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PreferenceAutoRepliesListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceAutoRepliesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceAutoRepliesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_auto_replies_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceAutoRepliesListBinding bind(@NonNull View rootView) {
    // A null root is reported as rootView through BindingErrors.fail. If that call returns, bind
    // returns null.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }
    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView view = (RecyclerView) rootView;
    return new PreferenceAutoRepliesListBinding((RecyclerView) rootView, view);
  }
}
