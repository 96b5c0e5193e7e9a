/*
 * Runnable that dispatches on id to one deferred job, reading its inputs from five untyped slots
 * filled by the constructors. Case 1 releases an AudioTrack and updates a shared pending-release
 * count. Case 2 assembles device and purchase metadata into a support e-mail with attachments and
 * launches it from the main looper. Case 4 runs a block under optional tracing and reports its
 * outcome, and the remaining cases forward the slots to static methods of other classes. Each case
 * casts the slots to the types it expects, so the constructor used must match the id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.preference.Preference;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.ChartboostError;
import com.ironsource.rb$a;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import io.torverel.commons.android.MM_FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.fragment.message.send.SendMessageManager;
import xyz.fenvaria.messenger.fragment.settings.ContactSettingsFragment;
import xyz.fenvaria.messenger.shared.data.model.Folder;
import xyz.fenvaria.messenger.shared.util.SendUtils;

// Runnable that performs one of several deferred tasks, selected by id.
public final class TaskRunner2 implements Runnable {
    /**
     * Ids 0 to 10 each have a case; any other value runs the default branch.
     */
    public final int id;
    /**
     * Slots are cast per case, so a slot holding the wrong type throws ClassCastException inside
     * run.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Note the order: the String is the last argument and becomes third, after first, second,
     * fourth and fifth.
     */
    public TaskRunner2(int id, Object first, Object second, Object fourth, Object fifth, String third) {
        this.id = id;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Slots are given in natural order with the id last.
     */
    public TaskRunner2(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes id 2; attachments land in fourth and extraInfo in fifth, the slots case 2 reads them
     * from.
     */
    public TaskRunner2(SupportRequest request, Context context, String message, String extraInfo, List attachments) {
        this.id = 2;
        this.first = request;
        this.second = context;
        this.third = message;
        this.fourth = attachments;
        this.fifth = extraInfo;
    }

    /**
     * Fixes id 5; text lands in third, which case 5 passes as the last argument.
     */
    public TaskRunner2(SendUtils sendUtils, FragmentActivity activity, DialogHolder dialogHolder, SendMessageManager manager, String text) {
        this.id = 5;
        this.first = sendUtils;
        this.second = activity;
        this.fourth = dialogHolder;
        this.fifth = manager;
        this.third = text;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                // Delegating cases pass slots in the target's argument order, not slot order; here
                // the two happen to match.
                ContactSettingsFragment.updateFolderPreference((Folder) this.first, (Preference) this.second, (String) this.third, (List) this.fourth, (ContactSettingsFragment) this.fifth);
                break;
            case 1: {
                // Slots hold the track, an optional release listener, its handler, the message
                // owner and the ResultHolder completed afterwards.
                AudioTrack audioTrack = (AudioTrack) this.first;
                AudioReleaseListener audioTrkReleasedListener = (AudioReleaseListener) this.second;
                Handler handler = (Handler) this.third;
                CallbackOwner handler_message = (CallbackOwner) this.fourth;
                ResultHolder acquire = (ResultHolder) this.fifth;

                // finally runs even when flush or release throws, so the notice, acquire.complete
                // and the count decrement still happen before the exception leaves run.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The notice goes to the handler's thread and is skipped when there is no
                    // listener or that thread has died.
                    if (audioTrkReleasedListener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchRunnable(15, audioTrkReleasedListener, handler_message));
                    }
                    acquire.complete();
                    // The shared release executor is shut down once the last pending release finishes.
                    synchronized (AudioReleaseState.releaseLock) {
                        if (--AudioReleaseState.pendingReleases == 0) {
                            AudioReleaseState.releaseExecutor.shutdown();
                            AudioReleaseState.releaseExecutor = null;
                        }
                    }
                }
                break;
            }
            case 2: {
                SupportRequest request = (SupportRequest) this.first;
                Context context = (Context) this.second;
                String message = (String) this.third;
                String extraInfo = (String) this.fifth;
                List attachments = (List) this.fourth;
                // Subject example: an appName of Notes gives Notes Support Android.
                String subject = request.appName.concat(" Support Android");

                PackageInfo packageInfo = null;
                try {
                    // If the lookup fails, packageInfo stays null and the version line reads null,
                    // because StringBuilder appends a null String that way.
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // An absent list or an empty result from CollectionsKt.M both become No;
                // subscriptions follow the same rule.
                List iapList = request.inAppPurchases == null ? null : CollectionsKt.T(request.inAppPurchases);
                String iapItems = iapList == null ? "No" : CollectionsKt.M(iapList, ", ", null, null, null, 62);
                if (iapItems.length() == 0) {
                    iapItems = "No";
                }

                List subscriptionList = request.subscriptions == null ? null : CollectionsKt.T(request.subscriptions);
                String subscriptionItems;
                if (subscriptionList != null) {
                    subscriptionItems = CollectionsKt.M(subscriptionList, ", ", null, null, null, 62);
                    if (subscriptionItems.length() == 0) {
                        subscriptionItems = "No";
                    }
                } else {
                    subscriptionItems = "No";
                }

                StringBuilder builder = new StringBuilder();
                builder.append("App ID: ");
                builder.append(context.getPackageName());
                builder.append("\nPlatform: Android ");
                builder.append(Build.VERSION.RELEASE);
                builder.append(", API ");
                builder.append(Build.VERSION.SDK_INT);
                builder.append("\nDevice: ");
                builder.append(Build.MANUFACTURER);
                builder.append(" ");
                builder.append(Build.MODEL);
                builder.append("\nApp version: ");
                builder.append(packageInfo != null ? packageInfo.versionName : null);
                builder.append("\nIAP: ");
                builder.append(iapItems);
                builder.append("\nSubscriptions: ");
                builder.append(subscriptionItems);
                // The same metadata text goes into both the mail body and the attached file.
                String metadata = builder.toString();

                // The mail body is the user's message, three blank lines, then the metadata.
                String fullMetadata = message + "\n\n\n\n" + metadata;
                ArrayList uriList = new ArrayList<>();
                String publisherId = request.publisherId;

                // The attached file extends the metadata with the real display size and, only when
                // non-empty, publisher ID and extraInfo lines; for example, a 1080 by 2400 screen
                // adds Display: 1080x2400.
                StringBuilder stream = new StringBuilder(metadata);
                stream.append("\n\nDisplay: ");

                // getRealSize gives the full physical resolution, including system bars.
                Object systemService = context.getSystemService("window");
                Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();

                Point point = new Point();
                defaultDisplay.getRealSize(point);
                stream.append(point.x + "x" + point.y);

                if (publisherId != null && publisherId.length() != 0) {
                    stream.append("\nPublisher ID: ");
                    stream.append(publisherId);
                }

                if (extraInfo != null && extraInfo.length() != 0) {
                    stream.append("\n");
                    stream.append(extraInfo);
                }

                File file = null;
                try {
                    // Any IOException leaves file null, so no metadata attachment is added.
                    file = new File(context.getFilesDir(), "Metadata.txt");
                    FileWriter writer = new FileWriter(file);
                    writer.append(stream.toString());
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    file = null;
                }

                if (file != null) {
                    int providerField = MM_FileProvider.b;
                    // A FileProvider content URI, whose authority is built from the package name,
                    // lets the mail app read the private file.
                    uriList.add(FileProvider.getUriForFile(context, context.getPackageName() + ".io.torverel.commons.android.library.fileprovider", file));
                }

                // Crash logs are attached only when the logs preferences hold enabled as true.
                if (context.getSharedPreferences("logs", 0).getBoolean("enabled", false)) {
                    CrashLogSetup.ensureInitialized(context);
                    // The copy runs under crashLogStore.lock, so it does not interleave with other
                    // holders of that lock.
                    CrashLogStore crashLogStore = CrashLogStore.holder.get(context);

                    // Copy the crash log to external files so it can be attached to the e-mail.
                    synchronized (crashLogStore.lock) {
                        File internalLogFile = new File(crashLogStore.context.getFilesDir(), "CrashLogs.txt");
                        File externalLogFile = new File(crashLogStore.context.getExternalFilesDir(null), "CrashLogs.txt");

                        try {
                            InputStream fileInputStream = new FileInputStream(internalLogFile);
                            OutputStream fileOutputStream = new FileOutputStream(externalLogFile);
                            // Copies in 1 KB chunks until read returns -1 at end of stream, or 0.
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = fileInputStream.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                            fileInputStream.close();
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // file now names the external copy; if copying failed and the copy was
                        // never created, no log is attached.
                        file = externalLogFile;
                    }

                    if (file.exists()) {
                        int providerField = MM_FileProvider.b;
                        uriList.add(FileProvider.getUriForFile(context, context.getPackageName() + ".io.torverel.commons.android.library.fileprovider", file));
                    }
                }

                if (attachments != null && !attachments.isEmpty()) {
                    // Caller attachments are appended as given, after the metadata and log URIs.
                    uriList.addAll(attachments);
                }

                // Without attachments this plain SENDTO mailto intent is sent as it is.
                Intent intent = new Intent("android.intent.action.SENDTO").setData(Uri.parse("mailto:")).putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"}).putExtra("android.intent.extra.SUBJECT", subject).putExtra("android.intent.extra.TEXT", fullMetadata);

                // With attachments the intent becomes SEND_MULTIPLE with the URI list and no data.
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the target can open the URIs, and
                // the SENDTO mailto selector limits matching apps to mail clients.
                if (!uriList.isEmpty()) {
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
                    intent.addFlags(1);
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    intent.setData(null);
                    Intent selector = new Intent("android.intent.action.SENDTO");
                    selector.setData(Uri.parse("mailto:"));
                    intent.setSelector(selector);
                }

                // The launch is posted to the main looper instead of running on the current
                // thread.
                new Handler(Looper.getMainLooper()).post(new StartActivityTask(context, intent, 0));
                break;
            }
            case 3:
                // Cases 3 and 6 to 10 unpack the slots into library static methods in each
                // method's argument order.
                MediationServiceImpl.c((MediationServiceImpl) this.first, (com.applovin.impl.g3) this.second, (Map) this.third, (Map) this.fourth, (Activity) this.fifth);
                break;
            case 4: {
                CallbackOwner owner = (CallbackOwner) this.first;
                String label = (String) this.third;
                Function0 block = (Function0) this.second;
                OutcomeSink resultSink = (OutcomeChannel) this.fourth;
                FutureResult futureResult = (FutureResult) this.fifth;

                // getClass acts only as a null check: a null owner throws before tracing starts or
                // the block runs.
                owner.getClass();

                // Read once, so beginSection and the endSection in finally stay paired.
                boolean tracing = TraceUtils.isEnabled();
                try {
                    if (tracing) {
                        Trace.beginSection(TraceUtils.sectionName(label));
                    }
                    try {
                        // Any Throwable is captured: the failure goes to the sink and the future
                        // instead of propagating, and success posts Outcomes.SUCCESS to both.
                        block.invoke();
                        SuccessOutcome value = Outcomes.SUCCESS;
                        resultSink.post(value);
                        futureResult.set(value);
                    } catch (Throwable th) {
                        resultSink.post(new FailureOutcome(th));
                        futureResult.setException(th);
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                break;
            }
            case 5:
                SendMessageManager.sendInBackground((SendUtils) this.first, (FragmentActivity) this.second, (DialogHolder) this.fourth, (SendMessageManager) this.fifth, (String) this.third);
                break;
            case 6:
                com.applovin.impl.f1.a((com.applovin.impl.f1) this.first, (View) this.second, (FrameLayout) this.third, (ViewTreeObserver) this.fourth, (LayoutListener) this.fifth);
                break;
            case 7:
                com.applovin.impl.l6.e((com.applovin.impl.l6) this.first, (String) this.third, (com.applovin.impl.c3) this.second, (Activity) this.fourth, (MaxAdFormat) this.fifth);
                break;
            case 8:
                com.applovin.impl.r2.f((com.applovin.impl.r2) this.first, (Lifecycle) this.second, (AppLovinAd) this.third, (ViewGroup) this.fourth, (Activity) this.fifth);
                break;
            case 9:
                rb$a.b((com.ironsource.le) this.first, (LevelPlayInitRequest) this.second, (Context) this.third, (com.ironsource.e5) this.fourth, (LevelPlayInitListener) this.fifth);
                break;
            case 10:
                com.chartboost.sdk.impl.x3.a((com.chartboost.sdk.impl.x3) this.first, (String) this.third, (String) this.second, (StartCallback) this.fourth, (ChartboostError) this.fifth);
                break;
            default:
                // Reached by any id outside 0 to 10.
                com.ironsource.ze.b((com.ironsource.ze) this.first, (com.ironsource.re) this.second, (Context) this.third, (com.ironsource.te) this.fourth, (Context) this.fifth);
                break;
        }
    }
}
