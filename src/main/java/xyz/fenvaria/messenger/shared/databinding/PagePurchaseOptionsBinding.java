/*
 * Binds the purchase-options page. It has price rows for monthly, three-month, yearly, lifetime
 * and a subscription option, each a LinearLayout paired with a price TextView, plus a sign-in
 * TextView. inflate builds the layout and hands the root to bind, which fetches eleven children by
 * id and wraps them with the root. purchaseLayout reuses the root instead of a looked-up child.
 * Any absent child stops the build and is reported by its resource name.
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

public final class PagePurchaseOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lifetime;

  @NonNull
  public final TextView lifetimePrice;

  @NonNull
  public final LinearLayout monthly;

  @NonNull
  public final TextView monthlyPrice;

  /**
   * Refers to the same LinearLayout as rootView, so code holding the binding can use either.
   */
  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final LinearLayout subscription;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final LinearLayout threeMonth;

  @NonNull
  public final TextView threeMonthPrice;

  @NonNull
  public final LinearLayout yearly;

  @NonNull
  public final TextView yearlyPrice;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up child for
   * null.
   */
  private PagePurchaseOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifetime, @NonNull TextView lifetimePrice,
      @NonNull LinearLayout monthly, @NonNull TextView monthlyPrice,
      @NonNull LinearLayout purchaseLayout, @NonNull TextView signIn,
      @NonNull LinearLayout subscription, @NonNull TextView subscriptionPrice,
      @NonNull LinearLayout threeMonth, @NonNull TextView threeMonthPrice,
      @NonNull LinearLayout yearly, @NonNull TextView yearlyPrice) {
    this.rootView = rootView;
    this.lifetime = lifetime;
    this.lifetimePrice = lifetimePrice;
    this.monthly = monthly;
    this.monthlyPrice = monthlyPrice;
    this.purchaseLayout = purchaseLayout;
    this.signIn = signIn;
    this.subscription = subscription;
    this.subscriptionPrice = subscriptionPrice;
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
  public static PagePurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to derive the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because the addView below does the
    // attaching. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.page_purchase_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePurchaseOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every lookup share one failure path. id is reassigned before each search, so
    // that path always reports the child that broke the chain, and children later in the order are
    // not searched.
    missingId: {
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

      // No lookup and no null check: this is the root cast to LinearLayout. It sits between the
      // monthly_price and sign_in lookups without changing which id a failure reports.
      LinearLayout purchaseLayout = (LinearLayout) rootView;

      id = R.id.sign_in;
      TextView signIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.subscription;
      LinearLayout subscription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.subscription_price;
      TextView subscriptionPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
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

      // Arguments follow the constructor order exactly. Because many share a type, a swapped pair
      // would still compile and wire the wrong view to a field.
      return new PagePurchaseOptionsBinding((LinearLayout) rootView, lifetime, lifetimePrice,
          monthly, monthlyPrice, purchaseLayout, signIn, subscription, subscriptionPrice,
          threeMonth, threeMonthPrice, yearly, yearlyPrice);
    }
    // Formats the failing id as its resource name for the BindingErrors.fail message. null is
    // returned if that call returns.
    Resources res = rootView.getResources();
    BindingErrors.fail("Missing required view with ID: ".concat(res.getResourceName(id)));
    return null;
  }
}
