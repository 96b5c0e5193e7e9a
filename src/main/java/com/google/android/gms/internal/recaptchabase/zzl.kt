/*
 * GoogleApi client for the RecaptchaBase API, built from a context, a HiddenActivity, the Api, its
 * options and settings. The companion holds the shared Api definition, whose builder zzi creates
 * the zzm client.
 */
package com.google.android.gms.internal.recaptchabase

import android.content.Context

import androidx.credentials.playservices.HiddenActivity

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.recaptchabase.RecaptchaBaseClient

class zzl(
    context: Context,
    hiddenActivity: HiddenActivity,
    api: Api<Api.ApiOptions>,
    options: Api.ApiOptions,
    settings: GoogleApi.Settings,
) : GoogleApi<Api.ApiOptions>(
    context, hiddenActivity,
    api, options, settings
), RecaptchaBaseClient {

    companion object {

        /**
         * Exposed as a static field for Java callers; it pairs the API name with the zzi builder
         * and a new client key.
         */
        @JvmField
        val l: Api<Api.ApiOptions.NoOptions> =
            Api("RecaptchaBase.API", zzi(), Api.ClientKey<Api.Client>())
    }
}
