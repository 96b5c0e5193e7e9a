/*
 * Requests an Amazon Publisher Services bid for a MAX interstitial, in either video or display
 * form, and passes the result to the MAX interstitial ad as a local extra parameter. The
 * constructor fixes the video dimensions by device type. LoadBidderAd sets the impDepth and
 * SessDuration attributes from Ivory metrics, picks the ad size for the slot and loads with this
 * object as the callback. The first onSuccess or onFailure stores the response or error, and
 * _firstRequest blocks every later one.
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
import com.torverel.ivorysdk.core.AdModuleBidderHelper;
import com.torverel.ivorysdk.core.Ivory_Java;
import com.torverel.ivorysdk.core.PlatformHelper;

class APSMAXInterstitialBidderHelper extends AdModuleBidderHelper implements DTBAdCallback 
{
 // Fields ----------

    private final MAXInterstitialReference _maxInterstitialReference;
    private final boolean _isVideo;
    private final String _slotUUID;
    private int _videoWidth;
    private int _videoHeight;
    
    // Constructors ----------
    
    public APSMAXInterstitialBidderHelper(MAXInterstitialReference maxInterstitialReference, boolean isVideo, String slotUUID)
    {
        _maxInterstitialReference = maxInterstitialReference;
        
        // Video dimensions are only assigned for video slots. For display slots they stay 0, and
        // LoadBidderAd does not read them because it uses the interstitial size instead.
        if (isVideo)
        {
	    	// GetDeviceType returns an int, so it is compared with the ordinal of the Tablet
	    	// value. Tablets get 768 by 1024, and every other device type gets 320 by 480.
	    	if (PlatformHelper.Instance.GetDeviceType() == PlatformHelper.DeviceType.Tablet.ordinal())
	    	{
	    		_videoWidth = 768;
	    		_videoHeight = 1024;
	    	}
	    	else
	    	{
	    		_videoWidth = 320;
	    		_videoHeight = 480;
	    	}
        }
        
        _isVideo = isVideo;
        _slotUUID = slotUUID;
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
    	
		// A missing impression count falls back to "0", so impDepth is set on every load.
		var impCount = ivory.Metrics.GetValueString(Ivory_Java.SystemMetrics.ADS_AD_ImpressionCount);
		if (impCount != null)
			{ AdRegistration.addCustomAttribute("impDepth", impCount); }
		else
			{ AdRegistration.addCustomAttribute("impDepth", "0"); }
		
		var sessionStart = ivory.Metrics.GetValueLong(Ivory_Java.SystemMetrics.SESSION_LaunchCTimestamp);
		if (sessionStart != null)
        {
            // Integer division truncates, so a difference of 90750 gives 90. Without a launch
            // timestamp, SessDuration is left unset.
            var duration = (PlatformHelper.Instance.GetSystemTimestamp() - sessionStart) / 1000;
			AdRegistration.addCustomAttribute("SessDuration", Long.toString(duration));
        }
        
    	var dtbNetworkInfo = new DTBAdNetworkInfo(ApsAdNetwork.MAX);
        var dtbAdRequest = new DTBAdRequest(dtbNetworkInfo);
		
		DTBAdSize size;
		
		// Video slots use the dimensions chosen in the constructor, while display interstitials
		// pass only the slot id.
		if (_isVideo)
			{ size = new DTBAdSize.DTBVideo(_videoWidth, _videoHeight, _slotUUID); }
		else
			{ size = new DTBAdSize.DTBInterstitialAdSize(_slotUUID); }	
				
		dtbAdRequest.setSizes(size);
		// The outcome is delivered later through onSuccess or onFailure on this object.
		dtbAdRequest.loadAd(this);
    }
    
    @Override
    public void InternalOnMediatorAdLoaded() {}
    @Override
    public void InternalOnMediatorAdLoadFailed(String error) {}

    /**
     * The field initializer sets this to true before the constructor body runs. Whichever callback
     * fires first clears it.
     */
    private boolean _firstRequest = true;
    
    public final void onFailure(AdError error) 
    {
    	// The error is stored under amazon_ad_error. After the flag is cleared, a later success or
    	// failure skips this block.
    	if (_firstRequest)
    	{
    		_firstRequest = false;
    		
    		_maxInterstitialReference.GetInterstitialAd().setLocalExtraParameter("amazon_ad_error", error);
    		_maxInterstitialReference.GetInterstitialAd();
    	}
    }

	public final void onSuccess(DTBAdResponse response) 
	{
    	// The response is stored under amazon_ad_response only if no earlier callback has already
    	// cleared the flag.
    	if (_firstRequest)
    	{
    		_firstRequest = false;
    		
    		_maxInterstitialReference.GetInterstitialAd().setLocalExtraParameter("amazon_ad_response", response);
    		_maxInterstitialReference.GetInterstitialAd();
    	}
	}
}
