/*
 * Binds the preference_cleanup_old_messages layout. inflate builds the view tree, and bind looks
 * up ten child views by id and keeps them in public final fields beside the LinearLayout root.
 * Eight of them are CheckedTextViews, plus one edit TextView and one plus ImageView, and every one
 * is required. bind stops at the first view it cannot find and passes that view's resource name to
 * BindingErrors.fail. After construction the binding only holds these references and never
 * reassigns them.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class PreferenceCleanupOldMessagesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckedTextView custom;

  public final TextView editCustom;

  public final CheckedTextView never;

  public final CheckedTextView oneMonth;

  public final CheckedTextView oneWeek;

  public final CheckedTextView oneYear;

  public final ImageView plusIcon;

  public final CheckedTextView sixMonths;

  public final CheckedTextView threeMonths;

  public final CheckedTextView twoWeeks;

  private PreferenceCleanupOldMessagesBinding(LinearLayout rootView, CheckedTextView custom,
      TextView editCustom, CheckedTextView never, CheckedTextView oneMonth,
      CheckedTextView oneWeek, CheckedTextView oneYear, ImageView plusIcon,
      CheckedTextView sixMonths, CheckedTextView threeMonths, CheckedTextView twoWeeks) {
    this.rootView = rootView;
    this.custom = custom;
    this.editCustom = editCustom;
    this.never = never;
    this.oneMonth = oneMonth;
    this.oneWeek = oneWeek;
    this.oneYear = oneYear;
    this.plusIcon = plusIcon;
    this.sixMonths = sixMonths;
    this.threeMonths = threeMonths;
    this.twoWeeks = twoWeeks;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build the root's layout parameters from,
   * and the view stays unattached.
   */
  public static PreferenceCleanupOldMessagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching it, so the root gets layout parameters suited to
   * that parent. Attaching is done by addView afterwards, which needs a non-null parent whenever
   * attachToParent is true.
   */
  public static PreferenceCleanupOldMessagesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_cleanup_old_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in field-name order, not screen order. The id variable always holds the last id
   * tried, so after a break it names the first missing view. For example, if both never and
   * two_weeks are absent, the message reports the never id and two_weeks is never checked.
   */
  public static PreferenceCleanupOldMessagesBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.custom;
      // A view found under this id but of a different class fails the cast with ClassCastException
      // and never reaches the missing-id report. The same holds for each lookup below.
      CheckedTextView custom = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.edit_custom;
      TextView editCustom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editCustom == null) {
        break missingId;
      }

      id = R.id.never;
      CheckedTextView never = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (never == null) {
        break missingId;
      }

      id = R.id.one_month;
      CheckedTextView oneMonth = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.one_week;
      CheckedTextView oneWeek = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneWeek == null) {
        break missingId;
      }

      id = R.id.one_year;
      CheckedTextView oneYear = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      ImageView plusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.six_months;
      CheckedTextView sixMonths = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (sixMonths == null) {
        break missingId;
      }

      id = R.id.three_months;
      CheckedTextView threeMonths = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (threeMonths == null) {
        break missingId;
      }

      id = R.id.two_weeks;
      CheckedTextView twoWeeks = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (twoWeeks == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout.
      return new PreferenceCleanupOldMessagesBinding((LinearLayout) rootView, custom, editCustom,
          never, oneMonth, oneWeek, oneYear, plusIcon, sixMonths, threeMonths, twoWeeks);
    }
    // Resources.getResourceName gives the full package:type/entry name of the id. If
    // BindingErrors.fail returns, the caller receives null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
