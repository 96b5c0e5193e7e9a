/*
 * Binds the preference_notifications layout. It holds one disclaimer TextView and five
 * LinearLayouts with the ids heads_up, repeat, ringtone, vibrate and wake_screen. inflate builds
 * the view tree and passes the root to bind. bind looks up all six views below the LinearLayout
 * root and keeps them as public final fields. The first view not found stops binding, and its
 * resource name goes to BindingErrors.fail.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class PreferenceNotificationsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView channelsDisclaimer;

  public final LinearLayout headsUp;

  public final LinearLayout repeat;

  public final LinearLayout ringtone;

  public final LinearLayout vibrate;

  public final LinearLayout wakeScreen;

  private PreferenceNotificationsBinding(LinearLayout rootView, TextView channelsDisclaimer,
      LinearLayout headsUp, LinearLayout repeat, LinearLayout ringtone, LinearLayout vibrate,
      LinearLayout wakeScreen) {
    this.rootView = rootView;
    this.channelsDisclaimer = channelsDisclaimer;
    this.headsUp = headsUp;
    this.repeat = repeat;
    this.ringtone = ringtone;
    this.vibrate = vibrate;
    this.wakeScreen = wakeScreen;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not built from any container, and the view is
   * returned unattached.
   */
  public static PreferenceNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching it, so the root gets parameters that fit that
   * parent. addView attaches it later when attachToParent is true, which requires a non-null
   * parent.
   */
  public static PreferenceNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in field-name order. After a break, id holds the first one not found. For
   * example, if ringtone and vibrate are both absent, the message names the ringtone id and
   * vibrate is never checked.
   */
  public static PreferenceNotificationsBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.channels_disclaimer;
      TextView channelsDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelsDisclaimer == null) {
        break missingId;
      }

      id = R.id.heads_up;
      // A view under heads_up that is not a LinearLayout fails this cast with ClassCastException.
      // The same applies to the other four LinearLayout lookups below.
      LinearLayout headsUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headsUp == null) {
        break missingId;
      }

      id = R.id.repeat;
      LinearLayout repeat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.ringtone;
      LinearLayout ringtone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.vibrate;
      LinearLayout vibrate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vibrate == null) {
        break missingId;
      }

      id = R.id.wake_screen;
      LinearLayout wakeScreen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wakeScreen == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout.
      return new PreferenceNotificationsBinding((LinearLayout) rootView, channelsDisclaimer,
          headsUp, repeat, ringtone, vibrate, wakeScreen);
    }
    // The id is rendered as its full package:type/entry name. If BindingErrors.fail returns, the
    // caller gets null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
