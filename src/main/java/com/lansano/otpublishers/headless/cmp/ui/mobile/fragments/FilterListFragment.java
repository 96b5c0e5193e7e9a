/*
 * Shows a bottom-sheet dialog where the user picks purpose groups to filter an SDK list, then
 * hands the chosen groups to the owning fragment's view model. onCreateView first resolves which
 * SharedPreferences to read: the default user file, or a wrapper for the active profile when
 * multi-profile mode is on. It then builds a PurposeProperty from the stored preference-center
 * JSON, filling empty colors and texts from fallbacks, and gives the stored group array to a
 * DisclosureListAdapter that holds the selection. On Apply, onClick reads that selection from the
 * adapter, updates the view model, reloads the SDK list and sets the owner's filter and all-toggle
 * state before dismissing. Back restores savedFilters. sdk must be set before onCreate, and
 * filterController before Apply is tapped.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1;
import com.lansano.otpublishers.headless.Internal.CommonUtils;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.a;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosureListAdapter;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ConsentViewModel;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PurposeProperty;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ThemedContext;
import unnamed.PreferencesStore;
import unnamed.ThemeConfig;
import kotlin.Lazy;
import unnamed.ViewUtils;
import unnamed.BaseBottomSheetFragment;

/**
 * Bottom-sheet host for the filter list. It is also the click listener for both the Apply and Back
 * buttons, which are registered in onCreateView.
 */
public class FilterListFragment extends BaseBottomSheetFragment implements View.OnClickListener {
    public TextView titleText;
    public ImageButton backButton;
    public RecyclerView recyclerView;
    public DisclosureListAdapter filterAdapter;
    /**
     * Current selection, passed to the adapter in onCreateView. Back replaces it with
     * savedFilters.
     */
    public List filters = new ArrayList();
    /**
     * State that Back falls back to. Apply never copies into it.
     */
    public List savedFilters = new ArrayList();
    /**
     * Styling taken from the holder after parsing. It is null-checked before any view styling is
     * applied.
     */
    public PurposeProperty uiProperties;
    public Button applyButton;
    public RelativeLayout topLayout;
    public View divider;
    public RelativeLayout bottomLayout;
    public OTPublishersHeadlessSDK sdk;
    public OTConfiguration otConfiguration;
    /**
     * Gives onClick the owning CustomPrefDialogFragment through owner. It is used without a null
     * check.
     */
    public FilterCloseListener filterController;
    /**
     * Set in onCreateView and reused by onConfigurationChanged, so a configuration change before
     * the view exists would find it unset.
     */
    public Context context;

    public UiHelper uiHelper;

    /**
     * Only read when the dialog is resized after a configuration change.
     */
    public ThemeConfig themeConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields the caller assigned, such as
        // sdk and filters, survive.
        setRetainInstance(true);
        // The dialog is dismissed when no sdk was set. The method does not return here, so
        // prepareFragment still runs.
        if (this.sdk == null) {
            dismiss();
        }
        UiHelper.prepareFragment(this, getActivity(), "OT_SDK_FILTER");
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Attaches a listener, built with this fragment, that runs once the dialog is shown.
        dialog.setOnShowListener(new com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener(this, 10));
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        context = getContext();
        uiHelper = new UiHelper();
        // Compared against 11 below to pick a different set of fallback colors.
        int uiType = UiHelper.resolveUiType(context, this.otConfiguration);
        // Holder for the parsed JSON in d_3 and the resulting PurposeProperty in c. The same
        // holder is later passed to the adapter.
        com.moloco.sdk.acm.eventprocessing.c acmTcfDataRepositoryDebugger = new com.moloco.sdk.acm.eventprocessing.c(17);
        try {
            try {
                // Default user preferences, read directly when multi-profile mode is off.
                SharedPreferences preferenceManager = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
                // The flag picks which store the multi-profile setting is read from, and which of
                // the two profile wrappers is used.
                boolean useDefaultUserStore = com.moloco.sdk.internal.publisher.i0.a_4;
                SharedPreferences mobileDataPreferences;
                SharedPreferences profilePreferences;
                boolean enabledMultiProfile;

                // With multiple profiles enabled, the data is read from the active profile's preferences
                if (useDefaultUserStore && com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.Q((useDefaultUserStore
                        ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences()
                        .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                    String activeProfileIdentifier = preferenceManager.getString("OT_ACTIVE_PROFILE_ID", "");
                    OTLogger.log("OTCMP", 3, "activeprofileId = " + activeProfileIdentifier);
                    // Mode 0 wrapper over the active profile's data. It is reached only when the
                    // flag is set and multi-profile mode is on.
                    mobileDataPreferences = new a(context, preferenceManager, activeProfileIdentifier, 0);
                    profilePreferences = null;
                    enabledMultiProfile = true;
                } else if (!com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.Q((com.moloco.sdk.internal.publisher.i0.a_4
                        ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences()
                        .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                    // Multi-profile mode is off, so the default user file stays in use.
                    mobileDataPreferences = null;
                    profilePreferences = null;
                    enabledMultiProfile = false;
                } else {
                    String activeProfileIdentifier = preferenceManager.getString("OT_ACTIVE_PROFILE_ID", "");
                    // Reached when multi-profile mode is on but the flag is false, so the mode 1
                    // wrapper is used instead.
                    profilePreferences = new a(context, preferenceManager, activeProfileIdentifier, 1);
                    mobileDataPreferences = null;
                    enabledMultiProfile = true;
                }
                // Swaps in the wrapper built above. When multi-profile mode is off,
                // preferenceManager keeps the default user file.
                if (com.moloco.sdk.internal.publisher.i0.a_4 && enabledMultiProfile) {
                    preferenceManager = mobileDataPreferences;
                } else if (enabledMultiProfile) {
                    preferenceManager = profilePreferences;
                }
                // An empty value skips every fallback below, leaving the holder as constructed.
                String pcData = preferenceManager.getString("OT_CMP_PC_DATA", "");
                if (!CommonUtils.isNullOrEmpty(pcData)) {
                    acmTcfDataRepositoryDebugger.d_3 = new JSONObject(pcData);
                    // Builds the styling for this uiType from the stored JSON and keeps it in the
                    // holder.
                    PurposeProperty purposeProperty = new com.moloco.sdk.internal.publisher.nativead.o(context).f(uiType, (JSONObject) acmTcfDataRepositoryDebugger.d_3);
                    acmTcfDataRepositoryDebugger.c = purposeProperty;
                    // The background resolves in this order: the PurposeProperty value, then
                    // PcBackgroundColor, then a default. For example, if both are empty and uiType
                    // is 11, the result is "#2F2F2F"; any other uiType gives "#FFFFFF".
                    String purposeProperty2 = purposeProperty.backgroundColor;
                    String dataObject = ((JSONObject) acmTcfDataRepositoryDebugger.d_3).optString("PcBackgroundColor");
                    if (!CommonUtils.isNullOrEmpty(purposeProperty2)) {
                        dataObject = purposeProperty2;
                    } else if (CommonUtils.isNullOrEmpty(dataObject)) {
                        if (uiType == 11) {
                            dataObject = "#2F2F2F";
                        } else {
                            dataObject = "#FFFFFF";
                        }
                    }
                    purposeProperty.backgroundColor = dataObject;
                    JSONObject dataObject1 = ((JSONObject) acmTcfDataRepositoryDebugger.d_3);
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h objectParserConfig = ((PurposeProperty) acmTcfDataRepositoryDebugger.c).bodyTextProperty;

                    // Body text color, field f, uses the same order with PcTextColor. If both are
                    // empty and uiType is not 11, it becomes "#696969".
                    String s = (String) objectParserConfig.f;
                    String color = dataObject1.optString("PcTextColor");

                    if (CommonUtils.isNullOrEmpty(s)) {
                        if (!CommonUtils.isNullOrEmpty(color)) {
                            s = color;
                        } else if (uiType == 11) {
                            s = "#FFFFFF";
                        } else {
                            s = "#696969";
                        }
                    }
                    objectParserConfig.f = s;
                    JSONObject dataObject2 = ((JSONObject) acmTcfDataRepositoryDebugger.d_3);
                    PurposeProperty newPurposeProperty = ((PurposeProperty) acmTcfDataRepositoryDebugger.c);
                    // Button color uses the same order with PcButtonColor, falling back to
                    // "#80BE5A" for uiType 11 and "#6CC04A" otherwise.
                    String colorPC = newPurposeProperty.buttonColor;
                    String buttonColor = dataObject2.optString("PcButtonColor");
                    if (CommonUtils.isNullOrEmpty(colorPC)) {
                        if (!CommonUtils.isNullOrEmpty(buttonColor)) {
                            colorPC = buttonColor;
                        } else if (uiType == 11) {
                            colorPC = "#80BE5A";
                        } else {
                            colorPC = "#6CC04A";
                        }
                    }
                    newPurposeProperty.buttonColor = colorPC;
                    // Each apply-button field is filled from the JSON only when empty. No
                    // hard-coded default exists here, so a missing key leaves the empty string
                    // that optString returns.
                    UiPropertyButton uiPropertyButton = ((PurposeProperty) acmTcfDataRepositoryDebugger.c).applyButtonProperty;
                    if (CommonUtils.isNullOrEmpty(uiPropertyButton.text)) {
                        String dataObject3 = ((JSONObject) acmTcfDataRepositoryDebugger.d_3).optString("PCenterApplyFiltersText");
                        uiPropertyButton.text = dataObject3;
                    }
                    if (CommonUtils.isNullOrEmpty(uiPropertyButton.textColor)) {
                        uiPropertyButton.textColor = ((JSONObject) acmTcfDataRepositoryDebugger.d_3).optString("PcButtonTextColor");
                    }
                    if (CommonUtils.isNullOrEmpty(uiPropertyButton.backgroundColor)) {
                        uiPropertyButton.backgroundColor = ((JSONObject) acmTcfDataRepositoryDebugger.d_3).optString("PcButtonColor");
                    }
                    // Header h receives the cancel-filters text and f the text color when empty.
                    // Both feed the title and the back-button tint later.
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h textConfig = ((PurposeProperty) acmTcfDataRepositoryDebugger.c).headerProperty;
                    if (CommonUtils.isNullOrEmpty((String) textConfig.h)) {
                        textConfig.h = ((JSONObject) acmTcfDataRepositoryDebugger.d_3).optString("PCenterCancelFiltersText");
                    }
                    if (CommonUtils.isNullOrEmpty((String) textConfig.f)) {
                        textConfig.f = ((JSONObject) acmTcfDataRepositoryDebugger.d_3).optString("PcTextColor");
                    }
                    PurposeProperty boldTextPreferenceKey = ((PurposeProperty) acmTcfDataRepositoryDebugger.c);
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h value = boldTextPreferenceKey.bodyTextProperty;
                    if (CommonUtils.isNullOrEmpty((String) value.f)) {
                        value.f = ((JSONObject) acmTcfDataRepositoryDebugger.d_3).optString("PcTextColor");
                    }
                }
            } catch (JSONException jsonException) {
                // A parse failure is only logged. The view is still inflated with whatever the
                // holder contains.
                OTLogger.log("OTSDKListFilter", 6, "failed to initialize SDK list filter data, e: " + jsonException);
            }
            uiProperties = (PurposeProperty) acmTcfDataRepositoryDebugger.c;
            final String tag = "OTSDKListFragment";
            // When CommonUtils asks for it, the layout is inflated through a themed wrapper around
            // the context.
            if (CommonUtils.shouldUseThemedContext(context)) {
                Context wrappedContext = new ThemedContext(context, 2132083513);
                view = inflater.cloneInContext(wrappedContext).inflate(2131624123, container, false);
            } else {
                view = inflater.inflate(2131624123, container, false);
            }
            UiHelper.prepareView(this.context, tag, view);
            recyclerView = (RecyclerView) view.findViewById(2131428146);
            // Lets the RecyclerView skip re-measuring itself when the adapter's items change.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            backButton = (ImageButton) view.findViewById(2131428797);
            bottomLayout = (RelativeLayout) view.findViewById(2131428175);
            applyButton = (Button) view.findViewById(2131427685);
            topLayout = (RelativeLayout) view.findViewById(2131428145);
            divider = view.findViewById(2131429667);
            titleText = (TextView) view.findViewById(2131428799);

            // Both buttons go to onClick, which tells them apart by view id.
            applyButton.setOnClickListener(this);
            backButton.setOnClickListener(this);

            // Resolves the preference store again with the same three-way rule, this time to read
            // consent and group data instead of styling.
            SharedPreferences offlinePreference = com.appsflyer.internal.h.a(this.context, this.context,
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
            boolean offlineUseDefaultUserStore = com.moloco.sdk.internal.publisher.i0.a_4;
            SharedPreferences offlinePrimaryPreferences;
            SharedPreferences offlineProfilePreferences;
            boolean offlineEnableMultiProfile;

            // With multiple profiles enabled, the data is read from the active profile's preferences
            if (offlineUseDefaultUserStore && com.appsflyer.internal.h.n(Boolean.FALSE, (offlineUseDefaultUserStore
                    ? new PreferencesStore(this.context, ".OT_CMP_DEFAULT_USER", 0)
                    : new PreferencesStore(this.context, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileIdentifier = offlinePreference.getString("OT_ACTIVE_PROFILE_ID", "");
                OTLogger.log("OTCMP", 3, "activeprofileId = " + activeProfileIdentifier);
                offlinePrimaryPreferences = new a(this.context, offlinePreference, activeProfileIdentifier, 0);
                offlineProfilePreferences = null;
                offlineEnableMultiProfile = true;
            } else if (com.appsflyer.internal.h.n(Boolean.FALSE, (com.moloco.sdk.internal.publisher.i0.a_4
                    ? new PreferencesStore(this.context, ".OT_CMP_DEFAULT_USER", 0)
                    : new PreferencesStore(this.context, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileIdentifier = offlinePreference.getString("OT_ACTIVE_PROFILE_ID", "");
                offlineProfilePreferences = new a(this.context, offlinePreference, activeProfileIdentifier, 1);
                offlineEnableMultiProfile = true;
                offlinePrimaryPreferences = null;
            } else {
                offlineEnableMultiProfile = false;
                offlinePrimaryPreferences = null;
                offlineProfilePreferences = null;
            }
            // As above, the profile wrapper replaces the default file only when multi-profile mode
            // is on.
            if (com.moloco.sdk.internal.publisher.i0.a_4 && offlineEnableMultiProfile) {
                offlinePreference = offlinePrimaryPreferences;
            } else if (offlineEnableMultiProfile) {
                offlinePreference = offlineProfilePreferences;
            }

            // Consent data read from the resolved store. It may be null or empty, and both cases
            // skip parsing below.
            String cmpConsent = s1.r(offlinePreference, offlinePreference);
            // Defaults to null when no LI status map was stored.
            final String cmpLiObject = offlinePreference.getString("OT_CMP_LI_STATUS_MAP", null);

            // Parsed only to make sure the stored data is valid JSON
            if (cmpConsent != null && cmpConsent.length() != 0) {
                // Malformed JSON throws JSONException here. The outer catch rethrows it, so no
                // view is returned.
                new JSONObject(cmpConsent);
            }
            if (cmpLiObject != null && cmpLiObject.length() != 0) {
                new JSONObject(cmpLiObject);
            }
            JSONArray sdkListArray = new JSONArray();
            // An empty or missing value leaves the empty array, so the list starts with no groups.
            String c = offlinePreference.getString("OT_CMP_PC_GROUPS", "");
            if (c != null && c.length() != 0) {
                sdkListArray = new JSONArray(c);
            }
            // The adapter receives the array as returned by this step, not the raw stored one.
            sdkListArray = com.moloco.sdk.acm.eventprocessing.c.o(sdkListArray);
            // Receives filters, the styling holder and this fragment. onClick later reads the
            // chosen ids from the adapter's extra list.
            filterAdapter = new DisclosureListAdapter(sdkListArray, filters, otConfiguration, acmTcfDataRepositoryDebugger, this);
            recyclerView.setAdapter(filterAdapter);
            if (uiProperties != null) {
                // An empty background falls back to white, because Color.parseColor rejects an
                // empty string.
                String colorValue = uiProperties.backgroundColor == null || uiProperties.backgroundColor.isEmpty() ? "#FFFFFF" : uiProperties.backgroundColor;

                topLayout.setBackgroundColor(Color.parseColor(colorValue));
                bottomLayout.setBackgroundColor(Color.parseColor(colorValue));

                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h headerData = uiProperties.headerProperty;

                // Marks the title as a heading for accessibility services.
                ViewUtils.setAccessibilityHeading(titleText, true);

                // Tints the back icon with the header text color and clears its background so only
                // the icon shows.
                if (!CommonUtils.isNullOrEmpty((String) headerData.f)) {
                    backButton.getDrawable().setTint(Color.parseColor((String) headerData.f));
                    backButton.setBackgroundColor(Color.TRANSPARENT);
                }
                // This title is overwritten by filterTitleText further down. The header's h text
                // remains as the back button's content description.
                titleText.setText((String) headerData.h);
                TextProperty otPropertyText = (TextProperty) headerData.d;
                OTConfiguration otConfig = otConfiguration;
                Typeface typeFace = null;
                String OTFontStyle = otPropertyText.typeFaceKey;
                // Font priority: a typeface registered in OTConfiguration under typeFaceKey wins.
                // Otherwise fontFamily is used with the resolved style, or, without a family, the
                // current typeface with that style. The map lookup runs only when the key is
                // non-empty and the configuration is not null.
                if (CommonUtils.isNullOrEmpty(OTFontStyle) || otConfig == null || (typeFace = otConfig.getOtTypeFaceMap(OTFontStyle)) == null) {
                    int otFontStyle = TextProperty.resolveStyle(otPropertyText.fontTextStyle, titleText);
                    if (!CommonUtils.isNullOrEmpty(otPropertyText.fontFamily)) {
                        titleText.setTypeface(Typeface.create(otPropertyText.fontFamily, otFontStyle));
                    } else{
                        titleText.setTypeface(Typeface.create(titleText.getTypeface(), otFontStyle));
                    }
                } else {
                    titleText.setTypeface(typeFace);
                }
                if (!CommonUtils.isNullOrEmpty(otPropertyText.fontSize)) {
                    // setTextSize without a unit treats the parsed value as scaled pixels. A
                    // non-numeric string throws NumberFormatException.
                    titleText.setTextSize(Float.parseFloat(otPropertyText.fontSize));
                }
                if (!CommonUtils.isNullOrEmpty((String) headerData.f)) {
                    titleText.setTextColor(Color.parseColor((String) headerData.f));
                }
                UiHelper.applyTextProperty(titleText, (String) headerData.e_2);


                titleText.setText(uiProperties.filterTitleText);
                // Screen readers announce the back button with the header's h text.
                backButton.setContentDescription((String) headerData.h);

                UiPropertyButton applyButtonObject = uiProperties.applyButtonProperty;
                applyButton.setText(applyButtonObject.text);
                otPropertyText = applyButtonObject.textProperty;
                otConfig = otConfiguration;
                OTFontStyle = otPropertyText.typeFaceKey;
                Typeface buttonTypeFace;
                // Uses the same font priority as the title, but handles the style differently.
                if (!CommonUtils.isNullOrEmpty(OTFontStyle) && otConfig != null && (buttonTypeFace = otConfig.getOtTypeFaceMap(OTFontStyle)) != null) {
                    applyButton.setTypeface(buttonTypeFace);
                } else {
                    int otFontStyle = otPropertyText.fontTextStyle;
                    // A style of -1 is replaced by the style of the button's current typeface when
                    // it has one. For example, a bold button stays bold.
                    if (otFontStyle == -1) {
                        Typeface curTypeFace = applyButton.getTypeface();
                        if(curTypeFace != null){
                            otFontStyle = curTypeFace.getStyle();
                        }
                    }
                    if (!CommonUtils.isNullOrEmpty(otPropertyText.fontFamily)){
                        applyButton.setTypeface(Typeface.create(otPropertyText.fontFamily, otFontStyle));
                    } else {
                        applyButton.setTypeface(Typeface.create(applyButton.getTypeface(), otFontStyle));
                    }
                }
                if (!CommonUtils.isNullOrEmpty(otPropertyText.fontSize)) {
                    applyButton.setTextSize(Float.parseFloat(otPropertyText.fontSize));
                }
                if (!CommonUtils.isNullOrEmpty(applyButtonObject.textColor)){
                    applyButton.setTextColor(Color.parseColor(applyButtonObject.textColor));
                }

                // The helper applies the button's background color and corner radius.
                UiHelper.applyButtonStyle(this.context, applyButton, applyButtonObject, applyButtonObject.backgroundColor, applyButtonObject.cornerRadius);

                String dividerColorVal = uiProperties.dividerColor;
                // An empty divider color keeps the color the layout defines.
                if(!CommonUtils.isNullOrEmpty(dividerColorVal)){
                    divider.setBackgroundColor(Color.parseColor(dividerColorVal));
                }
            }
            return view;
        } catch (JSONException jsonException) {
            // sneakyThrow throws the JSONException itself. The throw keyword here only ends the
            // path, so no return value is needed.
            throw sneakyThrow(jsonException);
        }
    }

    @Override
    public final void onClick(View v) {
        // Apply button, one of the two ids wired in onCreateView.
        if (v.getId() == 2131427685) {
            // extra holds the group ids chosen in the adapter. An empty list means no filter is
            // applied.
            boolean notANewFilter = ((ArrayList) filterAdapter.extra).isEmpty();
            ArrayList newFilters = (ArrayList) filterAdapter.extra;
            CustomPrefDialogFragment sdkListFragment = filterController.owner;
            Lazy viewModel = sdkListFragment.viewModelLazy;
            ((ConsentViewModel) viewModel.getValue()).pcGroupIds.setValue(newFilters);
            ((ConsentViewModel) viewModel.getValue()).isFilterListEmpty = notANewFilter;
            ((ConsentViewModel) viewModel.getValue()).loadSdkList();
            // The owner shows an active filter only when at least one group was chosen.
            sdkListFragment.setFilterActive(!notANewFilter);
            // Boolean.TRUE.equals treats a null allGranted as false.
            boolean allConsented = Boolean.TRUE.equals(((ConsentViewModel) viewModel.getValue()).allGranted.getValue());
            // showAllToggle is a string. parseBoolean returns false for null or anything other
            // than "true", ignoring case, so the all-toggle is checked only when it is shown and
            // allGranted is true.
            if (Boolean.parseBoolean(((ConsentViewModel) viewModel.getValue()).showAllToggle)) {
                sdkListFragment.setAllToggleChecked(allConsented);
            } else {
                sdkListFragment.setAllToggleChecked(false);
            }

            // The dialog closes only after the view model has reloaded the list.
            dismiss();

        } else if (v.getId() == 2131428797) {
            // Back discards the selection by pointing filters at savedFilters. The view model is
            // left untouched.
            filters = savedFilters;
            dismiss();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resizes the dialog for the new configuration. This relies on uiHelper and context, which
        // are set in onCreateView.
        uiHelper.adjustDialogSize(this.context, this.themeConfig);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original exception object propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
