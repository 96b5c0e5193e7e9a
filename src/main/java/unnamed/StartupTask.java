/*
 * Runs one startup job chosen by taskId, each receiving the stored context, typically on a
 * background executor. Task 0 syncs per-app locales with the system locale service on API 33 and
 * later, then sets AppDelegate.localesSynced. Task 5 refreshes a native ad unless one is already
 * loading, and task 8 starts a one-thread pool that runs task 9 off the calling thread. The
 * remaining ids each pass the context to a single static call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.chartboost.sdk.Chartboost;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.pubnative.lite.sdk.utils.SoundUtils;
import net.pubnative.lite.sdk.vpaid.utils.FileUtils;

import xyz.fenvaria.messenger.shared.data.Settings;
import xyz.fenvaria.messenger.shared.util.NotificationUtils;
import xyz.fenvaria.messenger.utils.PendingMessagesCleanup;

public final class StartupTask implements Runnable {
    public final Context context;
    /**
     * Selects the switch branch in run; ids above 12 or below 0 reach the default branch.
     */
    public final int taskId;

    public StartupTask(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    /**
     * The loader argument is not kept; this constructor always selects task 5.
     */
    public StartupTask(Context context, NativeAdsLoader base) {
        taskId = 5;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (this.taskId) {
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName =
                            new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The component's enabled state serves as a once-only marker: the sync below
                    // ends by enabling it, so later runs skip the block.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName)
                            != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListWrapper appLocales;
                        if (Build.VERSION.SDK_INT >= 33) {
                            SemanticsSet semanticsSet = AppDelegate.activeDelegates;
                            SetIterator it = new SetIterator(semanticsSet);
                            Context delegateContext = null;
                            // Use the context of the first live delegate that still has one.
                            while (true) {
                                if (it.hasNext()) {
                                    AppDelegate delegate = (AppDelegate) ((WeakReference) it.next()).get();
                                    if (delegate == null) {
                                        // A cleared reference yields no context, so the loop moves
                                        // on to the next delegate.
                                        delegateContext = null;
                                    } else {
                                        delegateContext = ((AppDelegateImpl) delegate).context;
                                    }
                                    if (delegateContext != null) {
                                        break;
                                    }
                                } else {
                                    delegateContext = null;
                                    break;
                                }
                            }
                            Object localeManager = null;
                            if (delegateContext != null) {
                                localeManager = delegateContext.getSystemService("locale");
                            }
                            if (localeManager != null) {
                                LocaleList localeList = LocaleManagerHelper.getApplicationLocales(localeManager);
                                PlatformLocaleList locales = new PlatformLocaleList(localeList);
                                appLocales = new LocaleListWrapper(locales);
                            } else {
                                // No live delegate context or no locale service counts as no app
                                // locales set.
                                appLocales = LocaleListWrapper.EMPTY;
                            }
                        } else {
                            LocaleListWrapper requestedLocales = AppDelegate.requestedLocales;
                            appLocales = requestedLocales == null ? LocaleListWrapper.EMPTY : requestedLocales;
                        }
                        PlatformLocaleList platformLocales = appLocales.impl;
                        // Hand the stored locales to the system when it has none set.
                        if (platformLocales.localeList.isEmpty()) {
                            String localeTags = Assertions.readLocaleTags(context);
                            Object systemService = context.getSystemService("locale");
                            // Without the locale service nothing is handed over, but the component
                            // is still enabled below.
                            if (systemService != null) {
                                LocaleManagerHelper.setApplicationLocales(
                                        systemService, LocaleListHelper.forLanguageTags(localeTags));
                            }
                        }
                        // DONT_KILL_APP keeps the running process alive while the component state
                        // changes.
                        context.getPackageManager()
                                .setComponentEnabledSetting(
                                        componentName,
                                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                        PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every run of task 0, including older API levels and runs where the sync
                // was already done.
                AppDelegate.localesSynced = true;
                break;
            case 1:
                Chartboost.a(context);
                break;
            case 2:
                DtbOmSdkSessionManager.f(context);
                break;
            case 3:
                FileUtils.a(context);
                break;
            case 4:
                com.smaato.sdk.ng.vpaid.utils.FileUtils.b(context);
                break;
            case 5:
                // Skips starting a second load while one is in flight, so refreshes never overlap.
                if (!NativeAdsLoader.isLoading) {
                    Log.d("TrumpetNativeAds", "Refreshing ad");
                    String slotId = AppModules.instance.ads().config().getNativeAdUnitId();
                    NativeAdsLoader.loadAd(context, slotId, new AdLoadCallback(1, 22));
                }
                break;
            case 6:
                NotificationUtils.a(context);
                break;
            case 7:
                PendingMessagesCleanup.a(context);
                break;
            case 8:
                // Zero core threads, at most one worker, zero keep-alive and an unbounded queue:
                // task 9 runs on a fresh worker thread that ends once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new StartupTask(context, 9));
                break;
            case 9:
                TopicsClient.fetchTopics(context, new TopicsCallbackSuccess(2), TopicsClient.defaultOptions,
                        false);
                break;
            case 10:
                Settings.b(context);
                break;
            case 11:
                SoundUtils.a(context);
                break;
            case 12:
                com.smaato.sdk.ng.utils.SoundUtils.c(context);
                break;
            // Covers every id not listed above.
            default:
                com.applovin.impl.i1.c(context);
        }
    }
}
