/*
 * Builds the client for the RecaptchaBase API: when asked for a client, it returns a zzm made from
 * the given context, looper, settings and callbacks, plus the fixed number 380.
 */
package com.google.android.gms.internal.recaptchabase

import android.content.Context
import android.os.Looper

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings

class zzi : Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
    override fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        apiOptions: Api.ApiOptions.NoOptions,
        connectionCallbacks: ConnectionCallbacks?,
        onConnectionFailedListener: OnConnectionFailedListener?,
    ): Api.Client {
        // The NoOptions value is not passed on, since this API takes no options.
        return zzm(context, looper, 380, clientSettings, connectionCallbacks, onConnectionFailedListener)
    }
}
