/*
 * Packs twelve unrelated two-argument callbacks into one Function2. The kind chosen at
 * construction picks the branch, and target is cast to whatever that branch needs. Most branches
 * cast both arguments and forward them to a static method on the target's type. Kinds 1, 3 and 8
 * carry their own logic: a retry delay, a check of a flow emission's context, and header copying.
 */
package unnamed;

import android.net.Uri;
import android.view.ViewGroup;

import com.inmobi.media.Ub;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import xyz.fenvaria.messenger.activity.share.QuickSharePage;
import xyz.fenvaria.messenger.fragment.TemplatesFragment;
import xyz.fenvaria.messenger.fragment.settings.AutoReplySettingsFragment;
import xyz.fenvaria.messenger.shared.data.model.AutoReply;

public final class DispatchingFunction2 implements Function2 {
    /**
     * Selects the branch; any value outside 0 to 10 runs the last one.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return switch (this.kind) {
            case 0 -> {
                AutoReplySettingsFragment fragment = (AutoReplySettingsFragment) this.target;
                yield AutoReplySettingsFragment.c(fragment, (AutoReply) arg1, (Boolean) arg2);
            }
            case 1 -> {
                Function2 delayFunction = (Function2) this.target;
                lp2 retryContext = (lp2) arg1;
                Integer retryCount = (Integer) arg2;
                // Both arguments are null-checked through getClass() before use.
                retryCount.getClass();
                retryContext.getClass();
                do2 response = retryContext.a;
                // The wrapped function's delay is raised to a numeric Retry-After header converted
                // to milliseconds. Example: header "3" and a computed 1500 give max(1500, 3000) =
                // 3000.
                if (response != null) {
                    op5 headers = response.getHeaders();
                    if (headers != null) {
                        List headerList = yn2.a;
                        String retryAfter = headers.get("Retry-After");
                        if (retryAfter != null) {
                            Long delaySeconds = StringsKt.toLongOrNull(retryAfter);
                            if (delaySeconds != null) {
                                long delayMillis = delaySeconds * 1000L;
                                yield Math.max(((Number) delayFunction.invoke(retryContext, retryCount)).longValue(), delayMillis);
                            }
                        }
                    }
                }
                // Reached when there is no response, no headers or no Retry-After, or when the
                // value is not a whole number. A negative result from the wrapped function is
                // clamped to 0.
                yield Math.max(((Number) delayFunction.invoke(retryContext, retryCount)).longValue(), 0L);
            }
            case 2 -> {
                QuickSharePage page = (QuickSharePage) this.target;
                yield QuickSharePage.k(page, (Uri) arg1, (String) arg2);
            }
            // Called with a running count and one element of the emitting context. Any element
            // other than the job must be the same object that collector.w holds under its key, or
            // the result is Integer.MIN_VALUE.
            case 3 -> {
                c25 collector = (c25) this.target;
                int count = (Integer) arg1;
                CoroutineContext.Element update = (CoroutineContext.Element)arg2;
                CoroutineContext.Key key = update.getKey();
                CoroutineContext.Element current = collector.w.get(key);
                if (key != xm1.g) {
                    if (update != current) {
                        yield Integer.MIN_VALUE;
                    }
                    yield count + 1;
                }
                Job job = (Job) current;
                Job job2 = (Job) update;
                // Walk up through scoped coroutines to the job that owns the emission
                while (true) {
                    if (job2 == null) {
                        break;
                    }
                    if (job2 == job || !(job2 instanceof y45)) {
                        break;
                    }
                    // Skips over y45 jobs by reading each one's parent handle with a volatile read
                    // at offset r13.b. A missing handle ends the walk at null.
                    y45 scopedJob = (y45)job2;
                    eh0 parentHandle = (eh0)nl_2.a.getObjectVolatile(scopedJob, r13.b);
                    if (parentHandle != null) {
                        job2 = parentHandle.getParent();
                        continue;
                    }
                    job2 = null;
                    break;
                }
                // The walk must end at the collector's own job, or both must be null; otherwise
                // the emission is rejected.
                if (job2 != job) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // The job element adds to the count only when the collector's context has one.
                int safeCollectorsSize = job != null ? count + 1 : count;
                yield safeCollectorsSize;
            }
            case 4 -> {
                dx builder = (dx) this.target;
                String str = (String) arg1;
                List list = (List) arg2;
                // getClass() makes a null header name or a null value list throw before builder.p
                // sees it.
                str.getClass();
                list.getClass();
                builder.p(str, list);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                TemplatesFragment fragment = (TemplatesFragment) this.target;
                yield TemplatesFragment.p(fragment, (String) arg1, (String) arg2);
            }
            case 6 -> {
                yd6 owner = (yd6) this.target;
                String str = (String) arg1;
                List list = (List) arg2;
                // Same as kind 4, but the header goes through the owner's i field.
                str.getClass();
                list.getClass();
                owner.i.p(str, list);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                Ub src = (Ub) this.target;
                yield Ub.a(src, (String) arg1, (Map) arg2);
            }
            case 8 -> {
                pa multiPut = (pa) this.target;
                String key = (String) arg1;
                Iterable values = (List) arg2;
                key.getClass();
                values.getClass();
                List headerList = yn2.a;
                // Content-Length and Content-Type are skipped, so the multi-put never receives
                // them.
                if ("Content-Length".equals(key)) {
                    yield Unit.INSTANCE;
                }
                if ("Content-Type".equals(key)) {
                    yield Unit.INSTANCE;
                }
                // Keys listed in di6.a are put once per value. Any other key gets all its values
                // joined into one string, using "; " for Cookie and "," otherwise, so ["a", "b"]
                // becomes "a,b".
                if (di6.a.contains(key)) {
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        String value = (String) it.next();
                        multiPut.invoke(key, value);
                    }
                } else {
                    multiPut.invoke(key, CollectionsKt.M(values, "Cookie".equals(key) ? "; " : ",", null, null, null, 62));
                }
                yield Unit.INSTANCE;

            }
            case 9 -> {
                com.chartboost.sdk.impl.da source = (com.chartboost.sdk.impl.da) this.target;
                yield com.chartboost.sdk.impl.t4.a(source, (com.chartboost.sdk.impl.t5) arg1, (com.chartboost.sdk.impl.h7) arg2);
            }
            case 10 -> {
                com.inmobi.media.w6 receiver = (com.inmobi.media.w6) this.target;
                yield com.inmobi.media.w6.a(receiver, (String) arg1, (Map) arg2);
            }
            default -> {
                com.chartboost.sdk.impl.w9 receiver = (com.chartboost.sdk.impl.w9) this.target;
                yield com.chartboost.sdk.impl.w9.a(receiver, (com.chartboost.sdk.impl.y9) arg1, (ViewGroup) arg2);
            }
        };
    }

    /**
     * Target comes first and kind second. Target must have the type that the chosen branch casts
     * to, or invoke throws ClassCastException.
     */
    public DispatchingFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
