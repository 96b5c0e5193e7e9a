/*
 * Binds the long-tap message menu: a reactions row and nine action entries, typed as TextView,
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up every view by id
 * once and keeps it in a final field, so callers reach the views without searching again. bind
 * either returns a binding with all ten views found or reports the first id that is missing.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * Holds the views of the fragment_long_tap_menu layout.
 */
public final class FragmentLongTapMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerReactions;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final TextView forward;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView more;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentLongTapMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerReactions, @NonNull TextView copyText, @NonNull TextView save, @NonNull TextView resend, @NonNull TextView share, @NonNull TextView delete, @NonNull TextView viewDetails, @NonNull TextView forward, @NonNull TextView selectAll, @NonNull TextView more) {
    this.rootView = rootView;
    this.containerReactions = containerReactions;
    this.copyText = copyText;
    this.save = save;
    this.resend = resend;
    this.share = share;
    this.delete = delete;
    this.viewDetails = viewDetails;
    this.forward = forward;
    this.selectAll = selectAll;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongTapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongTapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // done by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_long_tap_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongTapMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early id names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.container_reactions;
      // findChildViewById searches beneath the root, so the root itself never matches; the cast
      // needs the view with this id to be a LinearLayout.
      LinearLayout containerReactions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerReactions == null) {
        break missingId;
      }

      id = R.id.copy_text;
      TextView copyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.view_details;
      TextView viewDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.forward;
      TextView forward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView must itself be a LinearLayout for this
      // cast.
      return new FragmentLongTapMenuBinding((LinearLayout) rootView, containerReactions, copyText, save, resend, share, delete, viewDetails, forward, selectAll, more);
    }
    // getResourceName gives the full resource name of the first missing id, which goes into the
    // message passed to BindingErrors.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
