/*
 * Gives typed access to the pick-subscription-options page. It holds row layouts for monthly,
 * three-month, yearly and lifetime choices, each with a price TextView, plus a button group, a
 * cancel-trial row, a title and a sign-in text. inflate builds the page and calls bind, which
 * looks up twelve children one at a time and stops at the first that is absent. purchaseLayout is
 * the root itself, so thirteen public fields point to views but only twelve need a lookup.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.content.res.Resources;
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

public final class PagePickSubscriptionOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout cancelTrial;

  @NonNull
  public final LinearLayout lifetime;

  @NonNull
  public final TextView lifetimePrice;

  @NonNull
  public final LinearLayout monthly;

  @NonNull
  public final TextView monthlyPrice;

  /**
   * Same object as rootView and as getRoot(), stored a second time under its layout name.
   */
  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final TextView selectPurchaseTitle;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final LinearLayout threeMonth;

  @NonNull
  public final TextView threeMonthPrice;

  @NonNull
  public final LinearLayout yearly;

  @NonNull
  public final TextView yearlyPrice;

  private PagePickSubscriptionOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttons, @NonNull LinearLayout cancelTrial,
      @NonNull LinearLayout lifetime, @NonNull TextView lifetimePrice,
      @NonNull LinearLayout monthly, @NonNull TextView monthlyPrice,
      @NonNull LinearLayout purchaseLayout, @NonNull TextView selectPurchaseTitle,
      @NonNull TextView signIn, @NonNull LinearLayout threeMonth,
      @NonNull TextView threeMonthPrice, @NonNull LinearLayout yearly,
      @NonNull TextView yearlyPrice) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cancelTrial = cancelTrial;
    this.lifetime = lifetime;
    this.lifetimePrice = lifetimePrice;
    this.monthly = monthly;
    this.monthlyPrice = monthlyPrice;
    this.purchaseLayout = purchaseLayout;
    this.selectPurchaseTitle = selectPurchaseTitle;
    this.signIn = signIn;
    this.threeMonth = threeMonth;
    this.threeMonthPrice = threeMonthPrice;
    this.yearly = yearly;
    this.yearlyPrice = yearlyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePickSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePickSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed with attach set to false only drives layout params. The root joins the
    // parent only through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_pick_subscription_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePickSubscriptionOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the missing
    // child. For example, if monthly is found but monthly_price is not, the message reports
    // monthly_price and the later rows are never searched.
    missingId: {
      id = R.id.buttons;
      // findChildViewById searches the root's descendants but not the root itself. It returns null
      // when the root is not a ViewGroup, so an id carried only by the root would count as
      // missing.
      LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_trial;
      LinearLayout cancelTrial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelTrial == null) {
        break missingId;
      }

      id = R.id.lifetime;
      LinearLayout lifetime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lifetime == null) {
        break missingId;
      }

      id = R.id.lifetime_price;
      TextView lifetimePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifetimePrice == null) {
        break missingId;
      }

      id = R.id.monthly;
      LinearLayout monthly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.monthly_price;
      TextView monthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      // Taken straight from the root without a lookup, so it never reaches the missing-id path. A
      // root that is not a LinearLayout throws ClassCastException here before any message is
      // built.
      LinearLayout purchaseLayout = (LinearLayout) rootView;

      id = R.id.select_purchase_title;
      TextView selectPurchaseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectPurchaseTitle == null) {
        break missingId;
      }

      id = R.id.sign_in;
      TextView signIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.three_month;
      LinearLayout threeMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.three_month_price;
      TextView threeMonthPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threeMonthPrice == null) {
        break missingId;
      }

      id = R.id.yearly;
      LinearLayout yearly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      id = R.id.yearly_price;
      TextView yearlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order, which places purchaseLayout
      // between monthlyPrice and selectPurchaseTitle. Swapping two arguments of the same type
      // would compile and quietly wire views to the wrong fields.
      return new PagePickSubscriptionOptionsBinding((LinearLayout) rootView, buttons, cancelTrial,
          lifetime, lifetimePrice, monthly, monthlyPrice, purchaseLayout, selectPurchaseTitle,
          signIn, threeMonth, threeMonthPrice, yearly, yearlyPrice);
    }
    // Reached only through a break. getResourceName gives the readable name of the id that failed,
    // and null is returned in case BindingErrors.fail returns.
    Resources res = rootView.getResources();
    BindingErrors.fail("Missing required view with ID: ".concat(res.getResourceName(id)));
    return null;
  }
}
