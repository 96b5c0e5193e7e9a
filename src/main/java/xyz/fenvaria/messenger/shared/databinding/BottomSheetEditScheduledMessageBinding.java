/*
 * Wraps the bottom sheet layout for editing a scheduled message and exposes its seven child views
 * as final fields. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order and creates the wrapper only once all seven are found. The
 * root stays private and is reached through getRoot, which is the view a caller adds to a window
 * or container.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class BottomSheetEditScheduledMessageBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout only after every lookup succeeds, so a
   * different root type throws ClassCastException at that point.
   */
  private final LinearLayout rootView;

  public final TextView contactName;

  public final Button delete;

  public final EditText message;

  public final Spinner repeatInterval;

  public final Button save;

  public final Button send;

  public final TextView sendTime;

  private BottomSheetEditScheduledMessageBinding(LinearLayout rootView, TextView contactName,
      Button delete, EditText message, Spinner repeatInterval, Button save, Button send,
      TextView sendTime) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.delete = delete;
    this.message = message;
    this.repeatInterval = repeatInterval;
    this.save = save;
    this.send = send;
    this.sendTime = sendTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is stored in id before its lookup, so a break leaves id holding the first missing
   * view. Example: contact_name resolves but delete does not, so the search stops at delete and
   * later views such as message are never looked up. If reportMissing returns normally, the caller
   * receives null.
   */
  public static BottomSheetEditScheduledMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.contact_name;
      TextView contactName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.repeat_interval;
      Spinner repeatInterval = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (repeatInterval == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = (Button) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = (Button) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      return new BottomSheetEditScheduledMessageBinding((LinearLayout) rootView, contactName,
          delete, message, repeatInterval, save, send, sendTime);
    }
    // getResourceName gives the full package:id/entry form, so the message names the exact missing
    // entry instead of a bare integer.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static BottomSheetEditScheduledMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the sheet's own root, not the parent,
   * while a given parent still supplies layout params. attachToParent true requires a non-null
   * parent.
   */
  public static BottomSheetEditScheduledMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_edit_scheduled_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
