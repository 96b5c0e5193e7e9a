/*
 * Gives typed access to the bottom_sheet_custom_snooze layout: two EditText fields for hours and
 * minutes and a snooze Button under a LinearLayout root. inflate inflates the layout and passes
 * the root to bind. bind looks up the three ids in a fixed order and reports the first missing
 * one; otherwise it builds the binding.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class BottomSheetCustomSnoozeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText hours;

  @NonNull
  public final EditText minutes;

  @NonNull
  public final Button snooze;

  private BottomSheetCustomSnoozeBinding(@NonNull LinearLayout rootView, @NonNull EditText hours,
      @NonNull EditText minutes, @NonNull Button snooze) {
    this.rootView = rootView;
    this.hours = hours;
    this.minutes = minutes;
    this.snooze = snooze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCustomSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCustomSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from parent without attaching it. The
    // addView below then attaches it once, when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_custom_snooze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCustomSnoozeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing; id then names it.
    int id;
    missingId: {
      // The order hours, minutes, snooze decides which id the error names when several are
      // missing. With minutes and snooze both absent, hours succeeds, id becomes R.id.minutes, and
      // the message names minutes.
      id = R.id.hours;
      EditText hours = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.minutes;
      EditText minutes = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.snooze;
      Button snooze = (Button) ViewBindings.findChildViewById(rootView, id);
      if (snooze == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root is cast to LinearLayout
      // only at this point, so a root of another type fails here with ClassCastException.
      return new BottomSheetCustomSnoozeBinding((LinearLayout) rootView, hours, minutes, snooze);
    }
    // id still holds the id whose lookup failed, because each break leaves the block before id is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
