// Stands in for the consent SDK's TV purpose-details pane of the preference centre: the focused
// list entry's name and description and, for a purpose that is not always active, a consent check
// box bound to the SDK (checking it records the purpose's consent for this session; the choice is
// saved when the user confirms). Up from the pane can be sent to the close control.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Internal.Event.ConsentEventHandler;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PreferenceCenterData;
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvPcListAdapter;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PreferenceCenterUiProperty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DetailsFragment extends Fragment {
    public final String logTag = "TVPurposeDetails";
    public JSONObject groupData;
    public ConsentEventHandler eventHandler;
    public PreferenceCenterTvFragment parentPreferenceCenter;
    public OTPublishersHeadlessSDK sdk;
    public PreferenceCenterData preferenceCenterData;
    public PreferenceCenterUiProperty uiProperty;
    public boolean isBottomLayout;
    public int closeViewId = View.NO_ID;
    public boolean accessibilityEnabled;
    public final List<View> itemViews = new ArrayList<>();
    public TextView titleView;
    public TextView descriptionView;
    public CheckBox consentToggle;

    /** The group's id ("groupId", or the configuration's "CustomGroupId"). */
    public static String groupId(JSONObject group) {
        String id = group.optString("groupId", "");
        return id.length() > 0 ? id : group.optString("CustomGroupId", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        content.setPadding(padding, padding, padding, padding);
        titleView = new TextView(inflater.getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        descriptionView = new TextView(inflater.getContext());
        consentToggle = new CheckBox(inflater.getContext());
        consentToggle.setText("Consent");
        content.addView(titleView);
        content.addView(descriptionView);
        content.addView(consentToggle);
        scroll.addView(content);
        refreshGroupDetails();
        return scroll;
    }

    @Override
    public void onDestroyView() {
        itemViews.clear();
        super.onDestroyView();
    }

    /** Shows groupData: name, description and, for a purpose with a toggle, its consent. */
    public void refreshGroupDetails() {
        if (titleView == null || groupData == null) {
            return;
        }
        itemViews.clear();
        String color = uiProperty != null && uiProperty.alertNoticeDescription.f instanceof String
                ? (String) uiProperty.alertNoticeDescription.f : null;
        int textColor = color == null || color.isEmpty() ? Color.DKGRAY : Color.parseColor(color);
        titleView.setText(TvPcListAdapter.name(groupData));
        titleView.setTextColor(textColor);
        String description = groupData.optString("groupDescription", "");
        descriptionView.setText(description.length() > 0 ? description : groupData.optString("GroupDescription", ""));
        descriptionView.setTextColor(textColor);
        String id = groupId(groupData);
        consentToggle.setOnCheckedChangeListener(null);
        if (id.isEmpty() || sdk == null) {
            consentToggle.setVisibility(View.GONE);
            return;
        }
        consentToggle.setVisibility(View.VISIBLE);
        consentToggle.setTextColor(textColor);
        boolean alwaysActive = "always active".equalsIgnoreCase(groupData.optString("Status"));
        consentToggle.setChecked(alwaysActive || sdk.getPurposeConsentLocal(id) == 1);
        consentToggle.setEnabled(!alwaysActive);
        consentToggle.setOnCheckedChangeListener((button, checked) -> sdk.updatePurposeConsent(id, checked));
        itemViews.add(consentToggle);
        if (closeViewId != View.NO_ID) {
            applyCloseViewUpFocus();
        }
    }

    /** D-pad up from the pane's items goes to the close control. */
    public void applyCloseViewUpFocus() {
        for (View item : itemViews) {
            item.setNextFocusUpId(closeViewId);
        }
    }

    /** Moves focus to the pane's first item (its consent check box). */
    public void requestDefaultFocus() {
        for (View item : itemViews) {
            if (item.getVisibility() == View.VISIBLE && item.isEnabled()) {
                item.requestFocus();
                return;
            }
        }
        if (getView() != null) {
            getView().requestFocus();
        }
    }

    /** With a screen reader, the texts take focus too so they are read out. */
    public void setAccessibilityEnabled(boolean enabled) {
        accessibilityEnabled = enabled;
        if (titleView != null) {
            titleView.setFocusable(enabled);
            descriptionView.setFocusable(enabled);
        }
    }
}
