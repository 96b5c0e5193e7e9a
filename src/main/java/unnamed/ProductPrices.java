/*
 * Reads prices and billing periods out of Play Billing ProductDetails. getMaxPricingPhase scans
 * only the pricing phases of the first subscription offer. It feeds the subscription branches of
 * getFormattedPrice and getPriceAmountMicros, the isYearly, isWeekly and isMonthly checks, and the
 * starting bound of getLowestPriceFormatted. One-time products, recognised by the product type
 * "inapp", use the one-time offer instead. Missing offers or phases yield null, an empty string, 0
 * or false.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A collection of Helper properties on ProductDetails
 */
public abstract class ProductPrices {
    // Highest non-free pricing phase of the first subscription offer, or null
    public static ProductDetails.PricingPhase getMaxPricingPhase(ProductDetails receiver) {
        // Starting at Long.MIN_VALUE lets the first non-free phase win its comparison. Zero-priced
        // phases are skipped, and the strict greater-than keeps the earliest phase on ties.
        // Example: phases of 0, 4990000 and 9990000 micros return the 9990000 phase; an all-free
        // or empty list returns null.
        ProductDetails.PricingPhase maxPricingPhase = null;
        long maxPrice = Long.MIN_VALUE;
        Collection subscriptionOfferDetails = receiver.getSubscriptionOfferDetails();
        if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
            List offers = receiver.getSubscriptionOfferDetails();
            if (offers != null) {
                // Only the first offer is examined; any later offers are ignored, even if they
                // hold other phases.
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                if (offer != null) {
                    ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                    if (pricingPhases != null) {
                        List pricingPhaseList = pricingPhases.getPricingPhaseList();
                        if (pricingPhaseList != null) {
                            Iterator pricingPhaseListIter = pricingPhaseList.iterator();
                            while (pricingPhaseListIter.hasNext()) {
                                ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) pricingPhaseListIter.next();
                                // If phase price is higher (but not FREE), update max
                                if (pricingPhase.getPriceAmountMicros() != 0L &&
                                        pricingPhase.getPriceAmountMicros() > maxPrice) {
                                    maxPrice = pricingPhase.getPriceAmountMicros();
                                    maxPricingPhase = pricingPhase;
                                }
                            }
                        }
                    }
                }
            }
        }
        return maxPricingPhase;
    }

    // Formatted price of the lowest non-free pricing phase of the first subscription offer
    public static final String getLowestPriceFormatted(ProductDetails receiver) {
        ProductDetails.PricingPhase maxPhase = ProductPrices.getMaxPricingPhase(receiver);
        // Initialize lowest price as max price (we'll find something lower)
        long lowestPrice = maxPhase != null ? maxPhase.getPriceAmountMicros() : Long.MAX_VALUE;
        ProductDetails.PricingPhase lowestPhase = null;
        Collection subscriptionOfferDetails = receiver.getSubscriptionOfferDetails();
        if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
            List offers = receiver.getSubscriptionOfferDetails();
            if (offers != null) {
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                if (offer != null) {
                    ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                    if (pricingPhases != null) {
                        List pricingPhaseList = pricingPhases.getPricingPhaseList();
                        if (pricingPhaseList != null) {
                            Iterator pricingPhaseListIter = pricingPhaseList.iterator();
                            while (pricingPhaseListIter.hasNext()) {
                                ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) pricingPhaseListIter.next();
                                // If phase price is lower (but not FREE), update lowest
                                if (pricingPhase.getPriceAmountMicros() != 0L &&
                                        pricingPhase.getPriceAmountMicros() < lowestPrice) {
                                    lowestPrice = pricingPhase.getPriceAmountMicros();
                                    lowestPhase = pricingPhase;
                                }
                            }
                        }
                    }
                }
            }
        }
        String formattedPrice;
        // Return formatted price, or empty string
        if (lowestPhase != null) {
            formattedPrice = lowestPhase.getFormattedPrice();
        } else {
            formattedPrice = null;
        }
        return formattedPrice != null ? formattedPrice : "";
    }


    // Subscription prices are based on the max pricing phase
    public static final String getFormattedPrice(ProductDetails receiver) {
        String formattedPrice;
        // Calling equals on the literal keeps a null product type out of the one-time branch, so
        // it takes the subscription path; a missing price becomes an empty string, never null.
        if ("inapp".equals(receiver.getProductType())) {
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = receiver.getOneTimePurchaseOfferDetails();
            formattedPrice = oneTimePurchaseOfferDetails != null ? oneTimePurchaseOfferDetails.getFormattedPrice() : null;
        } else {
            ProductDetails.PricingPhase pricingPhase = ProductPrices.getMaxPricingPhase(receiver);
            formattedPrice = pricingPhase != null ? pricingPhase.getFormattedPrice() : null;
        }

        return formattedPrice != null ? formattedPrice : "";
    }

    // Subscription prices are based on the max pricing phase
    public static final long getPriceAmountMicros(ProductDetails receiver) {
        // Amounts are in micros, a millionth of a currency unit, so 4990000 means 4.99. The method
        // returns 0 when no offer or paid phase exists, which is the same value a free one-time
        // price gives.
        if ("inapp".equals(receiver.getProductType())) {
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = receiver.getOneTimePurchaseOfferDetails();
            if (oneTimePurchaseOfferDetails != null) {

                return oneTimePurchaseOfferDetails.getPriceAmountMicros();
            }
        } else {
            ProductDetails.PricingPhase pricingPhase = ProductPrices.getMaxPricingPhase(receiver);
            if (pricingPhase != null) {
                return pricingPhase.getPriceAmountMicros();
            }
        }

        return 0;
    }

    public static final boolean isYearly(ProductDetails receiver) {
        ProductDetails.PricingPhase pricingPhase = ProductPrices.getMaxPricingPhase(receiver);
        // Billing periods are ISO 8601 durations compared as exact strings, ignoring case, so P12M
        // does not count as yearly. equalsIgnoreCase on null gives false, so a product with no
        // paid phase is none of yearly, weekly or monthly.
        return "P1Y".equalsIgnoreCase(pricingPhase != null ? pricingPhase.getBillingPeriod() : null);
    }

    public static final boolean isWeekly(ProductDetails receiver) {
        ProductDetails.PricingPhase pricingPhase = ProductPrices.getMaxPricingPhase(receiver);
        return "P1W".equalsIgnoreCase(pricingPhase != null ? pricingPhase.getBillingPeriod() : null);
    }

    public static final boolean isMonthly(ProductDetails receiver) {
        ProductDetails.PricingPhase pricingPhase = ProductPrices.getMaxPricingPhase(receiver);
        return "P1M".equalsIgnoreCase(pricingPhase != null ? pricingPhase.getBillingPeriod() : null);
    }

}
