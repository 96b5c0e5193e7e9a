/*
 * Backs a vendor list screen with three tabs chosen by filterType: "iab", "google" or "general".
 * updateVendorFilter fetches that tab's vendor JSON from the SDK. For IAB and general vendors it
 * may first narrow the list through the maps in iabVendors or generalVendors. It then filters the
 * JSON by searchQuery with d.m, converts it with d.l into the tab's LiveData list and passes it to
 * vendorUtils. Finally it sets allConsented from whether any listed vendor is Deny. sdk and
 * vendorUtils are assigned from outside; when either is null, an empty JSONObject or a skipped
 * step takes its place.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel;

import android.app.Application;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.g;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.m;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.n;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.o;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class PreferenceViewModel extends AndroidViewModel {
    public final com.moloco.sdk.acm.eventprocessing.d consentHelper;
    public final com.lansano.otpublishers.headless.Internal.Helper.a preferenceHelper;
    /**
     * 11 selects the dark default background in getBackgroundColor; any other value gives the
     * light one.
     */
    public int uiMode;
    public String searchQuery;
    public OTPublishersHeadlessSDK sdk;
    public OTVendorUtils vendorUtils;
    public g groupData;
    public final MutableLiveData bannerData;
    /**
     * Starts as "iab", so the IAB tab is active until changed.
     */
    public final MutableLiveData filterType;
    /**
     * Stays null until updateVendorFilter runs, and is reset to null when the active tab's list is
     * unset.
     */
    public final MutableLiveData allConsented;
    /**
     * A non-empty map narrows the IAB list to its entries; an empty map means the SDK's full IAB
     * list is used.
     */
    public final MutableLiveData iabVendors;
    /**
     * Plays the same role for the general tab as iabVendors does for IAB.
     */
    public final MutableLiveData generalVendors;
    public final MutableLiveData iabOptions;
    public final MutableLiveData googleOptions;
    public final MutableLiveData generalOptions;

    /**
     * Builds preferenceHelper with argument 2; both vendor maps start empty and the three option
     * lists start unset.
     */
    public PreferenceViewModel(Application application, com.moloco.sdk.acm.eventprocessing.d consentHelper) {
        super(application);
        this.consentHelper = consentHelper;
        this.preferenceHelper = new com.lansano.otpublishers.headless.Internal.Helper.a(application, 2);
        searchQuery = "";
        this.bannerData = new MutableLiveData();
        filterType = new MutableLiveData("iab");
        allConsented = new MutableLiveData();
        LinkedHashMap vendors = new LinkedHashMap();
        this.iabVendors = new MutableLiveData(vendors);
        this.generalVendors = new MutableLiveData(new LinkedHashMap());
        this.iabOptions = new MutableLiveData();
        this.googleOptions = new MutableLiveData();
        this.generalOptions = new MutableLiveData();
    }

    /**
     * Returns null and logs under VendorsList, with name in the message, when Internal.a.h returns
     * true for json or when json is not valid JSON; otherwise returns the parsed object.
     */
    public static JSONObject parseJson(String json, String name) {
        if (com.lansano.otpublishers.headless.Internal.a.h(json)) {
            OTLogger.g("VendorsList",
                    name.concat(" is empty. Data should have been fetched by isPCFetchRequired() check."));
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException exception) {
            OTLogger.g("VendorsList", "Failed to parse " + name + " JSON: " + exception.getMessage());
            return null;
        }
    }

    /**
     * Returns the banner's a field when it is non-empty; otherwise returns "#2F2F2F" for uiMode 11
     * and "#FFFFFF" for any other mode, so an empty color with uiMode 3 gives "#FFFFFF".
     */
    public final String getBackgroundColor() {
        String color = ((o) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(bannerData)).a;
        if (color == null || color.length() == 0) {
            color = null;
        }
        if (color == null) {
            // Mode 11 uses the dark background
            if (uiMode == 11) {
                return "#2F2F2F";
            }
            return "#FFFFFF";
        }
        return color;
    }

    /**
     * The comparison ignores case, so "IAB" also counts as selected.
     */
    public final boolean isIabSelected() {
        return "iab".equalsIgnoreCase(
                (String) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(filterType));
    }

    /**
     * Refreshes only the active tab's list, then recomputes allConsented from that list alone.
     */
    public final void updateVendorFilter() {
        String filterTypeVal = (String) filterType.getValue();
        MutableLiveData googleLive = googleOptions;
        MutableLiveData generalLive = generalOptions;
        MutableLiveData iabLive = iabOptions;
        JSONObject safeConsentJson;

        // With a null filter nothing is fetched or published, because the block after the switch
        // also needs a non-null filter.
        if (filterTypeVal == null) {
            safeConsentJson = new JSONObject();
        } else {
            switch (filterTypeVal) {
                // The google tab always starts from the SDK's full google list, filtered by d.m
                // with false and converted by d.l with 1.
                case "google": {
                    OTPublishersHeadlessSDK sdkInstance = sdk;
                    JSONObject selectedJson = sdkInstance != null ? sdkInstance.getVendorListUI("google") : null;
                    if (selectedJson != null) {
                        safeConsentJson = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.m(false,
                                searchQuery, selectedJson, selectedJson);
                    } else {
                        safeConsentJson = new JSONObject();
                    }
                    googleLive.setValue(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.l(1,
                            safeConsentJson));
                    break;
                }

                case "general": {
                    MutableLiveData pcLive = generalVendors;
                    JSONObject vendorObj;
                    // A non-empty generalVendors map narrows the SDK's general list through
                    // Helper.a.b; an empty map uses the full list, and this tab passes true to d.m
                    // and 2 to d.l.
                    if (!((Map) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(pcLive))
                            .isEmpty()) {
                        Map mapObj = (Map) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(pcLive);
                        OTPublishersHeadlessSDK sdkInstance = sdk;
                        vendorObj = com.lansano.otpublishers.headless.Internal.Helper.a.b(mapObj,
                                sdkInstance != null ? sdkInstance.getVendorListUI("general") : null);
                    } else {
                        OTPublishersHeadlessSDK sdkInstance = sdk;
                        vendorObj = sdkInstance != null ? sdkInstance.getVendorListUI("general") : null;
                    }
                    if (vendorObj != null) {
                        safeConsentJson = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.m(true,
                                searchQuery, vendorObj, vendorObj);
                    } else {
                        safeConsentJson = new JSONObject();
                    }
                    generalLive.setValue(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.l(2,
                            safeConsentJson));
                    break;
                }

                case "iab": {
                    JSONObject cachedItem;
                    Map iabMapObj = (Map) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(iabVendors);
                    // A non-empty iabVendors map is resolved through
                    // vendorUtils.getVendorsByPurpose; without vendorUtils the result is null and
                    // an empty JSONObject is used.
                    if (!iabMapObj.isEmpty()) {
                        OTVendorUtils utils = vendorUtils;
                        if (utils != null) {
                            Map iabVendorMap_2 = (Map) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(iabVendors);
                            OTPublishersHeadlessSDK sdkObj = sdk;
                            JSONObject rawVendors = sdkObj != null ? sdkObj.getVendorListUI("iab") : null;
                            cachedItem = utils.getVendorsByPurpose(iabVendorMap_2, rawVendors);
                        } else {
                            cachedItem = null;
                        }
                    } else {
                        OTPublishersHeadlessSDK sdkInstance = sdk;
                        cachedItem = sdkInstance != null ? sdkInstance.getVendorListUI("iab") : null;
                    }

                    safeConsentJson = cachedItem != null
                            ? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.m(false,
                                    searchQuery, cachedItem, cachedItem)
                            : new JSONObject();
                    iabLive.setValue(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.l(1,
                            safeConsentJson));
                    break;
                }

                // An unknown filter value publishes no list, but its empty JSON still reaches
                // setFilteredList below.
                default:
                    safeConsentJson = new JSONObject();
                    break;
            }
        }

        String backendName = (String) filterType.getValue();
        if (backendName != null) {
            String type = backendName;
            OTVendorUtils utils = vendorUtils;
            if (utils != null) {
                // The tab's filtered JSON is passed to vendorUtils with true as the third
                // argument, and only when vendorUtils is set.
                utils.setFilteredList(type, safeConsentJson, true);
            }

            Boolean isAnyOff;
            // Each branch scans the list of the tab just published for an m row whose c is n.Deny;
            // an unknown filter value falls into the IAB branch.
            if (type.equals("google")) {
                List filteredVendors = (List) googleLive.getValue();
                if (filteredVendors != null) {
                    boolean isDeny_2 = false;
                    for (Object element : filteredVendors) {
                        if (((m) element).c == n.Deny) {
                            isDeny_2 = true;
                            break;
                        }
                    }
                    isAnyOff = isDeny_2;
                } else {
                    isAnyOff = null;
                }
            } else if (type.equals("general")) {
                List filteredVendors = (List) generalLive.getValue();
                if (filteredVendors != null) {
                    boolean isDeny_3 = false;
                    for (Object element : filteredVendors) {
                        if (((m) element).c == n.Deny) {
                            isDeny_3 = true;
                            break;
                        }
                    }
                    isAnyOff = isDeny_3;
                } else {
                    isAnyOff = null;
                }
            } else {
                List filteredVendors = (List) iabLive.getValue();
                if (filteredVendors != null) {
                    boolean exists = false;
                    for (Object element : filteredVendors) {
                        if (((m) element).c == n.Deny) {
                            exists = true;
                            break;
                        }
                    }
                    isAnyOff = exists;
                } else {
                    isAnyOff = null;
                }
            }

            // Inverts isAnyOff, or leaves null when the list was unset; a list with one Deny row
            // gives false, and an empty list gives true.
            allConsented.setValue(isAnyOff != null ? Boolean.valueOf(!isAnyOff.booleanValue()) : null);
        }
    }
}
