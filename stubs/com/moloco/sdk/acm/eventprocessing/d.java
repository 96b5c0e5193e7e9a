// Stands in for the shrinker-merged consent SDK helper (named com.moloco.sdk.acm.eventprocessing.d).
// Built with a context it answers whether a purpose's or SDK's consent has been saved (o).
package com.moloco.sdk.acm.eventprocessing;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONException;
import org.json.JSONObject;

public final class d {
    public final Context context;
    public final int kind;

    public d(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Whether a consent for this purpose (group) or SDK id has been saved. */
    public boolean o(String id) {
        android.content.SharedPreferences preferences = context.getSharedPreferences(OTPublishersHeadlessSDK.PREFERENCES, 0);
        try {
            return new JSONObject(preferences.getString("OT_CMP_CONSENT_STATUS_MAP", "{}")).has(id)
                    || new JSONObject(preferences.getString("OT_CMP_SDK_CONSENT_STATUS_MAP", "{}")).has(id);
        } catch (JSONException e) {
            return false;
        }
    }

    private androidx.fragment.app.Fragment fragment;
    private kotlin.jvm.functions.Function1<android.view.View, ?> bind;
    private android.view.View boundView;
    private Object binding;

    /** A fragment's view binding, bound on first use for each view the fragment creates. */
    public d(androidx.fragment.app.Fragment fragment, kotlin.jvm.functions.Function1<android.view.View, ?> bind) {
        this.context = null;
        this.kind = -1;
        this.fragment = fragment;
        this.bind = bind;
    }

    public Object e(Object thisRef, Object property) {
        android.view.View view = fragment.requireView();
        if (view != boundView) {
            binding = bind.invoke(view);
            boundView = view;
        }
        return binding;
    }

    // Built with kind 13 it is the preference centre's data listener: once the data is there it
    // shows the preference centre from the given preferences.
    public Object target;
    public android.content.SharedPreferences preferences;

    public d(int kind, Object target, android.content.SharedPreferences preferences, Context context) {
        this.kind = kind;
        this.target = target;
        this.preferences = preferences;
        this.context = context;
    }

    /** The data is stored: hides the progress bar and renders the preference centre. */
    public void onDataLoaded() {
        if (kind == 13 && target instanceof com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment) {
            com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment fragment =
                    (com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment) target;
            android.view.View view = fragment.getView();
            if (view != null) {
                fragment.progressBar.setVisibility(android.view.View.GONE);
                fragment.preferenceCenter.setVisibility(android.view.View.VISIBLE);
                fragment.renderPcData(preferences, view);
            }
        }
    }
}
