/*
 * Billing callback bound to one product id and request time. A consume result is forwarded to
 * GooglePlayStoreModuleBridgeHelper.a and an acknowledge result to e, each together with the
 * stored helper, product id and request time.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.torverel.ivorysdk.core.GooglePlayStoreModuleBridgeHelper;

public final class PurchaseResponseHandler implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
  public final GooglePlayStoreModuleBridgeHelper helper;
  public final String productId;
  /**
   * Passed unchanged to both forwarded calls, so the helper can match a response to the request
   * that started it.
   */
  public final long requestTime;

  public PurchaseResponseHandler(final GooglePlayStoreModuleBridgeHelper helper, final String productId, final long requestTime) {
    this.helper = helper;
    this.productId = productId;
    this.requestTime = requestTime;
  }

  @Override
  public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
    GooglePlayStoreModuleBridgeHelper.a(helper, productId, requestTime, billingResult, purchaseToken);
  }

  @Override
  public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    GooglePlayStoreModuleBridgeHelper.e(helper, productId, requestTime, billingResult);
  }
}
