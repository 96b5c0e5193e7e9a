/*
 * Shows a bottom sheet where the user picks filter groups for the SDK list and then applies them.
 * onCreateView builds the look from stored preference-center JSON, falling back to default colors
 * where values are missing. It then gets the group list from getVendorGroups, limits it by
 * groupType and hands it to VendorFilterAdapter together with selectedFilters. Applying, either
 * through the show-results button or through onFilterAction with state 1, passes the adapter's
 * selection to filterListener and dismisses the sheet. Closing puts originalFilters back into
 * selectedFilters. The creating code sets sdk, otConfig, groupType, filterListener and
 * originalFilters, which this class only reads.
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

import com.moloco.sdk.internal.publisher.i0;
import com.moloco.sdk.internal.publisher.nativead.o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x;
import com.lansano.otpublishers.headless.Internal.CommonUtils;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.a;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.FilterActionListener;
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener;
import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.VendorFilterAdapter;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseBottomSheetFragment;
import unnamed.PreferencesStore;
import unnamed.ThemeConfig;
import unnamed.ThemedContext;
import unnamed.ViewUtils;

/**
 * Provides a view in a bottom sheet form to allow the end user to select one or more filter options to apply to the
 * list of SDK's in the SDK list screen.
 */
public class VendorListFilterFragment extends BaseBottomSheetFragment implements View.OnClickListener, FilterActionListener {
    public RecyclerView vendorsList;
    /**
     * Holds the live selection; applying reads filterAdapter.selectedFilters, not this fragment's
     * selectedFilters.
     */
    public VendorFilterAdapter filterAdapter;
    public ImageButton cancelButton;
    public Button applyButton;
    public RelativeLayout rootLayout, footerLayout;
    public View dividerView;
    public TextView titleText;

    /**
     * Starting UI properties from the caller; onCreateView replaces them with properties rebuilt
     * from stored OT_CMP_PC_DATA when that string is non-empty.
     */
    public UiProperties uiProperties;
    public ThemeConfig uiData;
    public OTConfiguration otConfig;
    public Context context;
    /**
     * Raw map of the last applied filters, copied into selectedFilters when the sheet is closed
     * without applying.
     */
    public Map originalFilters;
    /**
     * Seeds the adapter's starting selection when the view is built.
     */
    public Map<String, Boolean> selectedFilters;
    /**
     * Receives the adapter's selection when filters are applied.
     */
    public ConsentFilterListener filterListener;
    /**
     * Only checked for null in onCreate.
     */
    public OTPublishersHeadlessSDK sdk;
    public UiHelper uiHelper;
    /**
     * A case-insensitive "general" selects the general-vendor path in onCreateView; any other
     * value, null included, goes through UiHelper.filterGroups. The value is also passed on to the
     * adapter.
     */
    public String groupType;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses the context captured in onCreateView, so it depends on the view having been created
        // first.
        uiHelper.handleConfigurationChange(context, uiData);
    }

    /**
     * This fragment is handed to VendorFilterAdapter as its FilterActionListener. State 1 does
     * what the show-results button does, and every other state is ignored.
     */
    @Override
    public final void onFilterAction(int filterState) {
        if (filterState == 1) {
            OTLogger.log("OneTrust", 4, "Purposes to pass on apply filters : " + filterAdapter.selectedFilters);
            filterListener.applyFilter(filterAdapter.selectedFilters);
            dismiss();
        }
    }

    /**
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the public fields set by the
        // creator outlive recreation.
        setRetainInstance(true);

        // A missing SDK instance dismisses the sheet, but execution still goes on to the
        // bottom-sheet setup below.
        if (sdk == null) {
            dismiss();
        }

        // Sets up the bottom sheet through UiHelper for the hosting activity under the
        // OT_VENDOR_FILTER tag.
        UiHelper.setupBottomSheet(this, getActivity(), "OT_VENDOR_FILTER");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Installs a show listener built from this fragment before the dialog is returned.
        dialog.setOnShowListener(new DialogShowListener(this, 8));
        return dialog;
    }

    /**
     * This method retrieves vendor groups from sdk data stored in internal storage.
     */
    public final JSONArray getVendorGroups() {
        // Starts from the shared OT_CMP_DEFAULT_USER preferences. When multi-profile is enabled, a
        // store built from OT_ACTIVE_PROFILE_ID takes their place. The result is the parsed
        // OT_CMP_PC_GROUPS array.
        try {
            SharedPreferences commonPref = com.appsflyer.internal.h.a(this.context, this.context,
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE);
            boolean isMultiProfile = false;
            SharedPreferences defaultSharedPref = null, sdkSharedPref = null;
            SharedPreferences legacySharedPref = null;
            // legacySharedPref exists only when i0.a_4 is true, and the next condition tests
            // i0.a_4 first, so a null store is never passed on.
            if (i0.a_4) {
                legacySharedPref = new PreferencesStore(this.context,
                        ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences();
            }

            if (i0.a_4 && com.appsflyer.internal.h.n(Boolean.FALSE, legacySharedPref, "OT_ENABLE_MULTI_PROFILE")) {
                String profileId = commonPref.getString("OT_ACTIVE_PROFILE_ID", "");
                OTLogger.log("OTCMP", 3,
                        "activeprofileId = " + profileId);
                // Same store constructor as the else branch, with a last argument of 0 here and 1
                // there.
                defaultSharedPref = new a(this.context, commonPref, profileId, 0);
                isMultiProfile = true;
            } else {
                // With i0.a_4 true, this reads the same store that was checked above; otherwise it
                // reads OTT_DEFAULT_USER.
                if (com.appsflyer.internal.h.n(Boolean.FALSE, (i0.a_4 ? new PreferencesStore(this.context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE) : new PreferencesStore(this.context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE)).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE")) {
                    String profileId = commonPref.getString("OT_ACTIVE_PROFILE_ID", "");
                    sdkSharedPref = new a(this.context, commonPref, profileId, 1);
                    isMultiProfile = true;
                }
            }

            if (i0.a_4) {
                if (isMultiProfile) {
                    commonPref = defaultSharedPref;
                }
            } else {
                if (isMultiProfile) {
                    commonPref = sdkSharedPref;
                }
            }

            final String onetrustVendorsListData =
                    s1.r(commonPref, commonPref);

            String vendorListUI = commonPref.getString("OT_CMP_LI_STATUS_MAP", null);
            JSONObject vendorGroupsJSON = new JSONObject();
            if (onetrustVendorsListData != null && !onetrustVendorsListData.isEmpty()) {
                vendorGroupsJSON = new JSONObject(onetrustVendorsListData);
            }

            JSONObject vendorUiStatusMapJSON;
            if (vendorListUI == null || vendorListUI.isEmpty()) {
                vendorUiStatusMapJSON = new JSONObject();
            } else {
                vendorUiStatusMapJSON = new JSONObject(vendorListUI);
            }

            final JSONArray vendorGroupsJSONArray = new JSONArray();
            // A missing or empty OT_CMP_PC_GROUPS gives an empty array. A malformed string throws
            // JSONException, which sneakyThrow rethrows.
            final String vendorGroupsString = commonPref.getString("OT_CMP_PC_GROUPS", "");
            if (vendorGroupsString != null && !vendorGroupsString.isEmpty()) {
                return new JSONArray(vendorGroupsString);
            }
            return vendorGroupsJSONArray;
        } catch (Throwable throwable) {
            // Every failure leaves through sneakyThrow, so callers such as onCreateView receive
            // the original exception type without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.showResults) {
            // Perform the filtering with the selected values
            OTLogger.log("OneTrust", 4, "Purposes to pass on apply filters : " + filterAdapter.selectedFilters);
            filterListener.applyFilter(filterAdapter.selectedFilters);
            dismiss();
            return;
        }
        if (id == R.id.closeButton) {
            // Reset all filter values to latest applied values
            selectedFilters = originalFilters;
            dismiss();
        }
    }

    /**
     * Inflate this bottom sheet view.
     *
     * @param inflater LayoutInflater used to inflate this view
     * @param container The parent container to add this view to
     * @param savedInstanceState This fragment's previous state if it is being re-created
     * @return A new view to be shown within the presented bottom sheet.
     */
    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // context and uiHelper are first assigned here, so onConfigurationChanged and
        // getVendorGroups need the view to exist.
        context = getContext();
        uiHelper = new UiHelper();
        // When shouldUseSdkTheme is true, the layout is inflated under OtSdkTheme; otherwise the
        // host's theme applies.
        View view = CommonUtils.shouldUseSdkTheme(context) ? inflater.cloneInContext(new ThemedContext(context, R.style.OtSdkTheme)).inflate(R.layout.ot_fragment_vendor_list_filter, container, false)
                : inflater.inflate(R.layout.ot_fragment_vendor_list_filter, container, false);

        // mode is compared with 11 below to choose between two sets of fallback colors.
        int mode = UiHelper.getThemeMode(context, this.otConfig);

        // If no stored preference-center data exists, the properties the caller passed in are kept
        // unchanged.
        UiProperties sdkListData = uiProperties;
        try {
            // Picks the store the same way getVendorGroups does, but reads the multi-profile flag
            // as a string and tests it with x.Q.
            SharedPreferences commonPref = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE);
            boolean isMultiProfile = false;
            SharedPreferences defaultSharedPref = null, sdkSharedPref = null;
            if (i0.a_4 && x.Q((i0.a_4 ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
                    : new PreferencesStore(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE)).getPreferences()
                    .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                String profileId = commonPref.getString("OT_ACTIVE_PROFILE_ID", "");
                OTLogger.log("OTCMP", 3, "activeprofileId = " + profileId);
                defaultSharedPref = new a(context, commonPref, profileId, 0);
                isMultiProfile = true;
            } else if (x.Q((i0.a_4 ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
                    : new PreferencesStore(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE)).getPreferences()
                    .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                String profileId = commonPref.getString("OT_ACTIVE_PROFILE_ID", "");
                sdkSharedPref = new a(context, commonPref, profileId, 1);
                isMultiProfile = true;
            }

            if (i0.a_4 && isMultiProfile) {
                commonPref = defaultSharedPref;
            } else if (isMultiProfile) {
                commonPref = sdkSharedPref;
            }

            // An empty OT_CMP_PC_DATA skips all rebuilding. Otherwise o(context).e builds the
            // properties and the gaps are filled from the same JSON.
            String pcData = commonPref.getString("OT_CMP_PC_DATA", "");
            if (!CommonUtils.isNullOrEmpty(pcData)) {
                JSONObject pcDataJSON = new JSONObject(pcData);
                sdkListData = new o(context).e(pcDataJSON, mode, new JSONObject());

                // Fall back to the preference center colors, then to the theme defaults
                String containerBackground = sdkListData.containerBackground;
                String pcBackgroundColor = pcDataJSON.optString("PcBackgroundColor");
                String textColor = "#FFFFFF";
                // Example: with an empty containerBackground, an empty PcBackgroundColor and mode
                // 11, the result is "#2F2F2F". A non-empty PcBackgroundColor wins over both
                // defaults.
                if (CommonUtils.isNullOrEmpty(containerBackground)) {
                    if (!CommonUtils.isNullOrEmpty(pcBackgroundColor)) {
                        containerBackground = pcBackgroundColor;
                    } else if (mode == 11) {
                        containerBackground = "#2F2F2F";
                    } else {
                        containerBackground = "#FFFFFF";
                    }
                }
                sdkListData.containerBackground = containerBackground;

                String buttonColor = sdkListData.buttonColor;
                String pcButtonColor = pcDataJSON.optString("PcButtonColor");
                // Same order for the button color: the built value, then PcButtonColor, then a
                // default that depends on mode.
                if (CommonUtils.isNullOrEmpty(buttonColor)) {
                    if (!CommonUtils.isNullOrEmpty(pcButtonColor)) {
                        buttonColor = pcButtonColor;
                    } else if (mode == 11) {
                        buttonColor = "#80BE5A";
                    } else {
                        buttonColor = "#6CC04A";
                    }
                }
                sdkListData.buttonColor = buttonColor;

                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h textProperty = sdkListData.textProperty;
                String currentTextColor = (String) textProperty.f;
                String pcTextColor = pcDataJSON.optString("PcTextColor");
                // The existing value comes first, then PcTextColor, then "#696969". In mode 11
                // with neither value, textColor keeps its initial "#FFFFFF".
                if (!CommonUtils.isNullOrEmpty(currentTextColor)) {
                    textColor = currentTextColor;
                } else if (!CommonUtils.isNullOrEmpty(pcTextColor)) {
                    textColor = pcTextColor;
                } else if (mode != 11) {
                    textColor = "#696969";
                }
                textProperty.f = textColor;

                UiPropertyButton applyFiltersButton = sdkListData.positiveButton;
                // Each apply-button field is filled only when it is empty. optString returns ""
                // for a missing key, so a field can still end up empty.
                if (CommonUtils.isNullOrEmpty(applyFiltersButton.text)) {
                    applyFiltersButton.text = pcDataJSON.optString("PCenterApplyFiltersText");
                }
                if (CommonUtils.isNullOrEmpty(applyFiltersButton.textColor)) {
                    applyFiltersButton.textColor = pcDataJSON.optString("PcButtonTextColor");
                }
                if (CommonUtils.isNullOrEmpty(applyFiltersButton.buttonColor)) {
                    applyFiltersButton.buttonColor = pcDataJSON.optString("PcButtonColor");
                }

                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h clearFiltersProperty = sdkListData.clearFiltersProperty;
                // Clear-filter fields are filled only when empty: h takes the cancel-filters text
                // and f takes PcTextColor.
                if (CommonUtils.isNullOrEmpty((String) clearFiltersProperty.h)) {
                    clearFiltersProperty.h = pcDataJSON.optString("PCenterCancelFiltersText");
                }
                if (CommonUtils.isNullOrEmpty((String) clearFiltersProperty.f)) {
                    clearFiltersProperty.f = pcDataJSON.optString("PcTextColor");
                }

                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h generalTextProperty = sdkListData.textProperty;
                if (CommonUtils.isNullOrEmpty((String) generalTextProperty.f)) {
                    generalTextProperty.h = pcDataJSON.optString("PcTextColor");
                }
            }
        } catch (JSONException ex) {
            OTLogger.log("VendorListFilter", 6, "failed to initialize SDK list filter data, e: " + ex);
        }

        vendorsList = view.findViewById(R.id.vendorsList);
        vendorsList.setHasFixedSize(true);
        // Lays the groups out as a vertical list tied to the hosting activity.
        vendorsList.setLayoutManager(new LinearLayoutManager(getActivity()));

        cancelButton = view.findViewById(R.id.closeButton);
        footerLayout = view.findViewById(R.id.vl_footer_layout);
        applyButton = view.findViewById(R.id.showResults);
        footerLayout = view.findViewById(R.id.vl_footer_layout);
        rootLayout = view.findViewById(R.id.vl_root_layout);
        dividerView = view.findViewById(R.id.view_div);
        titleText = view.findViewById(R.id.filter_title);

        applyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        UiHelper.setupScreenView(context, "VendorsList", view);

        // From here on uiProperties holds the rebuilt or original properties, and both the adapter
        // and the styling below read them.
        uiProperties = sdkListData;

        JSONArray vendorGroupsJSONArray = new JSONArray();
        // Keeps each top-level group and each child for which i0.M returns false on its general
        // vendor ID array. The key name depends on i0.a_4. Children are checked on their own and
        // flattened into the same list, so a child can appear even when its parent does not.
        if ("general".equalsIgnoreCase(groupType)) {
            // An exception from getVendorGroups is not caught by the try below or anywhere else in
            // this method.
            JSONArray tempVendorData = getVendorGroups();
            try {
                for (int i = 0; i < tempVendorData.length(); i++) {
                    JSONObject jsonObject = tempVendorData.getJSONObject(i);
                    if (!i0.M(jsonObject.optJSONArray(
                            i0.a_4 ? "generalVendorsIds" : "GeneralVendorsIds"))) {
                        vendorGroupsJSONArray.put(jsonObject);
                    }
                    JSONArray childArray = jsonObject.optJSONArray("children");
                    if (!i0.M(childArray)) {
                        for (int j = 0; j < childArray.length(); j++) {
                            JSONObject jsonObjectTemp = childArray.getJSONObject(j);
                            if (!i0.M(jsonObjectTemp.optJSONArray(
                                    i0.a_4 ? "generalVendorsIds" : "GeneralVendorsIds"))) {
                                vendorGroupsJSONArray.put(jsonObjectTemp);
                            }
                        }
                    }
                }
            } catch (JSONException ex) {
                // A bad entry stops the scan, but groups collected before it are still shown.
                OTLogger.log("GeneralVendors",
                        6, "error while filtering groups: " + ex);
            }
        } else {
            // Other group types pass the full stored list through UiHelper.filterGroups.
            vendorGroupsJSONArray = UiHelper.filterGroups(getVendorGroups());
        }
        // The adapter gets selectedFilters as its starting selection and this fragment as its
        // listener, which leads back to onFilterAction.
        filterAdapter = new VendorFilterAdapter(vendorGroupsJSONArray, selectedFilters,
                uiProperties, this.otConfig, this, this.groupType);
        vendorsList.setAdapter(filterAdapter);

        // Styling runs only when properties exist. containerBackground must then be a color
        // Color.parseColor can read, because that call throws on bad input.
        if (uiProperties!=null) {
            //set vendorsList root layout and footer layout background color
            rootLayout.setBackgroundColor(Color.parseColor(uiProperties.containerBackground));
            footerLayout.setBackgroundColor(Color.parseColor(uiProperties.containerBackground));

            ViewUtils.setAccessibilityHeading(titleText, true);

            final UiPropertyButton filterButtonProperty = uiProperties.positiveButton;

            //clear filter button
            final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h clearFiltersProperty = uiProperties.clearFiltersProperty;
            final String clearFilterBtnTxtColor = (String) clearFiltersProperty.f;

            // The close icon is tinted with the clear-filter text color and its background set to
            // 0; with no color it keeps its drawable's look.
            if (!CommonUtils.isNullOrEmpty(clearFilterBtnTxtColor)) {
                cancelButton.getDrawable().setTint(Color.parseColor(clearFilterBtnTxtColor));
                cancelButton.setBackgroundColor(0);
            }

            //Filter title properties
            titleText.setText((String) clearFiltersProperty.h);
            final TextProperty titleTextProperty = (TextProperty) clearFiltersProperty.d;
            final String titleFontName = titleTextProperty.fontName;
            Typeface titleTypeface;
            // A named font registered in otConfig wins. Otherwise fontFamily is used with the
            // resolved style, or failing that the current typeface is restyled.
            if (!CommonUtils.isNullOrEmpty(titleFontName) && otConfig != null
                    && (titleTypeface = otConfig.getOtTypeFaceMap(titleFontName)) != null) {
                titleText.setTypeface(titleTypeface);
            } else {
                int titleStyle = TextProperty.resolveStyle(titleTextProperty.fontTextStyle, titleText);
                if (!CommonUtils.isNullOrEmpty(titleTextProperty.fontFamily)) {
                    titleText.setTypeface(Typeface.create(titleTextProperty.fontFamily, titleStyle));
                } else {
                    titleText.setTypeface(Typeface.create(titleText.getTypeface(), titleStyle));
                }
            }
            if (!CommonUtils.isNullOrEmpty(titleTextProperty.fontSize)) {
                // fontSize is parsed as a float, so a non-numeric string throws
                // NumberFormatException.
                titleText.setTextSize(Float.parseFloat(titleTextProperty.fontSize));
            }
            if (!CommonUtils.isNullOrEmpty((String) clearFiltersProperty.f)) {
                titleText.setTextColor(Color.parseColor((String) clearFiltersProperty.f));
            }
            UiHelper.setTextAlignment(titleText, (String) clearFiltersProperty.e_2);
            titleText.setText(uiProperties.filterTitle);
            // The close icon's content description reuses the clear-filter text for accessibility.
            cancelButton.setContentDescription((String) clearFiltersProperty.h);

            //Apply filter button
            if (!CommonUtils.isNullOrEmpty(uiProperties.dividerColor)) {
                dividerView.setBackgroundColor(Color.parseColor(uiProperties.dividerColor));
            }

            applyButton.setText(filterButtonProperty.text);
            final TextProperty buttonTextProperty = filterButtonProperty.textProperty;
            final String buttonFontName = buttonTextProperty.fontName;
            Typeface buttonTypeface;
            // Same font order as the title: a registered font, then fontFamily, then the current
            // typeface.
            if (!CommonUtils.isNullOrEmpty(buttonFontName) && otConfig != null
                    && (buttonTypeface = otConfig.getOtTypeFaceMap(buttonFontName)) != null) {
                applyButton.setTypeface(buttonTypeface);
            } else {
                int buttonStyle = buttonTextProperty.fontTextStyle;
                // A fontTextStyle of -1 is replaced by the style of the current typeface. With no
                // typeface, -1 is passed on to Typeface.create.
                if (buttonStyle == -1) {
                    Typeface currentTypeface = applyButton.getTypeface();
                    if (currentTypeface != null) {
                        buttonStyle = currentTypeface.getStyle();
                    }
                }
                if (!CommonUtils.isNullOrEmpty(buttonTextProperty.fontFamily)) {
                    applyButton.setTypeface(Typeface.create(buttonTextProperty.fontFamily, buttonStyle));
                } else {
                    applyButton.setTypeface(Typeface.create(applyButton.getTypeface(), buttonStyle));
                }
            }
            if (!CommonUtils.isNullOrEmpty(buttonTextProperty.fontSize)) {
                applyButton.setTextSize(Float.parseFloat(buttonTextProperty.fontSize));
            }
            if (!CommonUtils.isNullOrEmpty(filterButtonProperty.textColor)) {
                applyButton.setTextColor(Color.parseColor(filterButtonProperty.textColor));
            }
            // Background and shape are left to UiHelper.styleButton, using the button's color and
            // type.
            UiHelper.styleButton(this.context, applyButton, filterButtonProperty, filterButtonProperty.buttonColor, filterButtonProperty.buttonType);
        }
        return view;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write a throw statement.
        throw (T) throwable;
    }
}
