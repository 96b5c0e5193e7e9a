/*
 * A GoogleApi client tied to the credentials HiddenActivity. It adds nothing and only forwards
 * context, activity, API, options and settings to GoogleApi.
 */
package unnamed;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class CredentialGoogleApi extends GoogleApi {
    public CredentialGoogleApi(Context context, HiddenActivity hiddenActivity, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings settings) {
        super(context, hiddenActivity, api, apiOptions, settings);
    }
}
