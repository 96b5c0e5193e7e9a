/*
 * Handles clicks for several screens. The constructor's type code selects the branch and fixes how
 * target and argument are cast. Type 0 opens the URL held in a UI property's policyLinkProperty.
 * Types 1 and 2 apply the state of an all-consent switch to every listed id and then refresh the
 * view model. Type 3 and any higher code pass target, argument and the clicked view to a static
 * method of the target's class. A wrong pairing of type code and objects fails with
 * ClassCastException only when the click happens.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.content.Context;
import android.view.View;

import com.chartboost.sdk.impl.kl;
import com.inmobi.media.ads.network.inmobiJson.model.Image;
import com.inmobi.media.il;
import com.lansano.otpublishers.headless.Internal.UrlUtils;
import com.lansano.otpublishers.headless.Internal.Helper.ConsentLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.i;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyItem;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ConsentViewModel;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.PreferenceViewModel;
import com.lansano.otpublishers.headless.databinding.OtVendorsToggleBinding;
import com.lansano.otpublishers.headless.databinding.VendorsListBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Branch selector; every value above 3 falls to the default branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public FragmentClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OTBannerFragment oTBannerFragment = (OTBannerFragment) this.target;
                UiPropertyItem uiPropertyItem = (UiPropertyItem) this.argument;
                ConsentLogger consentLogger = OTBannerFragment.helper;
                Context context = oTBannerFragment.getContext();
                // The fragment may be detached by the time the click arrives; getContext then
                // returns null and nothing is opened.
                if (context != null) {
                    UrlUtils.openUrl(context, (String) uiPropertyItem.policyLinkProperty.d_3);
                }
                return;
            case 1:
                CustomPrefDialogFragment customPrefDialogFragment = (CustomPrefDialogFragment) this.target;
                // The switch state is read at click time and becomes the single consent value
                // applied to every collected id.
                boolean isChecked = ((OtVendorsToggleBinding) this.argument).allConsentSwitch.isChecked();
                ConsentViewModel consentViewModel = (ConsentViewModel) customPrefDialogFragment.viewModelLazy.getValue();
                ArrayList sdkIds = consentViewModel.itemList;
                // Both collections are view-model state shared with later reads. They are emptied
                // first so this rebuild does not add to ids left from an earlier click.
                sdkIds.clear();
                LinkedHashMap sdkIdsByGroup = consentViewModel.itemMap;
                sdkIdsByGroup.clear();
                for (i item : (Iterable<i>) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(consentViewModel.consentOptions)) {
                    sdkIds.add(item.a);
                    String groupId = consentViewModel.iabHelper.getGroupId(item.a);
                    // Items without a group id stay in the id list but get no map entry, and a
                    // repeated group id replaces its earlier entry.
                    if (groupId != null) {
                        sdkIdsByGroup.put(groupId, sdkIds);
                    }
                }
                OTPublishersHeadlessSDK sdk = consentViewModel.sdk;
                // With no SDK attached the consent update is skipped, but the list is still
                // reloaded below.
                if (sdk != null) {
                    JSONArray jSONArray = new JSONArray();
                    int size = sdkIds.size();
                    int index = 0;
                    // Copies the ids into a JSONArray in list order, and each element must be a
                    // String or the cast throws. Example: ids [x, y] become ["x","y"], and both
                    // are set to the switch state in one call.
                    while (index < size) {
                        Object sdkId = sdkIds.get(index);
                        index++;
                        jSONArray.put((String) sdkId);
                    }
                    sdk.updateAllSDKConsentStatus(jSONArray, isChecked);
                }
                // The reload runs last so that the list is rebuilt after the statuses were
                // written.
                consentViewModel.loadSdkList();
                return;
            case 2:
                PreferenceFragment preferenceFragment = (PreferenceFragment) this.target;
                VendorsListBinding vendorsListBinding = (VendorsListBinding) this.argument;
                ConsentLogger consentLogger2 = PreferenceFragment.helper;
                // Same pattern as type 1, here for vendors: the switch state read at click time is
                // the value applied.
                boolean allChecked = vendorsListBinding.allConsentSwitch.isChecked();
                PreferenceViewModel preferenceViewModel = preferenceFragment.viewModel.getValue();
                OTPublishersHeadlessSDK preferenceSdk = preferenceViewModel.sdk;
                if (preferenceSdk != null) {
                    // The view model's filter type, passed through the helper call, goes to the
                    // SDK together with the switch state.
                    preferenceSdk.updateAllVendorsConsentLocal((String) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(preferenceViewModel.filterType), allChecked);
                }
                // Runs whether or not an SDK was present, so the vendor filter is refreshed after
                // every click.
                preferenceViewModel.updateVendorFilter();
                return;
            case 3:
                // Forwards the clicked view along with the target and argument; the same shape is
                // used in the default branch.
                il.a((il) this.target, (Image) this.argument, view);
                return;
            default:
                kl.a((kl) this.target, (Function0) this.argument, view);
                return;
        }
    }
}
