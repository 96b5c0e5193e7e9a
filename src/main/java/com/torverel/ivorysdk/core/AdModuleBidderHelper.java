/*
 * Declares what a header bidder must do: take keywords, load its own bid ad, and be told whether
 * the mediator's ad then loaded or failed, with the error.
 */
package com.torverel.ivorysdk.core;

/**
 * A header bidder that gets a bid for one ad before the mediator loads it (for example Amazon
 * for AppLovin MAX).
 */
public abstract class AdModuleBidderHelper {
    /** The name the bidder's keywords are listed under in the debug view. */
    public abstract String GetDebugKeywordsName();

    public abstract void InternalSetKeywords(String keywords);

    public abstract void LoadBidderAd();

    public abstract void InternalOnMediatorAdLoaded();

    public abstract void InternalOnMediatorAdLoadFailed(String error);
}
