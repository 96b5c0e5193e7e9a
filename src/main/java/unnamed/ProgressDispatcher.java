/*
 * Adapts many callback interfaces onto one stored receiver. Each callback casts receiver to the
 * type it needs and forwards the event to it. Where one interface serves two receiver types, the
 * method switches on kind to pick the target. Both kind and receiver are fixed at construction,
 * and no other state is shared between calls. Pairing a kind with a receiver of the wrong type
 * surfaces as a ClassCastException when the callback fires.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.torverel.ivorysdk.core.Ivory_Java;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.renlarix.sdk.internal.Callback;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.ng.NextGen;
import com.smaato.sdk.ng.api.RequestManager;
import com.smaato.sdk.ng.interstitial.viewModel.VastInterstitialViewModel;
import com.smaato.sdk.ng.models.AdRequest;
import com.smaato.sdk.ng.vpaid.CloseButtonListener;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;
import net.pubnative.lite.sdk.provider.TopicProvider;

import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.fragment.ScheduledMessagesFragment;
import xyz.fenvaria.messenger.shared.config.RemoteConfig;

public final class ProgressDispatcher implements MatchPredicate, MatchFilter, DeepLinkListener, Callback, Ivory_Java.OneTimeListener, Deferred.DeferredHandler, AdRequestFactory.Callback, com.smaato.sdk.ng.models.AdRequestFactory.Callback, ResetCallback, OnDatabaseResetListener, com.smaato.sdk.ng.db.OnDatabaseResetListener, Continuation, NextGen.InitialisationListener, ConfigInvoker, ProviderCallback, TopicProvider.Callback, com.smaato.sdk.ng.provider.TopicProvider.Callback, ExecutableTask, EventListener.Factory, okhttp3.EventListener.Factory, CloseButtonListener, net.pubnative.lite.sdk.vpaid.CloseButtonListener {
   /**
    * Selects the target in methods whose interface serves two receiver types; methods that serve a
    * single type ignore it.
    */
   public final int kind;
   /**
    * Each callback casts this to a different type, so it must match the interface the caller
    * actually uses.
    */
   public final Object receiver;

   public ProgressDispatcher(Object receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   /**
    * Converts a byte count into a percentage on the receiver's tracker and does nothing if there
    * is no tracker. Example: total 200 and current 50 give 25.0, while a total of -1 or 0, meaning
    * unknown, gives -1.
    */
   public void updateProgress(long total, long current) {
      ProgressTracker tracker = ((MediaHolder)this.receiver).tracker;
      if (tracker != null) {
         float percent;
         if (total != -1L && total != 0L) {
            percent = (float)current * 100.0F / (float)total;
         } else {
            percent = -1.0F;
         }

         // loaded and percent are written on every call, directly into the tracker's shared
         // Progress object.
         Progress progress = tracker.progress;
         progress.loaded = current;
         progress.percent = percent;
         // A handler message goes out only when the total changes, not on every progress step, and
         // it carries the tracker as its object.
         if (total != tracker.lastTotal) {
            tracker.lastTotal = total;
            Handler handler = tracker.handler;
            if (handler != null) {
               // the total size is split into its high and low 32 bits
               Message message = handler.obtainMessage(10, (int)(total >> 32), (int)total, tracker);
               message.sendToTarget();
            }
         }

      }
   }

   @Override
   public void accept(Object event) {
      ((EventSink)this.receiver).onEvent((SinkEvent)event);
   }

   /**
    * Returns 1 when the codec's MIME type equals format.m under kind 1, or format.sampleMimeType
    * under any other kind, or the selector's alternative MIME type, and the codec reports the
    * format as supported; otherwise it returns 0. The condition groups as (no MIME match) or (not
    * supported).
    */
   @Override
   public int getScore(Object item) {
      int kind = this.kind;
      int score = 1;
      Object receiver = this.receiver;
      switch (kind) {
         case 1: {
            androidx.media3.common.b format = (androidx.media3.common.b)receiver;
            CodecInfo info = (CodecInfo)item;
            String mimeType = info.mimeType;
            return !mimeType.equals(format.m) && !mimeType.equals(CodecSelector.getAlternativeMimeType(format)) || !info.isFormatSupported(format, false) ? 0 : score;
         }
         default: {
            ExoFormat format = (ExoFormat)receiver;
            ExoCodecInfo info = (ExoCodecInfo)item;
            String mimeType = info.mimeType;
            return !mimeType.equals(format.sampleMimeType) && !mimeType.equals(ExoCodecSelector.getAlternativeMimeType(format)) || !info.isFormatSupported(format, false) ? 0 : score;
         }
      }
   }

   @Override
   public void call(Object value) {
      RenlaRixOmniAd.i((RenlaRixOmniAd)this.receiver, (String)value);
   }

   /**
    * The two create overloads exist because the receiver may be an EventListener from either of
    * two distinct okhttp3 package trees; each overload casts to its own type.
    */
   @Override
   public EventListener create(Call call) {
      return Util.a((EventListener)this.receiver, call);
   }

   @Override
   public okhttp3.EventListener create(okhttp3.Call call) {
      return okhttp3.internal.Util.a((okhttp3.EventListener)this.receiver, call);
   }

   @Override
   public boolean onActionSelected(SpeedDialActionItem item) {
      return ScheduledMessagesFragment.handleSpeedDialAction((ScheduledMessagesFragment)this.receiver, item);
   }

   @Override
   public Object execute() {
      // In one transaction, deletes every row of log_event_dropped and stamps
      // last_metrics_upload_ms with the store clock's current time.
      SqliteEventStore eventStore = (SqliteEventStore)((Uploader)this.receiver).eventStore;
      SQLiteDatabase database = eventStore.getDatabase();
      database.beginTransaction();
      try {
         database.compileStatement("DELETE FROM log_event_dropped").execute();
         database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
         // endTransaction in finally commits only if this line was reached; if either statement
         // throws, both changes are rolled back.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
      // The task has no result value, so it returns null.
      return null;
   }

   @Override
   public void handle(Provider provider) {
      RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)this.receiver, provider);
   }

   @Override
   public void invoke(String first, String second) {
      RemoteConfig.invokeListener((Function0)this.receiver, first, second);
   }

   @Override
   public void onCancel() {
      ((androidx.fragment.app.y)this.receiver).a();
   }

   @Override
   public void onCloseButtonVisible() {
      // kind 28 targets the imported VastInterstitialViewModel; any other kind targets the other,
      // fully qualified one.
      int kind = this.kind;
      Object receiver = this.receiver;
      switch (kind) {
         case 28:
            VastInterstitialViewModel.i((VastInterstitialViewModel)receiver);
            return;
         default:
            net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel.b((net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel)receiver);
            return;
      }
   }

   @Override
   public void onDatabaseReset() {
      int kind = this.kind;
      Object receiver = this.receiver;
      // kind 13 clears the imported SessionImpressionPrefs; any other kind clears the other
      // SessionImpressionPrefs class.
      switch (kind) {
         case 13:
            ((SessionImpressionPrefs)receiver).nukePrefs();
            return;
         default:
            ((com.smaato.sdk.ng.prefs.SessionImpressionPrefs)receiver).nukePrefs();
            return;
      }
   }

   @Override
   public void onDeepLinking(DeepLinkResult result) {
      MessengerActivity.handleDeepLink((MessengerActivity)this.receiver, result);
   }

   @Override
   public void onInitialisationFinished(boolean initialised) {
      SmaatoSdk.a((SmaatoSdk.SmaatoSdkInitialisationListener)this.receiver, initialised);
   }

   @Override
   public void onRequestCreated(AdRequest request) {
      RequestManager.a((RequestManager)this.receiver, request);
   }

   @Override
   public void onRequestCreated(net.pubnative.lite.sdk.models.AdRequest request) {
      net.pubnative.lite.sdk.api.RequestManager.a((net.pubnative.lite.sdk.api.RequestManager)this.receiver, request);
   }

   @Override
   public void onResult(List list) {
      int kind = this.kind;
      Object receiver = this.receiver;
      // kind 22 hands the list to the imported TopicManager; any other kind hands it to the other
      // TopicManager class.
      switch (kind) {
         case 22:
            TopicManager.a((TopicManager)receiver, list);
            return;
         default:
            com.smaato.sdk.ng.TopicManager.a((com.smaato.sdk.ng.TopicManager)receiver, list);
            return;
      }
   }

   @Override
   public Object then(Task task) {
      int kind = this.kind;
      Object receiver = this.receiver;
      // kind 15 passes the task to SessionReportingCoordinator.b; any other kind expects the
      // receiver to be a CountDownLatch.
      switch (kind) {
         case 15:
            return SessionReportingCoordinator.b((SessionReportingCoordinator)receiver, task);
         default:
            return Utils.a((CountDownLatch)receiver, task);
      }
   }
}
