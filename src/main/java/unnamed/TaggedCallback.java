/*
 * Implements many unrelated listener and callback interfaces in one object that holds an int kind
 * and two untyped objects, first and second, all fixed at construction. Each callback casts first
 * and second to the types it needs, then either forwards them with its own arguments to a static
 * method or does the work inline. Where one interface method serves several uses, kind picks the
 * branch: 9 in invalidCTAUrl, 7 in execute, 4 in apply and 14 in a(n2, v2). Any other value takes
 * the default branch, so kind and the two objects must match the callback that will fire.
 */
package unnamed;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.pubmatic.sdk.common.utility.POBImageDownloadManager;
import com.smaato.sdk.ng.NextGen;
import com.smaato.sdk.ng.api.SDKConfigAPiClient;
import com.unity3d.ads.IUnityAdsTokenListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

import xyz.fenvaria.messenger.api.implementation.firebase.FirebaseUploadCallback;
import xyz.fenvaria.messenger.fragment.ScheduledMessagesFragment;
import xyz.fenvaria.messenger.shared.data.model.ScheduledMessage;

/**
 * Shared callback object whose behaviour is selected by {@code kind}.
 */
public final class TaggedCallback implements Transformer,
        FutureResolver,
        MappingFunction,
        com.chartboost.sdk.impl.dl.b,
        MolocoBidTokenListener,
        FirebaseUploadCallback,
        Deferred.DeferredHandler,
        IUnityAdsTokenListener,
        Continuation,
        ExecutableTask,
        InvalidCTAUrlListener,
        SDKConfigAPiClient.AtomConfigListener,
        com.smaato.sdk.ng.vpaid.InvalidCTAUrlListener,
        com.applovin.impl.v0.c,
        com.applovin.impl.w2.a,
        POBImageDownloadManager.POBImageDownloadListener {
    /**
     * Kind is never checked against the allowed values, so an unexpected number silently takes a
     * default branch.
     */
    public final int kind;
    /**
     * The real types depend on which callback runs, so a wrong pairing only fails at that
     * callback's cast.
     */
    public final Object first, second;

    public TaggedCallback(int k, Object f, Object s) {
        kind = k;
        first = f;
        second = s;
    }

    @Override
    public void onComplete(Map map) {
        // Forwards the downloaded map together with the string in first and the handler in second.
        POBCTAOverlayHandler.d((String) first, (POBCTAOverlayHandler) second, map);
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        // The Unity Ads token goes to the adapter's static helper along with the signal listener
        // held in second.
        UnityAdsMediationAdapter.a((UnityAdsMediationAdapter) first, (MaxSignalCollectionListener) second, token);
    }

    @Override
    public void onBidTokenResult(String token, MolocoAdError.ErrorType error) {
        MolocoMediationAdapter.h((MolocoMediationAdapter) first, (MaxSignalCollectionListener) second, token, error);
    }

    @Override
    public void onUploadFinished() {
        // The argument order is reversed here: the fragment is held in second and the scheduled
        // message in first.
        ScheduledMessagesFragment.v((ScheduledMessagesFragment) second, (ScheduledMessage) first);
    }

    @Override
    public Object then(Task task) {
        TaskCache cache = (TaskCache) first;
        String key = (String) second;
        // Removal runs under the cache's own monitor, so it cannot interleave with other code
        // synchronized on the same cache.
        synchronized (cache) {
            cache.pendingTasks.remove(key);
            // Returns the Task object itself rather than its result, so the continuation yields
            // the original task whether it succeeded or failed.
            return task;
        }
    }

    @Override
    public void invalidCTAUrl() {
        // Kind 9 uses the net.pubnative VAST controller, and every other kind uses the Smaato one,
        // each with its matching behaviour type.
        switch (kind) {
            case 9:
                ViewControllerVast.f((ViewControllerVast) first, (InterstitialActionBehaviour) second);
                break;
            default:
                com.smaato.sdk.ng.vpaid.vast.ViewControllerVast.p((com.smaato.sdk.ng.vpaid.vast.ViewControllerVast) first,
                        (com.smaato.sdk.ng.InterstitialActionBehaviour) second);
        }
    }

    @Override
    public void handle(Provider provider) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) second;
        // First runs before second with the same provider; if first throws, second never runs.
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

    @Override
    public Object execute() {
        EventUploader uploader = (EventUploader) first;
        // Kind 7 deletes stored events by id, and any other kind reads second as a map from key to
        // dropped-event count.
        switch (kind) {
            case 7: {
                Iterable iterable = (Iterable) second;
                EventStore store = (EventStore) uploader.eventStore;
                // With no ids, no DELETE statement is built or executed.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toInClause(iterable));
                    store.getDb().compileStatement(sql).execute();
                }
                return null;
            }
            default:
                // Records each dropped event count under its key as an invalid payload.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                    EventStore store = (EventStore) uploader.metricsStore;
                    // The Integer count is widened to long, so an entry of 3 under a key records 3
                    // drops for that key.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    store.recordDroppedEvent(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public Object apply(Object o) {
        // Kind 4 loads an event batch with its metadata, and any other kind forwards first, second
        // and the argument to the static helper.
        return switch (kind) {
            default -> com.applovin.impl.sdk.ad.b.z((com.applovin.impl.sdk.ad.b) first,
                    (MotionEvent) second, (com.applovin.impl.m5) o);
            case 4 -> {
                // Loads events for the filter's priority first, then fills the batch from the other priorities,
                // and finally attaches the stored metadata to each loaded event.
                EventStore store = (EventStore) first;
                EventFilter filter = (EventFilter) second;
                SQLiteDatabase database = (SQLiteDatabase) o;
                StoreConfig config = store.config;
                ArrayList list = store.loadEvents(database, filter, config.maxBatchSize);
                for (EventPriority priority : EventPriority.values()) {
                    // The filter's own priority was already loaded above, so skipping it here
                    // keeps those events from being loaded twice.
                    if (priority != filter.priority) {
                        // With maxBatchSize 10 and 6 events already loaded, the next priority is
                        // asked for at most 4; once the list holds 10, the loop stops and the
                        // remaining priorities are never queried.
                        int remaining = config.maxBatchSize - list.size();
                        if (remaining <= 0) {
                            break;
                        }
                        list.addAll(store.loadEvents(database, filter.withPriority(priority), remaining));
                    }
                }
                HashMap map = new HashMap<>();
                // Ids are joined with commas and no trailing comma, so ids 5 and 8 give event_id
                // IN (5,8).
                StringBuilder builder = new StringBuilder("event_id IN (");
                for (int i = 0; i < list.size(); i++) {
                    builder.append(((StoredEvent) list.get(i)).id);
                    if (i < list.size() - 1) {
                        builder.append(',');
                    }
                }
                StringBuilder selection = builder.append(')');
                Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                        selection.toString(), null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        // Rows are grouped per event id, and each set is created the first time
                        // its id appears.
                        long eventId = cursor.getLong(0);
                        Set set = (Set) map.get(eventId);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(eventId, set);
                        }
                        set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    cursor.close();
                }
                ListIterator iterator = list.listIterator();
                while (iterator.hasNext()) {
                    StoredEvent storedEvent = (StoredEvent) iterator.next();
                    long id = storedEvent.id;
                    // Events without metadata rows keep their original object.
                    if (!map.containsKey(id)) {
                        continue;
                    }
                    EventRecordBuilder recordBuilder = storedEvent.event.toBuilder();
                    for (MetadataEntry entry : (Set<MetadataEntry>) map.get(id)) {
                        recordBuilder.addMetadata(entry.name, entry.value);
                    }
                    EventFilter context = storedEvent.context;
                    EventRecord record = recordBuilder.build();
                    // Replacing in place keeps the list order, id and context, and swaps in the
                    // record that now carries the metadata.
                    iterator.set(new StoredEvent(id, context, record));
                }
                // The order is the filter's priority first, then the other priorities in
                // EventPriority declaration order.
                yield list;
            }
        };
    }

    @Override
    public void a(com.applovin.impl.n2 n, com.applovin.impl.v2 v) {
        // Kind 14 passes the list in second to the g0 helper, and any other kind passes the l
        // instance to the j7 helper.
        switch (kind) {
            case 14:
                com.applovin.impl.g0.a((com.applovin.impl.g0) first, (List) second, n, v);
                break;
            default:
                com.applovin.impl.j7.a((com.applovin.impl.j7) first, (com.applovin.impl.sdk.l) second, n, v);
                break;
        }
    }

    @Override
    public void a(com.applovin.impl.v0.b status) {
        com.applovin.impl.v0.e((com.applovin.impl.v0) first, (com.applovin.impl.v0.c) second, status);
    }

    @Override
    public void onAtomValueFetched(Boolean value) {
        // The fetched Boolean is passed through unchanged, null included.
        NextGen.f((Application) first, (NextGen.InitialisationListener) second, value);
    }

    @Override
    public Object invoke(FutureResult futureResult) {
        Executor executor = (Executor) first;
        Function0 block = (Function0) second;
        // The same flag object is shared by the listener on the future and by the task given to
        // the executor.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        SetFlagRunnable listener = new SetFlagRunnable(cancelled, 1);
        ResultFuture future = futureResult.future;
        // Without a future, no listener is registered, but the block is still submitted.
        if (future != null) {
            // The listener is attached before the task is submitted, and InlineExecutor runs it.
            future.addListener(listener, InlineExecutor.INSTANCE);
        }
        executor.execute(new RunBlockTask(cancelled, futureResult, block, 1));
        // Returns Unit right away, since the block runs later on the executor.
        return Unit.INSTANCE;
    }

    @Override
    public void a() {
        // Passes only first and second to the o0 helper, because this callback has no arguments of
        // its own.
        com.chartboost.sdk.impl.o0.a((com.chartboost.sdk.impl.o0) first, (com.chartboost.sdk.impl.w2) second);
    }
}
