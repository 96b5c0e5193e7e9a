/*
 * Packs one deferred call as a Runnable: kind picks a branch in run, and first, second and third
 * are cast to that branch's argument types, so the stored objects must match the kind or run
 * throws ClassCastException. Most branches forward to a static helper, while four run inline:
 * cancelling unfinished WorkManager work by name, ending a fragment view transition, loading an
 * EmojiCompat font provider, and reading stored user actions before handing them to a background
 * task.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.gson.Gson;
import com.iab.omid.library.amazon5.adsession.FriendlyObstructionPurpose;
import com.ironsource.Ae$a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import net.pubnative.lite.sdk.viewability.baseom.BaseViewabilityManager;

import xyz.fenvaria.messenger.activity.compose.ComposeIntentHandler;
import xyz.fenvaria.messenger.activity.compose.ComposeSendHelper;
import xyz.fenvaria.messenger.activity.passcode.AccountPasswordPage;
import xyz.fenvaria.messenger.adapter.AttachContactAdapter;
import xyz.fenvaria.messenger.adapter.view_holder.FolderTabsHolder;
import xyz.fenvaria.messenger.api.entity.LoginResponse;
import xyz.fenvaria.messenger.api.implementation.ActivateActivity;
import xyz.fenvaria.messenger.fragment.BlacklistFragment;
import xyz.fenvaria.messenger.fragment.message.DraftManager;
import xyz.fenvaria.messenger.shared.data.model.Conversation;
import xyz.fenvaria.messenger.shared.util.billing.BillingManager;
import xyz.fenvaria.messenger.utils.multi_select.ConversationsMultiSelectDelegate;
import xyz.fenvaria.messenger.utils.multi_select.ConversationsMultiSelectDelegate$actionMode$1;
import xyz.fenvaria.messenger.view.AttachContactView;

public final class TaskRunner implements Runnable {
    /**
     * Values 0 to 28 select their own branches; any other value runs the FolderTabsHolder branch.
     */
    public final int kind;
    /**
     * The three slots carry different roles per kind; kind 0 casts first to ProgressDialog, while
     * kind 1 casts first to ActivateActivity.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a kind 1 task with the slots laid out as case 1 reads them: the activity in first,
     * the response in second and the text in third, which differs from the argument order here.
     */
    public TaskRunner(String text, LoginResponse loginResponse, ActivateActivity activateActivity) {
        this.kind = 1;
        this.first = activateActivity;
        this.third = text;
        this.second = loginResponse;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Each forwarding case returns right after its call, so no case falls through to
                // the next.
                AccountPasswordPage.b(((ProgressDialog)this.first), ((LoginResponse)this.second), ((AccountPasswordPage)this.third));
                return;
            }
            case 1: {
                ActivateActivity.k(((String)this.third), ((LoginResponse)this.second), ((ActivateActivity)this.first));
                return;
            }
            case 2: {
                Ae$a.c(((com.ironsource.re)this.first), ((com.ironsource.ne)this.second), ((com.ironsource.d9)this.third));
                return;
            }
            case 3: {
                // Case 3 passes third before second, unlike case 4, so the code that fills the
                // slots must follow each case's own order.
                AppLovinAdServiceImpl.f(((AppLovinAdServiceImpl)this.first), ((AppLovinAd)this.third), ((AppLovinAdLoadListener)this.second));
                return;
            }
            case 4: {
                AppLovinAdServiceImpl.b(((AppLovinAdServiceImpl)this.first), ((AppLovinError)this.second), ((AppLovinAdLoadListener)this.third));
                return;
            }
            case 5: {
                ApsAdViewImpl.e(((ApsAdViewImpl)this.first), ((String)this.second), ((ValueCallback)this.third));
                return;
            }
            case 6: {
                ApsAsyncUtil.a(((ApsAsyncUtil.ApsExecutionListener)this.first), ((ApsResult)this.second), this.third);
                return;
            }
            case 7: {
                AttachContactView.a(((Context)this.first), ((Handler)this.second), ((AttachContactAdapter)this.third));
                return;
            }
            case 8: {
                // Cases 8 and 9 make the same call on two separate BaseViewabilityManager classes
                // with the same slot layout.
                BaseViewabilityManager.a(((BaseViewabilityManager)this.first), ((Application)this.second), ((String)this.third));
                return;
            }
            case 9: {
                com.smaato.sdk.ng.viewability.baseom.BaseViewabilityManager.a(((com.smaato.sdk.ng.viewability.baseom.BaseViewabilityManager)this.first), ((Application)this.second), ((String)this.third));
                return;
            }
            case 10: {
                // Cases 10 and 11 both hold a BillingManager and a String and differ only in the
                // third slot, a MultiCallback or an Activity.
                BillingManager.c(((BillingManager)this.first), ((String)this.second), ((MultiCallback)this.third));
                return;
            }
            case 11: {
                BillingManager.a(((BillingManager)this.first), ((String)this.second), ((Activity)this.third));
                return;
            }
            case 12: {
                // Cases 12 to 14 place the BlacklistFragment in different slots: first for 12 and
                // 13, third for 14.
                BlacklistFragment.u(((BlacklistFragment)this.first), ((Intent)this.second), ((FragmentActivity)this.third));
                return;
            }
            case 13: {
                BlacklistFragment.t(((BlacklistFragment)this.first), ((FragmentActivity)this.second), ((DrawableEntry)this.third));
                return;
            }
            case 14: {
                BlacklistFragment.m(((FragmentActivity)this.first), ((Uri)this.second), ((BlacklistFragment)this.third));
                return;
            }
            case 15: {
                WorkDatabase workDatabase = (WorkDatabase)this.first;
                String query = (String)this.second;
                WorkManagerCore cancellable = (WorkManagerCore)this.third;
                // dao.getClass() only forces a NullPointerException if v() returned null, before
                // the statement is built.
                WorkSpecStore dao = workDatabase.v();
                dao.getClass();
                // Selects ids of work specs linked to the given name whose state is none of the
                // three listed values.
                SqlQuery statement = SqlQuery.obtain(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                // The name goes into the single ? placeholder, so it is matched as a literal value
                // rather than as SQL text.
                statement.bindString(1, query);
                dao.database.checkAccess();
                Cursor cursor = dao.database.query(statement);
                List list;
                // All ids are read into the list first, and the finally block closes the cursor
                // and releases the statement even if reading throws, so the cancellation below
                // runs with no cursor open.
                try {
                    list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                }
                finally {
                    cursor.close();
                    statement.release();
                }
                // An empty result cancels nothing.
                for(Object obj: list) {
                    // Each id is cancelled on its own through cancelWorkRecursively with the
                    // shared cancellable.
                    GeneralUtils.cancelWorkRecursively(cancellable, ((String)obj));
                }
                return;
            }
            case 16: {
                ComposeIntentHandler.a(((ComposeIntentHandler)this.first), ((String)this.second), ((String)this.third));
                return;
            }
            case 17: {
                ComposeSendHelper.c(((Conversation)this.first), ((ComposeSendHelper)this.second), ((DialogHolder)this.third));
                return;
            }
            case 18: {
                ComposeSendHelper.g(((String)this.first), ((ComposeSendHelper)this.second), ((String)this.third));
                return;
            }
            case 19: {
                ConfigGetParameterHandler.a(((BiConsumer)this.first), ((String)this.second), ((ConfigContainer)this.third));
                return;
            }
            case 20: {
                ConversationsMultiSelectDelegate$actionMode$1.a(((ArrayList)this.first), ((AppCompatActivity)this.second), ((ConversationsMultiSelectDelegate)this.third));
                return;
            }
            case 21: {
                CrashlyticsCore.i(((CrashlyticsCore)this.first), ((Throwable)this.second), ((Map)this.third));
                return;
            }
            case 22: {
                androidx.fragment.app.f holder = (androidx.fragment.app.f)this.first;
                View view = (View)this.second;
                androidx.fragment.app.e listener = (androidx.fragment.app.d)this.third;
                // endViewTransition on holder.a runs before listener.a, so the listener is
                // notified only after the transition has been ended.
                holder.a.endViewTransition(view);
                listener.a();
                return;
            }
            case 23: {
                DraftManager.c(((FragmentActivity)this.first), ((DraftManager)this.second), ((String)this.third));
                return;
            }
            case 24: {
                DtbOmSdkSessionManager.c(((DtbOmSdkSessionManager)this.first), ((View)this.second), ((FriendlyObstructionPurpose)this.third));
                return;
            }
            case 25: {
                EmojiConfigLoader loader = (EmojiConfigLoader)this.first;
                LoadCallback callback = (LoadCallback)this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;
                try {
                    // A missing provider is thrown as a RuntimeException and lands in the catch
                    // below like any other failure.
                    FontProviderConfig config = ItcState.findFontProvider(loader.context);
                    if(config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoader fontLoader = (FontLoader)config.loader;
                    // The executor is stored while holding fontLoader.lock, before load is called,
                    // so the loader already has it when loading starts.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = executor;
                    }
                    config.loader.load(new ExecutorLoadCallback(callback, executor));
                }
                catch(Throwable e) {
                    // Any failure here, including a failed cast of config.loader, is reported once
                    // to the callback and the executor is shut down.
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            case 26: {
                EnhancedIntentService.a(((EnhancedIntentService)this.first), ((Intent)this.second), ((TaskCompletionSource)this.third));
                return;
            }
            case 27: {
                Context context = (Context)this.first;
                EventStore store = (EventStore)this.second;
                EventsCallback callback = (EventsCallback)this.third;
                // context.getClass() throws NullPointerException for a null context before
                // anything is read.
                context.getClass();
                ArrayList actions = new ArrayList();
                Object stored = null;
                try {
                    // Read errors are logged and swallowed, leaving stored null.
                    stored = DispatchChecks.readStored(context, new Gson(), new ActionListType().type);
                }
                catch(Throwable e) {
                    Log.e("EventsStorage", "Error retrieving user actions", e);
                }
                // A null result leaves actions empty, so the logged count is 0 and an empty list
                // is still dispatched.
                if(stored != null) {
                    actions.addAll((List)stored);
                }
                Log.d("EventsStorage", "retrieve: parsed: " + actions.size());
                // The store, the parsed actions, the context and the callback go to a
                // DispatchRunnable2 on the background executor; this run returns without waiting
                // for it.
                AppExecutors.background.execute(new DispatchRunnable2(store, actions, context, callback, 8));
                return;
            }
            case 28: {
                FirebaseMessaging.a(((FirebaseMessaging)this.first), ((TaskCompletionSource)this.second), ((TokenRequest)this.third));
                return;
            }
            default: {
                // Reached for kind 29 and for every value outside 0 to 28.
                FolderTabsHolder.i(((FolderTabsHolder)this.first), ((List)this.second), ((Set)this.third));
            }
        }
    }
}
