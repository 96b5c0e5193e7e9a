/*
 * A single Runnable that holds an integer kind and two untyped operands, and runs one of many
 * unrelated deferred actions chosen by kind. Each branch of run() casts first and second to the
 * types it expects, so the creator must pair each kind with operands of matching types or a
 * ClassCastException follows. The actions include ad callbacks, service-connection setup,
 * WorkManager scheduling, shortcut persistence to XML, RecyclerView move animations and result
 * delivery from futures. Kinds 10, 20, 24 and 26 pass on to other classes or to the private
 * helpers below. toString() reports kind 0 specially and uses Object.toString() for every other
 * kind.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sharetarget.ShortcutInfoCompatSaverImpl;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbfx;
import com.google.android.gms.internal.ads.zzbgb;
import com.google.android.gms.internal.ads.zzbgg;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbym;
import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.ads.zzcea;
import com.google.android.gms.internal.ads.zzcht;
import com.google.android.gms.internal.ads.zzcix;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzclx;
import com.google.android.gms.internal.ads.zzcmi;
import com.google.android.gms.internal.ads.zzcmx;
import com.google.android.gms.internal.ads.zzcub;
import com.google.android.gms.internal.ads.zzcvi;
import com.google.android.gms.internal.ads.zzemj;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfvy;
import com.google.android.gms.internal.ads.zzgug;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.android.gms.internal.ads.zzhea;
import com.google.android.gms.internal.ads.zzieh;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.ads.zzikv;
import com.google.android.gms.internal.ads.zzilp;
import com.google.android.gms.internal.ads.zzjc;

import io.fotoapparat.view.CameraView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Unit;

import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

public final class DeferredTask2
implements Runnable {
    /**
     * Operand whose type depends on kind; each case of run() casts it to what it expects.
     */
    public final Object first;
    public final Object second;
    /**
     * Chooses the branch in run() and toString(); run() has a case for each value 0 to 28, and any
     * other value takes the default branch.
     */
    public final int kind;

    /**
     * Stores the operands in the order given.
     */
    public DeferredTask2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the operands in reverse order (second first); the boolean is not kept.
     */
    public DeferredTask2(Object second, Object first, boolean flag, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom description.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                zzgug helper = new zzgug(DeferredTask2.class.getSimpleName());
                zzhcv callback = (zzhcv) this.second;
                ToStringEntry entry = new ToStringEntry();
                // Links a new entry after the helper's current tail c and makes it the new tail,
                // so helper.toString() includes the callback.
                helper.c.next = entry;
                helper.c = entry;
                entry.value = callback;
                return helper.toString();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Default branch, for kinds outside 0 to 28: first is the active-view object and
                // second the JSON state to push to it.
                zzcvi activeView = (zzcvi) this.first;
                JSONObject state = (JSONObject) this.second;
                String json = state.toString();
                int length = json.length();
                // The capacity adds 31, the combined length of the 30-character prefix and the
                // closing parenthesis, so a JSON of "{}" gives a builder sized exactly 33.
                String message = StringHelper.join("Calling AFMA_updateActiveView(", json, new StringBuilder(length + 31), ")");
                int ignored = zze.zza;
                zzo.zzd(message);
                // The JSONObject itself, not its string form, is passed on under the name
                // "AFMA_updateActiveView".
                activeView.b.g("AFMA_updateActiveView", state);
                return;
            }
            case 28: {
                zzcub reporter = (zzcub) this.first;
                Throwable error = (Throwable) this.second;
                AdFlag flag = zzbjg.Vb;
                // The flag value decides which reporter is used; each run assigns a new instance
                // to reporter.i or reporter.h and reports the error under the matching tag.
                boolean enabled = (Boolean) zzba.zzc().a(flag);
                Context context = reporter.a;
                if (enabled) {
                    (reporter.i = zzcaq.e(context)).a("AttributionReporting", error);
                } else {
                    (reporter.h = zzcaq.c(context)).a("AttributionReportingSampled", error);
                }
                return;
            }
            case 27: {
                zzcmx gmsgHandler = (zzcmx) this.first;
                String url = (String) this.second;
                AdWebViewHolder holder = gmsgHandler.a;
                Uri uri = Uri.parse(url);
                // The GMSG URL only reaches the web view client o of the holder's web view; when
                // it is null the message is logged and dropped.
                zzclx client = ((com.google.android.gms.internal.ads.n) holder.webView).o;
                if (client == null) {
                    int ignored = zze.zza;
                    zzo.zzf("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    client.z(uri);
                }
                return;
            }
            case 26: {
                this.detachCallbacks();
                return;
            }
            case 25: {
                zzcix adapter = (zzcix) this.first;
                String extra = (String) this.second;
                // When no listener h is set the exception is dropped; otherwise the extra string
                // goes out as alternating key and value arguments.
                zzcht listener = adapter.h;
                if (listener != null) {
                    listener.c("exception", "what", "ExoPlayerAdapter exception", "extra", extra);
                }
                return;
            }
            case 24: {
                this.uploadPngImage();
                return;
            }
            case 23: {
                zzt.zzb();
                // zzt.zzb() is called before the overlay is shown with the context a from second
                // and the parcel from first.
                zzn.zza(((zzbym) this.second).a, (AdOverlayInfoParcel) this.first, true, null);
                return;
            }
            case 22: {
                zzbtp source = (zzbtp) this.first;
                String value = (String) this.second;
                if (source.b != null) {}
                return;
            }
            case 21: {
                ServiceConnectionCallback callback = (ServiceConnectionCallback) this.first;
                ServiceConnectionManager manager = (ServiceConnectionManager) callback.manager;
                // The binder from second is turned into the service interface and stored before
                // any client is notified, so code run from the clients and the pending tasks sees
                // the connected service.
                manager.service = (IInterface) manager.binderConverter.asInterface((IBinder) this.second);
                Log.i("ServiceConnMgrImpl", "notifyOnConnected");
                // Iterating a CopyOnWriteArrayList walks a snapshot, so clients added or removed
                // meanwhile do not disturb the loop; here each client is only logged.
                for (BoundServiceClient client : (CopyOnWriteArrayList<BoundServiceClient>) manager.clients) {
                    client.getClass();
                    Log.i("HsdpClientImpl", "HSDP bound service connected");
                }
                // Priority 4 is Log.INFO.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "linkToDeath");
                }
                try {
                    IInterface service = manager.service;
                    // Registers deathRecipient so the manager hears when the remote process dies;
                    // a RemoteException is only logged and connection setup goes on.
                    service.asBinder().linkToDeath(manager.deathRecipient, 0);
                } catch (RemoteException e) {
                    Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
                }
                ServiceConnectionManager connected = (ServiceConnectionManager) callback.manager;
                // connecting is cleared before the queue is drained, so work that is submitted
                // from here on is not queued again.
                connected.connecting = false;
                // Tasks queued while connecting run in insertion order under the pendingTasks
                // lock, then the list is cleared so each runs once; three queued tasks run as
                // indexes 0, 1 and 2.
                synchronized (connected.pendingTasks) {
                    ArrayList pending = connected.pendingTasks;
                    int size = pending.size();
                    for (int i = 0; i < size; ++i) {
                        ((Runnable) pending.get(i)).run();
                    }
                    connected.pendingTasks.clear();
                }
                return;
            }
            case 20: {
                this.fetchContentOnUiThread();
                return;
            }
            case 19: {
                LoadingPanel panel = (LoadingPanel) this.first;
                View view = (View) this.second;
                Log.i("HsdpLoadingPanel", "hideLoading");
                try {
                    // Only an attached view is removed from the WindowManager; a RuntimeException
                    // is logged, and loadingView is cleared in either case.
                    if (view.getParent() != null) {
                        ((WindowManager) panel.windowManager).removeView(view);
                    }
                } catch (RuntimeException e) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
                }
                panel.loadingView = null;
                return;
            }
            case 18: {
                zzaex source = (zzaex) this.first;
                zzjc format = (zzjc) this.second;
                String ignored = zzfm.a;
                source.b.d(format);
                return;
            }
            case 17: {
                ((BoundServiceClient) ((ClientRequest) this.first).client).callbacks.remove((String) this.second);
                return;
            }
            case 16: {
                ListenerHolder listenerHolder = (ListenerHolder) this.first;
                ListenerHolder.Notifier notifier = (ListenerHolder.Notifier) this.second;
                ListenerHolder.ListenerKey listenerKey = listenerHolder.b;
                // Without a listener key b, the notifier is not called.
                if (listenerKey != null) {
                    notifier.a(listenerKey.a);
                }
                return;
            }
            case 15: {
                ((TranscodeListener) ((PendingRequest) this.second).listener).onTranscodeFailed((Throwable) this.first);
                return;
            }
            case 14: {
                WorkProcessor processor = ((ForegroundDispatcher) this.second).workManager.processor;
                String workSpecId = (String) this.first;
                WorkSpec workSpec = null;
                // The worker's WorkSpec is copied out under the processor lock, which is released
                // before the dispatcher lock is taken.
                synchronized (processor.lock) {
                    WorkerWrapper wrapper = processor.getWorkerWrapper(workSpecId);
                    if (wrapper != null) {
                        workSpec = wrapper.workSpec;
                    }
                }
                // Only work that has constraints is tracked; other work is left alone.
                if (workSpec != null && workSpec.hasConstraints()) {
                    synchronized (((ForegroundDispatcher) this.second).lock) {
                        ((ForegroundDispatcher) this.second).workSpecsById.put(WorkIds.generationalId(workSpec), workSpec);
                        ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.second;
                        // Starts a constraint job with the dispatcher as its callback and stores
                        // it under the same generational id as the WorkSpec, so both can be found
                        // by that id later.
                        ConstraintJob job = ConstraintTracking.listen(dispatcher.constraintsTracker, workSpec, ((TaskExecutor) dispatcher.taskExecutor).dispatcher, dispatcher);
                        ((ForegroundDispatcher) this.second).trackedJobs.put(WorkIds.generationalId(workSpec), job);
                    }
                }
                return;
            }
            case 13: {
                ShortcutInfoCompatSaverImpl saver = (ShortcutInfoCompatSaverImpl) this.second;
                // Clears b, then cancels each pending bitmap future without interrupting it
                // (false) and empties the map before saver.h receives the result in first.
                saver.b.clear();
                BitmapTaskMap tasks = saver.c;
                for (Object task : tasks.values()) {
                    ((ListenableFuture) task).cancel(false);
                }
                tasks.clear();
                saver.h((SettableResult) this.first);
                return;
            }
            case 12: {
                ShortcutInfoCompatSaverImpl saver = (ShortcutInfoCompatSaverImpl) this.second;
                ArrayList containers = (ArrayList) this.first;
                // saver.e(containers) runs before the file write begins.
                saver.e(containers);
                File file = saver.f;
                AtomicFile atomicFile = new AtomicFile(file);
                FileOutputStream stream = null;
                try {
                    // AtomicFile writes to a separate stream and replaces the real file only on
                    // finishWrite, so readers see either the old or the whole new file.
                    stream = atomicFile.startWrite();
                    BufferedOutputStream bufferedStream = new BufferedOutputStream(stream);
                    XmlSerializer serializer = Xml.newSerializer();
                    serializer.setOutput(bufferedStream, "UTF_8");
                    // A null encoding here keeps the one given to setOutput; TRUE writes
                    // standalone="yes".
                    serializer.startDocument(null, Boolean.TRUE);
                    serializer.startTag(null, "share_targets");
                    int size = containers.size();
                    for (int i = 0; i < size; ++i) {
                        ShortcutSerialization.serializeShortcutContainer(serializer, (ShortcutContainer) containers.get(i));
                    }
                    serializer.endTag(null, "share_targets");
                    serializer.endDocument();
                    // Both streams are flushed before finishWrite so every buffered byte is in the
                    // file when the write is committed.
                    bufferedStream.flush();
                    stream.flush();
                    atomicFile.finishWrite(stream);
                } catch (Exception e) {
                    Log.e("ShortcutInfoCompatSaver", "Failed to write to file " + file, e);
                    // failWrite discards the partial write; the error is logged and also reported
                    // with the file name.
                    atomicFile.failWrite(stream);
                    ErrorReporter.report(TextUtil.withPrefix(file, "Failed to write to file "), e);
                }
                return;
            }
            case 11: {
                ((CancellableContinuation) this.second).resumeUndispatched((CoroutineDispatcher) this.first, Unit.INSTANCE);
                return;
            }
            case 10: {
                ContinuationDispatcher callback = (ContinuationDispatcher) this.second;
                PendingRequest request = (PendingRequest) this.first;
                try {
                    // Blocks the current thread until the future completes.
                    Object result = ((Future) request.future).get();
                    DispatchTask task = new DispatchTask(8, result, callback);
                    // A result is posted to the main thread, wrapped as a kind-8 DispatchTask
                    // inside a kind-18 ScrollRunnable, so the callback receives it there.
                    MainThread.handler.post(new ScrollRunnable(task, 18));
                } catch (InterruptedException | CancellationException e) {
                    // interrupted or cancelled: nothing is delivered
                } catch (ExecutionException e) {
                    // A failed future reaches the callback as null on the current thread, while
                    // interruption or cancellation delivers nothing at all.
                    callback.invoke(null);
                }
                return;
            }
            case 9: {
                synchronized (((MappedValueSource) this.second).lock) {
                    // The mapper runs under the lock, so concurrent updates apply one at a time.
                    Object mapped = ((MappedValueSource) this.second).mapper.apply(this.first);
                    MappedValueSource source = (MappedValueSource) this.second;
                    Object current = source.value;
                    // The target hears only a change: current null and mapped "a" sets and
                    // notifies; current "a" and mapped "a" does nothing; current "a" and mapped
                    // null sets null and notifies; null to null does nothing.
                    if (current == null && mapped != null) {
                        source.value = mapped;
                        source.target.i(mapped);
                    } else if (current != null && !current.equals(mapped)) {
                        MappedValueSource changed = (MappedValueSource) this.second;
                        changed.value = mapped;
                        changed.target.i(mapped);
                    }
                }
                return;
            }
            case 8: {
                // On a daemon-flagged factory, any network access from this thread kills the
                // process under the StrictMode policy.
                if (((GlideThreadFactory) this.second).daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.first).run();
                } catch (Throwable throwable) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
                    }
                }
                return;
            }
            case 7: {
                ((AdListener) this.first).onError((Ad) this.second, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network folder is inside of assets folder."));
                return;
            }
            case 6: {
                TaggedValue taggedValue = TaggedValue.getInstance();
                String tag = DelayedWorkScheduler.TAG;
                WorkSpec workSpec = (WorkSpec) this.first;
                taggedValue.logDebug(tag, "Scheduling work " + workSpec.id);
                ((DelayedWorkScheduler) this.second).scheduler.schedule(workSpec);
                return;
            }
            case 5: {
                ItemMoveAnimator itemAnimator = (ItemMoveAnimator) this.second;
                ArrayList moves = (ArrayList) this.first;
                int size = moves.size();
                for (int i = 0; i < size; ++i) {
                    MoveInfo move = (MoveInfo) moves.get(i);
                    RecyclerView.ViewHolder holder = move.holder;
                    int fromX = move.fromX;
                    int fromY = move.fromY;
                    int toX = move.toX;
                    int toY = move.toY;
                    View view = holder.itemView;
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    // Only the axes that moved are animated back to zero translation; a move from
                    // (10, 20) to (10, 50) has deltaX 0 and deltaY 30, so only translationY
                    // animates.
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator viewPropertyAnimator = view.animate();
                    // The holder is recorded in moveAnimations before the animation starts, and
                    // the listener gets both deltas and the animator.
                    itemAnimator.moveAnimations.add(holder);
                    viewPropertyAnimator.setDuration(itemAnimator.moveDuration).setListener(new MoveAnimationListener(itemAnimator, holder, deltaX, view, deltaY, viewPropertyAnimator)).start();
                }
                // The batch is emptied and removed from movesList once all its animations are
                // started.
                moves.clear();
                itemAnimator.movesList.remove(moves);
                return;
            }
            case 4: {
                ((PostMessageConnection) this.second).callback.onMessageChannelReady((Bundle) this.first);
                return;
            }
            case 3: {
                CameraView cameraView = (CameraView) this.first;
                // The new preview resolution is stored in c before requestLayout(), so the next
                // measure and layout pass uses it.
                cameraView.c = (PreviewResolution) this.second;
                cameraView.requestLayout();
                return;
            }
            case 2: {
                BiometricViewModel viewModel = ((BiometricFragment) this.second).viewModel;
                AuthenticationCallback callback = viewModel.authenticationCallback;
                // A default callback is created and stored only when none is set, so later results
                // reuse it.
                if (callback == null) {
                    callback = new DefaultAuthenticationCallback();
                    viewModel.authenticationCallback = callback;
                }
                callback.onAuthenticationSucceeded((AuthenticationResult) this.first);
                return;
            }
            case 1: {
                ((Application) this.first).unregisterActivityLifecycleCallbacks((ActivityLifecycleTracker) this.second);
                return;
            }
            case 0: {
                zzhcv callback = (zzhcv) this.second;
                ListenableFuture future = (ListenableFuture) this.first;
                // A zzhea future that reports a failure from a() delivers it directly, without
                // calling zzhcy.j.
                if (future instanceof zzhea) {
                    Throwable failure = ((zzhea) future).a();
                    if (failure != null) {
                        callback.zza(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // An ExecutionException is unwrapped to its cause and any other Throwable is
                    // passed as is; each run calls exactly one of zza and zzb.
                    result = zzhcy.j(future);
                } catch (ExecutionException e) {
                    callback.zza(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.zza(e);
                    return;
                }
                callback.zzb(result);
                return;
            }
        }
    }

    /**
     * Scans the view in first for content, using the settings of the fetch task in second, and
     * queues what it finds; any exception is logged and reported under
     * "ContentFetchTask.fetchContent".
     */
    private final void fetchContentOnUiThread() {
        zzbgg task = (zzbgg) this.second;
        View view = (View) this.first;
        try {
            zzbfw content = new zzbfw(task.g, task.h, task.i, task.j, task.k, task.l, task.m, task.p);
            zzbgb tracker = zzt.zzg();
            Context context;
            // The context is read under the tracker's lock; a null holder leaves it null and skips
            // the tag check.
            synchronized (tracker.a) {
                ContextHolder holder = tracker.b;
                if (holder != null) {
                    context = holder.context;
                } else {
                    context = null;
                }
            }
            if (context != null) {
                String skipTag = task.n;
                if (!TextUtils.isEmpty(skipTag)) {
                    Resources resources = context.getResources();
                    AdFlag flag = zzbjg.O0;
                    // The resource id is looked up by the name taken from flag O0, in the app's
                    // own package.
                    String tag = (String) view.getTag(resources.getIdentifier((String) zzba.zzc().a(flag), "id",
                            context.getPackageName()));
                    // views tagged with the configured id are skipped
                    if (tag != null && tag.equals(skipTag)) {
                        return;
                    }
                }
            }
            ContentScanResult result = task.a(view, content);
            content.b();
            // Content with neither text nor web views is not queued.
            if (result.textCount != 0 || result.webViewCount != 0) {
                int webViewCount = result.webViewCount;
                // For example, textCount 3 with webViewCount 0 and content.k 0 queues nothing,
                // while webViewCount 2 queues at once.
                if (webViewCount != 0 || content.k != 0) {
                    // Without web views, content the queue already holds is dropped; the check is
                    // made under the queue's lock a.
                    if (webViewCount == 0) {
                        zzbfx queue = task.e;
                        synchronized (queue.a) {
                            if (queue.c.contains(content)) {
                                return;
                            }
                        }
                    }
                    task.e.b(content);
                }
            }
        } catch (Exception e) {
            int ignored = zze.zza;
            zzo.zzg("Exception in fetchContentOnUIThread", e);
            zzt.zzh().d("ContentFetchTask.fetchContent", e);
        }
    }

    /**
     * Compresses the Bitmap in second to PNG and attaches it as an image message to the report in
     * the reporter from first.
     */
    private final void uploadPngImage() {
        zzcea reporter = (zzcea) this.first;
        Bitmap bitmap = (Bitmap) this.second;
        Object ignored = zziei.c;
        zzieh output = new zzieh();
        // PNG is lossless, so the quality argument 0 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
        // The image message is built and attached under the reporter's lock h; it holds the PNG
        // bytes, the "image/png" type and the value 2.
        synchronized (reporter.h) {
            zzifg report = reporter.a;
            zzifg image = zzikv.D();
            zziei bytes = output.c();
            image.l();
            ((zzikv) image.c).F(bytes);
            image.l();
            ((zzikv) image.c).E("image/png");
            image.l();
            ((zzikv) image.c).G(2);
            zzikv imageMessage = (zzikv) image.m();
            report.l();
            ((zzilp) report.c).N(imageMessage);
        }
    }

    /**
     * Clears the owner's pending object f and hands it on, together with a kind-24 callback task
     * built from first.
     */
    private final void detachCallbacks() {
        AdCallbackTask callbackTask = new AdCallbackTask((zzcmi) this.first, 24);
        zzemj owner = (zzemj) this.second;
        // Both f and the web view d must be set; f is cleared under the owner's lock so it is
        // handed on once, and the web view's g0 is reset to null.
        synchronized (owner) {
            zzfvy pending = owner.f;
            if (pending != null) {
                zzclm webView = owner.d;
                if (webView != null) {
                    zzt.zzu().f(pending, callbackTask);
                    owner.f = null;
                    webView.g0(null);
                }
            }
        }
    }
}
