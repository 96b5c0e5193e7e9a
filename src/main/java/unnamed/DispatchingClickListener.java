/*
 * One click listener class shared by three handlers. A kind number selects what onClick runs, and
 * five Object slots hold that handler's arguments. Kinds 0 and 1 forward the stored objects plus
 * the clicked view to static handlers. Any other kind runs inline logic that tints a checkbox,
 * adds or removes a category in an adapter's selection list, and republishes that list to a
 * fragment.
 */
package unnamed;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.fragment.settings.HelpAndFeedbackFragment;
import xyz.fenvaria.messenger.view.preference.CleanupOldMessagesPreference;

public final class DispatchingClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object view;
  public final Object text1;
  public final Object list;
  public final Object text2;

  /**
   * General constructor: slots are stored as given and reinterpreted per kind in onClick, so the
   * argument order must match the casts there. For kind 0, target is the Function0 and list is the
   * preference.
   */
  public DispatchingClickListener(Object target, TextView view, Object list, Object text1, KeyEvent.Callback text2, int kind) {
    this.kind = kind;

    this.target = target;
    this.view = view;
    this.list = list;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * Dedicated constructor that always sets kind 2, the inline selection branch, storing the two
   * color strings and the category name.
   */
  public DispatchingClickListener(com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.n adapter,
      com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.t holder, String colorActive, String colorInactive, String category) {
    this.kind = 2;
    this.target = adapter;
    this.view = holder;
    this.text1 = colorActive;
    this.list = colorInactive;
    this.text2 = category;
  }

  @Override
  public final void onClick(View view) {
    int type = this.kind;
    Object text2 = this.text2;
    Object list = this.list;
    Object text1 = this.text1;
    Object view2 = this.view;
    Object target = this.target;

    switch (type) {
      case 0:
        CleanupOldMessagesPreference.handleOptionClick((Function0) target, (CheckedTextView) view2, ((CleanupOldMessagesPreference) list), ((String) text1), ((TextView) text2), view);

        break;
      case 1:
        HelpAndFeedbackFragment.handleSubmitClick((Button) target, (CheckBox) view2, (ProgressBar) list, (HelpAndFeedbackFragment) text1, (PromoDialog) text2, view);

        break;
      default:
        com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.n adapter = (com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.n) target;
        com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.t holder = (com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.t) view2;

        String activeColor = (String) text1;
        String inactiveColor = (String) list;
        String category = (String) text2;

        com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.e0 fragment = (com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.e0) adapter.n;

        boolean isChecked = holder.c.isChecked();
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so both
        // stored colors must be valid color strings such as #RRGGBB.
        com.lansano.otpublishers.headless.cmp.ui.helper.i.s(holder.c, Color.parseColor(activeColor), Color.parseColor(inactiveColor));
        ArrayList<String> selectedItems = (ArrayList) adapter.l;
        // The checked state read before tinting decides the action. Checked adds the category only
        // if it is absent, so no duplicates appear. Unchecked removes it, and the logged status
        // shows whether it was present.
        if (isChecked) {
          if (!selectedItems.contains(category)) {
            selectedItems.add(category);
            // The fragment receives an unmodifiable view of the same list, so it sees later
            // changes made here while being unable to change the list itself.
            fragment.m = Collections.unmodifiableList(selectedItems);
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.B("onClick add:", 4, category, "OTPurposeListAdapter");
          }
        } else {
          boolean remove = selectedItems.remove(category);
          fragment.m = Collections.unmodifiableList(selectedItems);
          OTLogger.c("OTPurposeListAdapter", 4, "onClick remove:" + category + ", status : " + remove);
        }
        break;
    }
  }
}
