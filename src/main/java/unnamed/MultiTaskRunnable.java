/*
 * Bundles many unrelated one-shot jobs into one Runnable. The constructor stores an action index
 * and a target, and run switches on the index and casts the target to the type that branch
 * expects. Most branches hand the target to a static helper. The inline ones load an emoji font
 * with its metadata, drain a serial task queue, trace a task and log traffic info. Each index must
 * be paired with a target of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.RippleDrawable;
import android.os.Trace;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.button.MaterialButton;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Jj;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.torverel.ivorysdk.max.MAXAdModuleBridgeHelper;
import com.renlarix.sdk.internal.IntervalTaskRunner;

import java.nio.MappedByteBuffer;
import java.util.concurrent.RejectedExecutionException;

import kotlinx.coroutines.Job;

import net.pubnative.lite.sdk.location.HyBidLocationManager;
import net.pubnative.lite.sdk.mraid.MRAIDInterstitial;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.activity.main.MainColorController;
import xyz.fenvaria.messenger.activity.main.MainIntentHandler;
import xyz.fenvaria.messenger.activity.main.MainOnStartDelegate;
import xyz.fenvaria.messenger.fragment.conversation.MessageListManager;
import xyz.fenvaria.messenger.fragment.settings.GlobalSettingsFragment;
import xyz.fenvaria.messenger.shared.util.listener.ForcedRippleTouchListener;
import xyz.fenvaria.messenger.shared.view.HexColorPicker;
import xyz.fenvaria.messenger.shared.view.HexColorPicker$onCreate$1;
import xyz.fenvaria.messenger.utils.multi_select.MessageMultiSelectDelegate;
import xyz.fenvaria.messenger.utils.multi_select.MessageMultiSelectDelegate$actionMode$1;

/**
 * Runs one of several small tasks on the given target; the action index picks which.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Selects the branch in run. Indexes 0 to 28 have their own cases, and any other value falls
     * to the default case.
     */
    public final int action;
    /**
     * Target of the chosen branch; its runtime type must match what that branch casts it to.
     */
    public final Object taskData;

    public MultiTaskRunnable(Object taskData, int i) {
        this.action = i;
        this.taskData = taskData;
    }
    
    // Runs queued tasks one after another; if a task fails, the drain is handed back to the executor.
    private void drainQueue(){
		SerialTaskQueue mQueue = (SerialTaskQueue) this.taskData;
	    Runnable next;
	    // The deque object also serves as the lock for the draining flag, so checking the flag and
	    // polling happen as one atomic step.
	    synchronized (mQueue.queue) {
	        if (mQueue.draining) {
	            return;
	        }
	        next = (Runnable) mQueue.queue.pollFirst();
	        // The flag is set only when a task was found, so an empty queue leaves no drain marked
	        // as active.
	        mQueue.draining = next != null;
	    }
	    while (next != null) {
	        try {
	            next.run();
	        } catch (Throwable t) {
	            synchronized (mQueue.queue) {
	                // Clearing the flag before resubmitting lets the new drain task pass the
	                // draining check.
	                mQueue.draining = false;
	                try {
	                    // A refused resubmission is ignored, so the task's original failure, not
	                    // the rejection, is what propagates.
	                    mQueue.executor.execute(mQueue.drainTask);
	                } catch (RejectedExecutionException unused) {
	                }
	            }
	            throw t;
	        }
	        // Polls the next task and updates the flag in one locked step. The loop ends with
	        // draining false once the deque is empty.
	        synchronized (mQueue.queue) {
	            next = (Runnable) mQueue.queue.pollFirst();
	            mQueue.draining = next != null;
	        }
	    }
    }

    @Override
    public void run() {
        switch (this.action){
        	case 0:{
			    FontMetadataLoader task = (FontMetadataLoader) this.taskData;
			    // If the callback has already been cleared, there is nothing to deliver to, so the
			    // font is never fetched.
			    synchronized (task.lock) {
			        if (task.loaderCallback == null) {
			            return;
			        }
			    }
			    int CPUCount = 0;
			    try {
			        final ResultCallbackArgs of2;
			        FontResult c = task.fetchFont();
			        CPUCount = c.resultCode;
			        if (CPUCount == 2) {
			            synchronized (task.lock) {
			            }
			        }
			        // A result code other than 0 becomes an exception, so the catch below reports
			        // it through onFailed.
			        if (CPUCount != 0) {
			            throw new RuntimeException("fetchFonts result is not OK. (" + CPUCount + ")");
			        }
			        try {
			            int i2 = TraceState.level;
			            // This outer section spans typeface creation, file mapping and metadata
			            // reading. The outer finally closes it even when a step throws, while each
			            // inner section is closed by its own finally.
			            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
			            FontResult[] fonts = new FontResult[]{c};
			            Trace.beginSection(TraceLabels.label("TypefaceCompat.createFromFontInfo"));
			            final Typeface h2;
			            try {
			                h2 = TypefaceFactory.impl.createFromFonts(task.context, fonts, 0);
			            } finally {
			                Trace.endSection();
			            }
			            final MappedByteBuffer c2 = FontFileMapper.map(task.context, c.source);
			            // Both the mapped file and the typeface are required; if either is null,
			            // the load fails.
			            if (c2 == null || h2 == null) {
			                throw new RuntimeException("Unable to open file.");
			            }
			            try {
			                Trace.beginSection("EmojiCompat.MetadataRepo.create");
			                of2 = new ResultCallbackArgs(h2, MetadataReader.read(c2));
			            } finally {
			                Trace.endSection();
			            }
			        } finally {
			            int u = TraceState.level;
			            Trace.endSection();
			        }
			        // The callback is read again under the lock because it may have been cleared
			        // while loading ran outside the lock.
			        synchronized (task.lock) {
			            LoaderCallback ol = task.loaderCallback;
			            if (ol != null) {
			                ol.onLoaded(of2);
			            }
			        }
			        // On the success path this runs after the callback. The catch calls it too, so
			        // it follows every attempt that gets past the initial null check.
			        task.cleanUp();
			    } catch (Throwable t) {
			        // Any throwable from fetching, building or delivering lands here and is passed
			        // to the callback if one is still set.
			        synchronized (task.lock) {
			            LoaderCallback ol2 = task.loaderCallback;
			            if (ol2 != null) {
			                ol2.onFailed(t);
			            }
			        }
			        task.cleanUp();
			    }
			}break;
            case 1: {
                ForcedRippleTouchListener.runPostedRippleTask((RippleDrawable) this.taskData);
            } break;
            case 2: {
               Fragment.e((Fragment) this.taskData);
            } break;
            case 3: {
               GlobalSettingsFragment.runPostedTask((GlobalSettingsFragment) this.taskData);
            } break;
            case 4: {
                HexColorPicker$onCreate$1.runPostedTask((HexColorPicker) this.taskData);
            } break;
            case 5: {
				HyBidEndCardView.e((HyBidEndCardView) this.taskData);
            } break;
            case 6: {
                ((HyBidLocationManager) this.taskData).stopLocationUpdates();
            } break;
            case 7: {
				InMobiAudio.a((InMobiAudio) this.taskData);
            } break;
			case 8:{
				IntervalTaskRunner.a((IntervalTaskRunner) this.taskData);
			}break;
			case 9:{
                ((TaskCounter) this.taskData).count++;
            }break;
            case 10:{
				TracedTask task = (TracedTask) this.taskData;
			    {
			        {
			            // Opens a trace section with an empty label before the task runs; both the
			            // normal and the failing path close it.
			            Tracer.beginSection("");
			            try {
			                task.run();
			            }
			            catch (Throwable t) {
			                try {
			                    // Closing the section here keeps trace sections balanced when the
			                    // task throws. Any error from closing is attached as suppressed,
			                    // so the task's own exception is the one rethrown.
			                    Trace.endSection();
			                }
			                catch (Throwable exception) {
			                    t.addSuppressed(exception);
			                }
			                throw t;
			            }
			            Trace.endSection();
			        }
			    }
			}break;
            case 11:{
				TrafficInfoTask task = (TrafficInfoTask) this.taskData;
                try {
                    final DownloadTask downloadTask = task.owner;
                    downloadTask.trafficLogger.logTrafficInfo(downloadTask.sourceInfo, task.buildTrafficInfo());
                }
                catch (RuntimeException e) {
                    // A RuntimeException while building or logging the info is written to the log
                    // and swallowed, so it never reaches the thread running this task.
                    Log.i("", "Error while trying to log CronetTrafficInfo: ", (Throwable)e);
                }
			}break;
			case 12:{
				drainQueue();
			}break;
            case 13: {
                Jj.a((Jj) this.taskData);
            }break;     
            case 14: {
				LevelPlayNativeAd.c((LevelPlayNativeAd) this.taskData);
            }break;
			case 15:{
				Job job = ((Job) this.taskData);
                // A null job is skipped instead of throwing.
                if(job != null)
					job.c(null);
			}break;
            case 16:{
				MAXAdModuleBridgeHelper.b((MAXAdModuleBridgeHelper) this.taskData);
			}break;
             case 17: {
				RegistrationTask task = (RegistrationTask) this.taskData;
				SyncRegistry.register(task.owner, task.primaryValue(), task.secondaryValue());
                // After registering, the task's status becomes TYPE_3 if any pending items remain
                // and TYPE_4 when none do.
                if (!PendingItems.items.isEmpty()) {
                    task.setStatus(SerializerFunction.TYPE_3);
                }
                else {
                    task.setStatus(SerializerFunction.TYPE_4);
                }
            }break;
            case 18: {
                MRAIDInterstitial.q((MRAIDInterstitial) this.taskData);
            }break;
            case 19: {
                com.smaato.sdk.ng.mraid.MRAIDInterstitial.q((com.smaato.sdk.ng.mraid.MRAIDInterstitial) this.taskData);
            }break;
            case 20: {
               MainColorController.runPostedTask((MainColorController) this.taskData);
            }break;
            case 21: {
               
               MainIntentHandler.runPostedTask((MainIntentHandler) this.taskData);

            }break;
            case 22: {
               MainOnStartDelegate.runPostedTask((MainOnStartDelegate) this.taskData);
            }break;

            case 23: {
				MaterialButton button = ((MaterialButton) this.taskData);
                button.e();
			}break;
            case 24: {
                MaxAdPlacer.c((MaxAdPlacer) this.taskData);
            }break;
            case 25: {
               MaxNativeAdView.c((MaxNativeAdView) this.taskData);
            }break;
            case 26: {
                MessageListManager.runPostedTask((MessageListManager) this.taskData);
            }break;
            case 27: {
				MessageMultiSelectDelegate$actionMode$1.runPostedTask((MessageMultiSelectDelegate) this.taskData);
            }break;
            case 28: {
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.taskData);
            }break;
            // Every index below 0 or above 28 lands here, so such a value needs a
            // MessengerActivity target.
            default: {
				MessengerActivity.runPostedTask((MessengerActivity) this.taskData);
            }break;
        }
    }
}
