/*
 * Routes callbacks from many listener interfaces to one stored target. Where one method serves
 * several target types, the int kind picks the static handler that receives the call. Each
 * callback casts target to the type its branch expects and passes the arguments on unchanged, so
 * kind and target must be paired for the interfaces the instance is registered under. Methods
 * without a switch ignore kind. Both fields are final, so an instance stays bound to one target.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.Display;
import android.view.MenuItem;

import com.applovin.mediation.adapter.MaxAdapter;
import com.ironsource.B;
import com.ironsource.C;
import com.ironsource.E;
import com.ironsource.I;
import com.ironsource.J2;
import com.ironsource.L2;
import com.smaato.sdk.ng.rewarded.viewModel.VastRewardedViewModel;
import com.smaato.sdk.ng.vpaid.CloseButtonListener;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.fragment.message.load.ViewInitializerNonDeferred;

public final class DispatchingCallback implements CloseButtonListener, net.pubnative.lite.sdk.vpaid.CloseButtonListener, MenuItemClickListener, OpenHelperFactory, ExecutableTask, Listener2,
        E, com.applovin.impl.sdk.d.b, com.ironsource.dg, MaxAdapter.OnCompletionListener,
        com.applovin.impl.x4.b, com.applovin.impl.c4.a, com.applovin.impl.v0.c, L2, com.applovin.impl.w3.b {
    /**
     * Receives every forwarded call, so its runtime type must match the cast in whichever callback
     * fires, or a ClassCastException is thrown.
     */
    public final Object target;
    public final int kind;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public B a(C c, I i) {
        // Kind 8 sends the call to the handler for the first target type, and any other kind
        // treats the target as the second type.
        switch (this.kind) {
            case 8:
                return com.ironsource.dc.l((com.ironsource.dc) this.target, c, i);
            default:
                return com.ironsource.o6.c((com.ironsource.o6) this.target, c, i);
        }
    }

    @Override
    public J2 a(boolean z) {
        return com.ironsource.wa.b((com.ironsource.wa) this.target, z);
    }

    @Override
    public Object a(Object o) {
        return com.applovin.impl.y3.c((Long) this.target, (Long) o);
    }

    @Override
    public void a(int i) {
        com.applovin.impl.r5 r5Var = (com.applovin.impl.r5) target;
        r5Var.a(i);
    }

    @Override
    public void a(com.applovin.impl.sdk.d.a target) {
        com.applovin.impl.sdk.d.a aVar = (com.applovin.impl.sdk.d.a)target;
        // The parameter shadows the field of the same name, so this.target is the receiver and the
        // argument is the value passed on.
        com.applovin.impl.sdk.e.d((com.applovin.impl.sdk.e) this.target, aVar);
    }

    @Override
    public void a(com.applovin.impl.v0.b bVar) {
        com.applovin.impl.v0.b bVar2 = (com.applovin.impl.v0.b) bVar;
        com.applovin.impl.v0.a((com.applovin.impl.v0) this.target, bVar2);
    }

    @Override
    public void a(final Function0 function0) {
        // Kind 10 forwards through the thread-backed target, and every other kind needs a Handler
        // as the target.
        switch (this.kind) {
            case 10: {
                com.ironsource.eg.f((com.ironsource.environment.thread.b)this.target, function0);
                break;
            }
            default: {
                com.ironsource.eg.e((Handler)this.target, function0);
                break;
            }
        }
    }

    @Override
    public void a(boolean b, final Object o, final Object o2) {
        // Kind 13 needs the two objects to be a result and an Exception, and kind 19 passes them
        // untyped. Any other kind casts both to Void, so only null can reach that branch.
        switch (this.kind) {
            default: {
                com.applovin.impl.y1.l((com.applovin.impl.y1)this.target, b, (Void)o, (Void)o2);
                break;
            }
            case 13: {
                com.applovin.impl.h6.e((com.applovin.impl.h6)this.target, b, (com.applovin.impl.t2)o, (Exception)o2);
                break;
            }
            case 19: {
                com.applovin.impl.x4.b((com.applovin.impl.x4.a)this.target, b, o, o2);
                break;
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        // Kinds 6 and 7 each have their own handler and all other kinds share the default. Every
        // branch casts the argument to the same input type.
        switch (this.kind) {
            default: {
                return com.applovin.impl.u7.e1((com.applovin.impl.u7)this.target, (com.applovin.impl.m5)o);
            }
            case 6: {
                return com.applovin.impl.sdk.ad.b.A((xz6)this.target, (com.applovin.impl.m5)o);
            }
            case 7: {
                return com.applovin.impl.c3.t((com.applovin.impl.c3)this.target, (com.applovin.impl.m5)o);
            }
        }
    }

    public void updateRefreshRate(Display display) {
        FrameReleaseTimer timer = (FrameReleaseTimer) target;
        if (display != null) {
            // The vsync offset is 80% of the refresh period.
            timer.vsyncOffsetNs = (timer.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
            return;
        }
        LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Both fields get Long.MIN_VALUE + 1 as an unknown marker, so readers must check for it
        // before treating either value as a duration.
        timer.vsyncDurationNs = -9223372036854775807L;
        timer.vsyncOffsetNs = -9223372036854775807L;
    }


    @Override
    public Object execute() {
        StateHolder2 holder = (StateHolder2) this.target;
        // holder.second must be the event store and holder.third the scheduler. Each loaded event
        // is scheduled with 1 and false, and null is returned because the task has no result.
        final Iterable<EventFilter> events = (Iterable<EventFilter>) ((EventStore) holder.second).loadEvents(new BindingChecks(26));
        for (final EventFilter event : events) {
            ((UploadScheduler) holder.third).schedule(event, 1, false);
        }
        return null;
    }

    @Override
    public OpenHelper create(final OpenHelperConfiguration configuration) {
        final Context context = (Context)this.target;
        final String name = configuration.name;
        final OpenHelperCallback callback = configuration.callback;
        // Calling getClass() throws NullPointerException at once when the configuration has no
        // callback, before any helper is built.
        callback.getClass();
        // A null or empty name takes the failure path and builds no helper. Otherwise the helper
        // is created with both boolean flags set to true.
        if (name != null && name.length() != 0) {
            return new NoBackupOpenHelper(context, name, callback, true, true);
        }
        ErrorUtils.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public void onCloseButtonVisible() {
        // Both CloseButtonListener interfaces share this switch: kind 0 goes to the first rewarded
        // view model, and any other kind goes to the second.
        switch (this.kind) {
            case 0: {
                com.smaato.sdk.ng.rewarded.viewModel.VastRewardedViewModel.h((VastRewardedViewModel)this.target);
                break;
            }
            default: {
                net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel.b((net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel)this.target);
                break;
            }
        }
    }

    @Override
    public void onCompletion(final MaxAdapter.InitializationStatus initializationStatus, final String s) {
        com.applovin.impl.mediation.f.b((com.applovin.impl.x4)this.target, initializationStatus, s);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        return ViewInitializerNonDeferred.handleMenuItemClick((ViewInitializerNonDeferred)this.target, menuItem);
    }
}
