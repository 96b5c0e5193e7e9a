/*
 * Stores up to seven arguments for one deferred call and replays them in run(), where mode picks
 * the target: 0 and 1 call two mediation-service methods, and any other value runs a background
 * SMS send. The typed constructor fixes mode to 1 for a mediation request; the general one takes
 * mode last and stores every slot untyped. run() casts each field to whatever its branch expects.
 * The field names follow the mediation branches, so in the send branch they hold unrelated values:
 * for example, request carries the Context and extras the Settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Map;

import xyz.fenvaria.messenger.shared.data.Settings;
import xyz.fenvaria.messenger.shared.util.SendUtils;

public final class DeferredCall implements Runnable {

    /**
     * Branch selector for run(): 0, 1, or any other value for the send path.
     */
    public final int mode;

    public final Object service;
    public final Object listener;
    public final Object request;
    public final Object activity;
    public final Object adRequest;
    public final Object params;
    public final Object extras;

    /**
     * Sets mode 1, and the parameter types match exactly the casts that the mode 1 branch applies.
     */
    public DeferredCall(MediationServiceImpl service, com.applovin.impl.g3 request,
                        com.applovin.impl.mediation.h listener, Activity activity,
                        com.applovin.impl.mediation.ads.a.a_2 adRequest, Map params, Map extras) {

        mode = 1;

        this.service = service;

        this.request = request;

        this.listener = listener;
        this.activity = activity;
        this.adRequest = adRequest;

        this.params = params;
        this.extras = extras;
    }

    /**
     * Parameters are stored by name, not by position in run(), so each caller must put into each
     * named slot the type its branch casts that slot to.
     */
    public DeferredCall(Object service, Object listener, Object request, Object params, Object extras,
                        Object activity, Object adRequest, int mode) {

        this.mode = mode;

        this.service = service;
        this.listener = listener;
        this.request = request;
        this.params = params;
        this.extras = extras;
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0:
                // Mode 0 reads request as a String and params as adapter parameters, whereas mode
                // 1 reads both params and extras as Maps.
                MediationServiceImpl.b((MediationServiceImpl) service,
                        (com.applovin.impl.mediation.h) listener,
                        (String) request,
                        (MaxAdapterParametersImpl) params,
                        (com.applovin.impl.c3) extras,
                        (Activity) activity,
                        (com.applovin.impl.mediation.ads.a.a_2) adRequest);
                break;
            case 1:
                MediationServiceImpl.h((MediationServiceImpl) service,
                        (com.applovin.impl.g3) request,
                        (com.applovin.impl.mediation.h) listener,
                        (Activity) activity,
                        (com.applovin.impl.mediation.ads.a.a_2) adRequest,
                        (Map) params,
                        (Map) extras);
                break;
            default:
                // The send branch reuses every slot with a different meaning, and a slot holding
                // the wrong type fails its cast with ClassCastException.
                SendUtils.sendInBackground((SendTask) service,
                        (SendParams) listener,
                        (Context) request,
                        (String[]) params,
                        (Settings) extras,
                        (SendUtils) activity,
                        (DialogHolder) adRequest);
        }
    }
}
