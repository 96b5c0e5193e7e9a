/*
 * Adapts a Play Billing purchases query callback to GooglePlayStoreModuleBridgeHelper. When the
 * query finishes, onQueryPurchasesResponse passes the helper, the stored callbackHandle, the
 * BillingResult and the purchase list to one of two static helper methods: g when kind is 0 and f
 * for any other value. No result is inspected here.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.torverel.ivorysdk.core.GooglePlayStoreModuleBridgeHelper;

import java.util.List;

public final class PurchasesQueryListener implements PurchasesResponseListener {
    public final int kind;

    public final GooglePlayStoreModuleBridgeHelper helper;

    /**
     * Passed through unchanged to the helper with each response.
     */
    public final long callbackHandle;

    /**
     * kind comes last: 0 selects g, and anything else selects f.
     */
    public PurchasesQueryListener(GooglePlayStoreModuleBridgeHelper googlePlayStoreModuleBridgeHelper, long j, int i) {
        this.kind = i;
        this.helper = googlePlayStoreModuleBridgeHelper;
        this.callbackHandle = j;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = this.kind;
        long j = this.callbackHandle;
        GooglePlayStoreModuleBridgeHelper googlePlayStoreModuleBridgeHelper = this.helper;
        switch (i) {
            case 0:
                GooglePlayStoreModuleBridgeHelper.g(googlePlayStoreModuleBridgeHelper, j, billingResult, list);
                break;
            default:
                GooglePlayStoreModuleBridgeHelper.f(googlePlayStoreModuleBridgeHelper, j, billingResult, list);
                break;
        }
    }
}
