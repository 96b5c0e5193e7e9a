/*
 * Stores up to five values and an int selector so that a later call to invoke() can pass them to
 * one of several static handler methods. The first constructor is for ad events: it stores the
 * location string in detail and the callback in handler. The second constructor stores its
 * arguments in the order given. invoke() casts each field back to the type that the selected
 * handler expects, so the values given at construction must match the variant or the call throws
 * ClassCastException.
 */
package unnamed;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.internal.caching.ExpirationReason;
import com.inmobi.media.Rn;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class CallbackDispatcher implements Function0
{
    /**
     * Picks the target in invoke(). 0 goes to HandleInvocationsFromAdViewer.u, 1 and 2 go to the
     * two Rn.a overloads, 3 to 6 go to the e.a overloads by event type, and any other value goes
     * to pg.a.
     */
    public final int variant;
    public final Object owner;
    public final Object handler;
    public final Object detail;
    public final Object event;
    public final Object target;
    /**
     * Parameter order differs from field order here: location is stored in detail and callback in
     * handler, which is where invoke() reads them for variants 3 to 6.
     */
    public CallbackDispatcher(final Ad ad, final AdCallback callback, final String location, final Object event, final com.chartboost.sdk.impl.e target, final int variant) {
        this.variant = variant;
        this.owner = ad;
        this.handler = callback;
        this.detail = location;
        this.event = event;
        this.target = target;
    }
    
    public CallbackDispatcher(final Object owner, final Object detail, final Object handler, final Object event, final Object target, final int variant) {
        this.variant = variant;
        this.owner = owner;
        this.detail = detail;
        this.handler = handler;
        this.event = event;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        // Variants 3 to 6 call the same overloaded method, and the cast of event chooses the
        // overload. So variant 3 needs a ClickError, 4 a CacheError, 5 an ExpirationReason and 6 a
        // ShowError, or the cast fails.
        switch (this.variant) {
            default: {
                return com.chartboost.sdk.impl.pg.a((com.chartboost.sdk.impl.m1)this.owner, (com.chartboost.sdk.impl.q1)this.detail, (com.chartboost.sdk.impl.pg)this.handler, (com.chartboost.sdk.impl.xd)this.event, (com.chartboost.sdk.impl.o7)this.target);
            }
            case 3: {
                return com.chartboost.sdk.impl.e.a((Ad)this.owner, (AdCallback)this.handler, (String)this.detail, (ClickError)this.event, (com.chartboost.sdk.impl.e)this.target);
            }
            case 6: {
                return com.chartboost.sdk.impl.e.a((Ad)this.owner, (AdCallback)this.handler, (String)this.detail, (ShowError)this.event, (com.chartboost.sdk.impl.e)this.target);
            }
            case 5: {
                return com.chartboost.sdk.impl.e.a((Ad)this.owner, (AdCallback)this.handler, (String)this.detail, (ExpirationReason)this.event, (com.chartboost.sdk.impl.e)this.target);
            }
            case 4: {
                return com.chartboost.sdk.impl.e.a((Ad)this.owner, (AdCallback)this.handler, (String)this.detail, (CacheError)this.event, (com.chartboost.sdk.impl.e)this.target);
            }
            case 2: {
                return Rn.a((XmlPullParser)this.owner, (Rn)this.detail, (ObjectHolder)this.handler, (ObjectHolder)this.event, (ArrayList)this.target);
            }
            case 1: {
                return Rn.a((XmlPullParser)this.owner, (Rn)this.detail, (ArrayList)this.handler, (DialogHolder)this.event, (ArrayList)this.target);
            }
            case 0: {
                return HandleInvocationsFromAdViewer.u((HandleInvocationsFromAdViewer)this.owner, (String)this.detail, (String)this.handler, (String)this.event, (AdObject)this.target);
            }
        }
    }
}
