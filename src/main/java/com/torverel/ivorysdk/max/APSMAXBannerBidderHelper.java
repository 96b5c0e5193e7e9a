/*
 * Requests an Amazon Publisher Services bid for a MAX banner slot and passes the result to the MAX
 * banner view as a local extra parameter. LoadBidderAd first tags the request with an impression
 * depth and session duration taken from Ivory metrics. It then builds a request from the width,
 * height and slot id given to the constructor and registers this object as the callback. The first
 * onSuccess or onFailure stores the response or error on the banner view, and _firstRequest makes
 * later callbacks do nothing. The keyword setter and mediator hooks are empty.
 */
package com.torverel.ivorysdk.max;

import com.amazon.aps.ads.model.ApsAdNetwork;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.ads.MaxAdView;
import com.torverel.ivorysdk.core.AdModuleBidderHelper;
import com.torverel.ivorysdk.core.Ivory_Java;
import com.torverel.ivorysdk.core.PlatformHelper;

class APSMAXBannerBidderHelper extends AdModuleBidderHelper implements DTBAdCallback 
{
 // Fields ----------

    private final MAXBannerReference _maxBannerReference;
    private final int _width;
    private final int _height;
    private final String _slotUUID;
    
    // Constructors ----------
    
    public APSMAXBannerBidderHelper(MAXBannerReference maxBannerReference, int width, int height, String slotUUID)
    {
        _maxBannerReference = maxBannerReference;
        _width = width;
        _height = height;
        _slotUUID = slotUUID;
        // Starts true so the first callback after construction is forwarded. Either callback
        // clears it, so later results are ignored for this instance.
        _firstRequest = true;
    }
    
    // Properties ----------
    
    @Override
    public final String GetDebugKeywordsName() { return "AmazonPublisherServices"; }

    // Methods ----------
    
 // Module interface

    @Override
    public void InternalSetKeywords(String keywords) {}
    
    @Override
    public final void LoadBidderAd()
    {
        var ivory = com.torverel.ivorysdk.core.Ivory_Java.Instance;
    	
		// A missing impression count is sent as "0", so impDepth is set on every load.
		var impCount = ivory.Metrics.GetValueString(Ivory_Java.SystemMetrics.ADS_AD_ImpressionCount);
		if (impCount != null)
			{ AdRegistration.addCustomAttribute("impDepth", impCount); }
		else
			{ AdRegistration.addCustomAttribute("impDepth", "0"); }
		
		var sessionStart = ivory.Metrics.GetValueLong(Ivory_Java.SystemMetrics.SESSION_LaunchCTimestamp);
		if (sessionStart != null)
        {
            // The elapsed time is divided by 1000 with integer truncation, so a difference of
            // 125400 gives 125. When no launch timestamp is recorded, SessDuration is not set at
            // all.
            var duration = (PlatformHelper.Instance.GetSystemTimestamp() - sessionStart) / 1000;
			AdRegistration.addCustomAttribute("SessDuration", Long.toString(duration));
        }
        
    	var dtbNetworkInfo = new DTBAdNetworkInfo(ApsAdNetwork.MAX);
        var dtbAdRequest = new DTBAdRequest(dtbNetworkInfo);
		
		dtbAdRequest.setSizes(new DTBAdSize(_width, _height, _slotUUID));
		// The result arrives later through onSuccess or onFailure on this object.
		dtbAdRequest.loadAd(this);
    }
    
    @Override
    public final void InternalOnMediatorAdLoaded() {}
    @Override
    public final void InternalOnMediatorAdLoadFailed(String error) {}

    private boolean _firstRequest;
    
    public void onFailure(AdError error) 
    {
    	// The error is stored under amazon_ad_error on the banner view, which is cast to
    	// MaxAdView. The flag is cleared first so a later callback cannot replace the error.
    	if (_firstRequest)
    	{
    		_firstRequest = false;
    		
    		((MaxAdView)_maxBannerReference.GetBannerView()).setLocalExtraParameter("amazon_ad_error", error);
    	}
    }

	public void onSuccess(DTBAdResponse response) 
	{
    	// This shares the flag with onFailure, so whichever callback arrives first decides what
    	// the banner view receives.
    	if (_firstRequest)
    	{
    		_firstRequest = false;
    		
    		((MaxAdView)_maxBannerReference.GetBannerView()).setLocalExtraParameter("amazon_ad_response", response);
    	}
	}
}
