/*
 * Wraps the dialog_no_delay layout, a LinearLayout root with three TextViews whose ids are
 * schedule_message, send_delay and send_without_signature. Either inflate overload ends in bind.
 * bind resolves the three in that order and gives back a holder only when all exist; otherwise it
 * names the first missing id.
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

public final class DialogNoDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three children are plain TextViews; no text or click handling is set on them here.
   */
  @NonNull
  public final TextView scheduleMessage;

  @NonNull
  public final TextView sendDelay;

  @NonNull
  public final TextView sendWithoutSignature;

  private DialogNoDelayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scheduleMessage, @NonNull TextView sendDelay,
      @NonNull TextView sendWithoutSignature) {
    this.rootView = rootView;
    this.scheduleMessage = scheduleMessage;
    this.sendDelay = sendDelay;
    this.sendWithoutSignature = sendWithoutSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View as the layout root; parent only lends layout params
    // until the optional addView.
    View root = inflater.inflate(R.layout.dialog_no_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoDelayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.schedule_message;
      TextView scheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMessage == null) {
        break missingId;
      }

      id = R.id.send_delay;
      TextView sendDelay = ViewBindings.findChildViewById(rootView, id);
      if (sendDelay == null) {
        break missingId;
      }

      // Example: with schedule_message and send_delay present but send_without_signature absent,
      // this is the id named in the error.
      id = R.id.send_without_signature;
      TextView sendWithoutSignature = ViewBindings.findChildViewById(rootView, id);
      if (sendWithoutSignature == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new DialogNoDelayBinding((LinearLayout) rootView, scheduleMessage, sendDelay,
          sendWithoutSignature);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
