/*
 * A runnable that carries one target and an integer id. run casts the target to the type tied to
 * that id and performs one deferred action on it. The actions include tearing down media tracks
 * and players, decoding and caching a bitmap, ticking a countdown label, showing a tooltip,
 * rebuilding a panel menu, rerunning view bindings, binding a remote service and forwarding Play
 * services callbacks. Each case casts without checking, so the id must match the kind of object
 * passed in, or run throws ClassCastException.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.leanback.widget.SearchBar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.afollestad.materialcamera.internal.BaseCaptureActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.internal.zaar;
import com.google.android.gms.common.api.internal.zabk;
import com.google.android.gms.common.api.internal.zacm;
import com.google.android.gms.internal.ads.zzabc;
import com.google.android.material.textfield.TextInputLayout;
import com.smaato.sdk.ng.NextGenError;
import com.smaato.sdk.ng.NextGenErrorCode;
import com.smaato.sdk.ng.utils.Logger;
import com.smaato.sdk.ng.utils.NGSDKBitmapDownloader;
import com.smaato.sdk.ng.utils.NGSDKBitmapLruCache;
import com.smaato.sdk.ng.viewability.NextGenViewabilityFriendlyObstruction;
import com.smaato.sdk.ng.views.NextGenAdView;
import com.smaato.sdk.ng.vpaid.PlayerInfo;
import com.smaato.sdk.ng.vpaid.VideoAd;

import java.util.Objects;
import java.util.concurrent.locks.Lock;

public final class TaskDispatcher implements Runnable {
    /**
     * Ids 0 to 28 have their own case, and any other value falls through to the Sink callback.
     */
    public final int taskId;
    public final Object target;

    /**
     * Fixes the id at 26, so run reports a new ConnectionResult to this connection. A null
     * connection is rejected here rather than later, inside run.
     */
    public TaskDispatcher(zacm connection) {
        this.taskId = 26;
        Objects.requireNonNull(connection);
        this.target = connection;
    }

    public TaskDispatcher(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    // The task id selects which deferred action is performed on the target.
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Every track is stopped first. Its handle is released against its event target,
                // and the handle and held value are cleared. After that the shared player is
                // released once and the input is dropped.
                TrackHolder trackHolder = (TrackHolder) this.target;
                TrackOwner trackOwner = (TrackOwner) trackHolder;
                for (Track track : trackOwner.tracks) {
                    track.setStopped(true);
                    Handle handle = track.handle;
                    // A null handle means the track was already released, so a repeated run skips
                    // it instead of releasing twice.
                    if (handle != null) {
                        handle.release(track.eventTarget);
                        track.handle = null;
                        track.heldValue = null;
                    }
                }
                TrackState trackState = trackOwner.state;
                Player player = (Player) trackState.resource;
                if (player != null) {
                    player.release();
                    trackState.resource = null;
                }
                trackState.input = null;
                return;
            case 1:
                // Performs the same teardown as id 0, using the video track, handle and player
                // types.
                VideoHolder videoHolder = (VideoHolder) this.target;
                VideoOwner videoOwner = (VideoOwner) videoHolder;
                for (VideoTrack videoTrack : videoOwner.tracks) {
                    videoTrack.setStopped(true);
                    VideoHandle videoHandle = videoTrack.handle;
                    if (videoHandle != null) {
                        videoHandle.release(videoTrack.eventTarget);
                        videoTrack.handle = null;
                        videoTrack.heldValue = null;
                    }
                }
                TrackState trackState2 = videoOwner.state;
                VideoPlayer videoPlayer = (VideoPlayer) trackState2.resource;
                if (videoPlayer != null) {
                    videoPlayer.release();
                    trackState2.resource = null;
                }
                trackState2.input = null;
                return;
            case 2:
                NGSDKBitmapDownloader downloader = (NGSDKBitmapDownloader) this.target;
                try {
                    // Decodes the file path from the downloader's URI with options from
                    // a(downloader, false). It then caches the bitmap under that same URI string
                    // before passing it on.
                    Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(NGSDKBitmapDownloader.a(downloader)).getEncodedPath(),
                            NGSDKBitmapDownloader.a(downloader, false));
                    NGSDKBitmapLruCache.addBitmapToMemoryCache(NGSDKBitmapDownloader.a(downloader), bitmap);
                    downloader.a(bitmap);
                } catch (RuntimeException e) {
                    downloader.a(new NextGenError(NextGenErrorCode.INTERNAL_ERROR, e));
                } catch (OutOfMemoryError e) {
                    downloader.a(new NextGenError(NextGenErrorCode.RESOURCE_EXHAUSTION, e));
                } catch (Exception e) {
                    downloader.a(new NextGenError(NextGenErrorCode.INTERNAL_ERROR, e));
                }
                return;
            case 3:
                NextGenAdView nextGenAdView = ((com.smaato.sdk.ng.views.a) this.target).a;
                return;
            case 4:
                CountdownTask countdownTask = (CountdownTask) this.target;
                if (countdownTask.player != null) {
                    // The remaining time is the deadline l minus now. Example: l = now + 1500
                    // gives 1500 ms, the label shows "-" plus that time formatted, and the tick
                    // runs again 200 ms later.
                    long currentTimeMillis = countdownTask.activity.l - System.currentTimeMillis();
                    EasyVideoPlayer easyVideoPlayer = countdownTask.player;
                    // Once the deadline passes, the player's l method is called and the player
                    // reference is dropped. The activity then receives the stored result.
                    if (currentTimeMillis <= 0) {
                        if (easyVideoPlayer != null) {
                            easyVideoPlayer.l();
                            countdownTask.player = null;
                        }
                        BaseCaptureActivity baseCaptureActivity = countdownTask.activity;
                        if (baseCaptureActivity != null) {
                            baseCaptureActivity.s(countdownTask.result);
                            return;
                        }
                        return;
                    }
                    easyVideoPlayer.setBottomLabelText("-".concat(TimeFormatter.format(currentTimeMillis)));
                    Handler handler = countdownTask.handler;
                    if (handler != null) {
                        // With no handler the countdown simply stops updating.
                        handler.postDelayed(countdownTask.tick, 200);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ((Refresher) this.target).refresh();
                return;
            case 6:
                Dispatch dispatch = (Dispatch) this.target;
                // The dispatch object itself is passed to its own callback.
                dispatch.callback.onDispatched(dispatch);
                return;
            case 7:
                SearchBar searchBar = (SearchBar) ((Holder) this.target).content;
                // Flag k is set before focus is requested on c.
                searchBar.k = true;
                searchBar.c.requestFocus();
                return;
            case 8:
                Controller controller = (Controller) this.target;
                boolean enabledFlag = Controller.enabled;
                controller.notifyEvent(1);
                return;
            case 9:
                Tooltip tooltip = (Tooltip) this.target;
                // The popup is shown only while the root view is on screen. Its x and y offsets
                // are the root view's width and height.
                if (tooltip.rootView.isShown()) {
                    PopupWindow popupWindow = tooltip.popupWindow;
                    View view = tooltip.rootView;
                    popupWindow.showAtLocation(view, 0, view.getWidth(), tooltip.rootView.getHeight());
                    if (tooltip.focusOnShow) {
                        tooltip.contentView.requestFocus();
                        return;
                    }
                    return;
                }
                Log.e("mf5", "Tooltip cannot be shown, root view is invalid or has been closed.");
                return;
            case 10:
                ((StaggeredGridLayoutManager) this.target).d();
                return;
            case 11:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                // jumpDrawablesToCurrentState ends the drawable transitions that the click
                // started, so the new state shows at once.
                View view2 = textInputLayout.d.h;
                view2.performClick();
                view2.jumpDrawablesToCurrentState();
                return;
            case 12:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 13:
                MenuHolder menuHolder = (MenuHolder) this.target;
                Window.Callback windowCallback = menuHolder.windowCallback;
                Menu menu = menuHolder.getMenu();
                // Item changes are suspended while the menu is rebuilt. The finally block resumes
                // them even when a window callback throws.
                MenuLock menuLock = menu instanceof MenuLock ? (MenuLock) menu : null;
                if (menuLock != null) {
                    menuLock.suspendItemChanges();
                }
                try {
                    menu.clear();
                    // onPreparePanel runs only if onCreatePanelMenu returned true. If either
                    // returns false the menu is cleared again, so no half-built menu remains.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuLock != null) {
                        menuLock.resumeItemChanges();
                    }
                }
                return;
            case 14:
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(((Sender) this.target).context, "Message could not be sent", 1).show();
                return;
            case 15:
                Wrapper wrapper = (Wrapper) this.target;
                ((TranscodeListener) wrapper.listener).onTranscodeCanceled();
                return;
            case 16:
                View view3 = (View) this.target;
                // Clearing the pressed state before clicking mirrors a finger lifting off the
                // view.
                view3.setPressed(false);
                view3.performClick();
                return;
            case 17:
                // The target is another dispatcher, built by id 18, whose own target is the ad.
                // State 202 is set before the checks run, so each failure path below resets it to
                // 200.
                Logger.d(VideoAd.G(), "Banner did start showing ad");
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
                if (((VideoAd) taskDispatcher.target).h() == 202) {
                    Logger.d(VideoAd.G(), "Banner already displays on screen");
                    return;
                } else if (((VideoAd) taskDispatcher.target).isReady() && VideoAd.a((VideoAd) taskDispatcher.target) != null) {
                    ((VideoAd) taskDispatcher.target).a(202);
                    ((VideoAd) taskDispatcher.target).D();
                    if (((VideoAd) taskDispatcher.target).e() != null) {
                        synchronized (this) {
                            // The controller and its ad params are checked again inside the lock
                            // before playback begins.
                            if (((VideoAd) taskDispatcher.target).e() == null || ((VideoAd) taskDispatcher.target).e().getAdParams() == null) {
                                Logger.e(VideoAd.G(), "Ad params are null. Cannot start ad playback.");
                                if (((VideoAd) taskDispatcher.target).f() != null) {
                                    PlayerInfo playerInfo = new PlayerInfo("Ad params are null. Cannot start ad playback.");
                                    ((VideoAd) taskDispatcher.target).f().onAdLoadFail(playerInfo);
                                }
                                // Before returning, the listener, if any, is told the load failed,
                                // the flag is set false and the state is reset.
                                VideoAd.a((VideoAd) taskDispatcher.target, false);
                                ((VideoAd) taskDispatcher.target).a(200);
                                return;
                            }
                            ((VideoAd) taskDispatcher.target).k();
                            VideoAd.a((VideoAd) taskDispatcher.target);
                            ((VideoAd) taskDispatcher.target).e().getAdParams().getVerificationScriptResources();
                            ((VideoAd) taskDispatcher.target).e();
                            VideoAd.a((VideoAd) taskDispatcher.target);
                            // Every friendly obstruction is registered on k() before playAd is
                            // called.
                            for (NextGenViewabilityFriendlyObstruction nextGenViewabilityFriendlyObstruction : ((VideoAd) taskDispatcher.target).e().getViewabilityFriendlyObstructions()) {
                                ((VideoAd) taskDispatcher.target).k().addFriendlyObstruction(nextGenViewabilityFriendlyObstruction.getView(), nextGenViewabilityFriendlyObstruction.getPurpose(), nextGenViewabilityFriendlyObstruction.getReason());
                            }
                            ((VideoAd) taskDispatcher.target).k();
                            ((VideoAd) taskDispatcher.target).e().playAd();
                            VideoAd.b((VideoAd) taskDispatcher.target);
                            VideoAd.a((VideoAd) taskDispatcher.target, true);
                        }
                        return;
                    }
                    Logger.e(VideoAd.G(), "getAdController() is null and can not set attributes to banner view ");
                    if (((VideoAd) taskDispatcher.target).f() != null) {
                        PlayerInfo playerInfo2 = new PlayerInfo("getAdController() is null and can not set attributes to banner view ");
                        ((VideoAd) taskDispatcher.target).f().onAdLoadFail(playerInfo2);
                    }
                    VideoAd.a((VideoAd) taskDispatcher.target, false);
                    ((VideoAd) taskDispatcher.target).a(200);
                    return;
                } else {
                    // When the ad is not ready, only the flag is set false; the state is left
                    // unchanged.
                    Logger.e(VideoAd.G(), "Banner is not ready");
                    VideoAd.a((VideoAd) taskDispatcher.target, false);
                    return;
                }
            // Wraps this dispatcher as the target of a new id 17 task and hands that task to the
            // ad's a method.
            case 18:
                ((VideoAd) this.target).a(new TaskDispatcher(this, 17));
                return;
            case 19:
                // Clearing rebindPending first lets a rebind request made after this point be
                // scheduled again.
                synchronized (this) {
                    ((BindingController) this.target).rebindPending = false;
                }
                // Drain all references that have already been collected.
                while (BindingController.referenceQueue.poll() != null) {
                }
                // Removing the listener before adding it keeps it registered once, however many
                // times this runs while detached.
                if (((BindingController) this.target).root.isAttachedToWindow()) {
                    ((BindingController) this.target).executeBindings();
                    return;
                } else {
                    ((BindingController) this.target).root.removeOnAttachStateChangeListener(BindingController.reattachListener);
                    ((BindingController) this.target).root.addOnAttachStateChangeListener(BindingController.reattachListener);
                    return;
                }
            case 20:
                ((OnPager) this.target).setCurrentPage(0);
                return;
            case 21:
                ViewPager viewPager = (ViewPager) this.target;
                // Scroll state 0 is ViewPager's idle state, set before the pages are repopulated.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            case 22:
                ((Holder2) this.target).delegate.update();
                return;
            case 23:
                IgniteConnection igniteConnection = (IgniteConnection) this.target;
                // The bind happens while the connection's lock is held. Flag 1 is
                // Context.BIND_AUTO_CREATE, and with no context nothing is attempted.
                synchronized (igniteConnection.lock) {
                    Intent intent = new Intent();
                    intent.setClassName(igniteConnection.packageName, "com.digitalturbine.ignite.cl.IgniteRemoteService");
                    if (igniteConnection.context != null) {
                        try {
                            igniteConnection.context.bindService(intent, igniteConnection, 1);
                        } catch (Throwable th) {
                            Object[] logArgs = {th};
                            com.fyber.inneractive.sdk.ignite.k logger = (com.fyber.inneractive.sdk.ignite.k) IgniteLogging.holder.logger;
                            if (logger != null) {
                                logger.e("Failed to bind IgniteRemoteService", logArgs);
                            }
                            // Failures whose message contains "Too many bind requests" are only
                            // logged. Any other failure, including one with a null message, is
                            // also reported as a service-unavailable error.
                            if (th.getMessage() == null || !th.getMessage().contains("Too many bind requests")) {
                                ErrorReporter.report(ErrorEvent.ONE_DT_GENERAL_ERROR, ErrorDetails.create(th, ErrorReason.IGNITE_SERVICE_UNAVAILABLE));
                            }
                        }
                    }
                }
                return;
            case 24:
                zaar apiClient = (zaar) this.target;
                GoogleApiAvailabilityLight googleApiAvailabilityLight = apiClient.d;
                Context context = apiClient.c;
                googleApiAvailabilityLight.getClass();
                // getAndSet lets only the first run in the process cancel the notification; later
                // runs return at once.
                if (!GooglePlayServicesUtilLight.a.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                            return;
                        }
                        return;
                    } catch (SecurityException e) {
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 25:
                ((zabk) this.target).a();
                return;
            case 26:
                // Builds a result with status code 4 and no resolution or message.
                ConnectionResult connectionResult = new ConnectionResult(4, null, null);
                ((zacm) this.target).h.b(connectionResult);
                return;
            case 27:
                com.google.android.gms.common.api.internal.g apiHandler = (com.google.android.gms.common.api.internal.g) this.target;
                // Method g runs under the handler's lock. The finally block unlocks it even when g
                // throws, and also after the return inside the try.
                Lock lock = apiHandler.n;
                lock.lock();
                try {
                    apiHandler.g();
                    return;
                } finally {
                    lock.unlock();
                }
            case 28:
                ((zzabc) this.target).n();
                return;
            // Any id outside 0 to 28 ends up here, with the target taken as a Sink.
            default:
                ((Sink) this.target).callback.zza();
                return;
        }
    }
}
