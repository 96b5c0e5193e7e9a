/*
 * A single Function0 that stores four untyped arguments and, when invoked, runs one of five
 * actions chosen by kind. Each case casts the four arguments to the types its action expects, so
 * the caller of the constructor must pass them in matching order. A mismatch shows up only as a
 * ClassCastException when invoke runs. Cases 0, 3 and the default call static helpers. Case 1
 * detaches listeners from a Firebase StorageTask. Case 2 moves a WorkManager work spec into a
 * foreground service.
 */
package unnamed;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.firebase.storage.StorageTask;
import com.unity3d.ads.adplayer.model.ShowStatus;
import com.unity3d.ads.core.data.model.Listeners;
import com.unity3d.ads.core.domain.LegacyShowUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingFunction0 implements Function0 {
    /**
     * Selects the action in invoke: 0 to 3 pick their own cases, and any other value falls to the
     * default.
     */
    public final int kind;
    public final Object first, second, third, fourth;

    public DispatchingFunction0(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Returns whatever the helper returns, whereas case 1 returns Unit and case 2
                // returns null.
                return LegacyShowUseCase.e((Listeners) first, (String) second, (ShowStatus) third, (LegacyShowUseCase) fourth);
            case 1:
                {
                    StorageTask storageTask = (StorageTask) first;
                        ProgressListener progressListener = (ProgressListener) second;
                        PausedListener pausedListener = (PausedListener) third;
                        CompleteListener completeListener = (CompleteListener) fourth;
                        // All three listeners are removed from the same task, and Unit.INSTANCE is
                        // then returned as the Kotlin no-value result.
                        storageTask.removeOnProgressListener(progressListener);
                        storageTask.removeOnPausedListener(pausedListener);
                        storageTask.removeOnCompleteListener(completeListener);
                        return Unit.INSTANCE;
                    }
            case 2:
                {
                    WorkManagerContext workManagerContext = (WorkManagerContext) first;
                    java.util.UUID workSpecId = (java.util.UUID) second;
                    ForegroundInfo foregroundInfo = (ForegroundInfo) third;
                    android.content.Context context = (android.content.Context) fourth;
                    String workSpecIdStr = workSpecId.toString();
                    WorkDatabaseDao workDao = workManagerContext.workDatabase;
                    // The work spec is looked up by its id as a string. A missing row and a
                    // finished state both lead to the error branch.
                    WorkSpecRecord workSpec = workDao.getWorkSpec(workSpecIdStr);
                    if (workSpec != null && !StringUtils2.isFinished(workSpec.state)) {
                        WorkProcessor processor = workManagerContext.processor;
                        // Holding processor.lock makes the move from runningWorkers to
                        // foregroundWorkers, and the creation of the wake lock, a single step for
                        // other code that takes the same lock.
                        synchronized (processor.lock) {
                            TaggedValue.getInstance().logInfo(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecIdStr + ") to the foreground");
                            RunningWorker remove = (RunningWorker) processor.runningWorkers.remove(workSpecIdStr);
                            // If the id is not among the running workers, nothing is moved or
                            // started here, but the notify intent below is still sent.
                            if (remove != null) {
                                // Foreground workers share one wake lock, which is created and
                                // acquired only when none exists yet.
                                if (processor.wakeLock == null) {
                                    android.os.PowerManager.WakeLock lock = WakeLockFactory.newWakeLock(processor.context, "ProcessorForegroundLck");
                                    processor.wakeLock = lock;
                                    lock.acquire();
                                }
                                processor.foregroundWorkers.put(workSpecIdStr, remove);
                                android.content.Intent intent = ForegroundServiceIntents.createForegroundIntent(processor.context, WorkSpecConverter.toGenerationalId(remove.workSpec), foregroundInfo);
                                android.content.Context appContext = processor.context;
                                // On API 26 and above, a service must be started with
                                // startForegroundService to run in the foreground from the
                                // background.
                                if (android.os.Build.VERSION.SDK_INT >= 26) {
                                    ConfigMapper.startForegroundService(appContext, intent);
                                } else {
                                    appContext.startService(intent);
                                }
                            }
                        }
                        WorkGenerationalId workSpecId2 = WorkSpecConverter.toGenerationalId(workSpec);
                        String action = ForegroundServiceIntents.TAG;
                        // A second, explicit intent tells SystemForegroundService to post the
                        // notification from foregroundInfo, keyed by the work spec id and
                        // generation.
                        android.content.Intent intent2 = new android.content.Intent(context, SystemForegroundService.class);
                        intent2.setAction("ACTION_NOTIFY");
                        intent2.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                        intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                        intent2.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                        intent2.putExtra("KEY_WORKSPEC_ID", workSpecId2.workSpecId);
                        intent2.putExtra("KEY_GENERATION", workSpecId2.generation);
                        context.startService(intent2);
                    } else {
                        // Reached when the work spec is missing or already finished, so the move
                        // to the foreground is refused.
                        TypedDispatcher.throwState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    return null;
                }
            case 3:
                // Passes the four arguments in order and returns the helper's result.
                return com.chartboost.sdk.impl.pg.a((com.chartboost.sdk.impl.m1) first, (com.chartboost.sdk.impl.o7) second, (com.chartboost.sdk.impl.pg) third, (com.chartboost.sdk.impl.q1) fourth);
            default:
                return com.chartboost.sdk.impl.yj.a((SdkContextSource) first, (com.chartboost.sdk.impl.wj) second, (com.chartboost.sdk.impl.nh) third, (com.chartboost.sdk.impl.k8) fourth);
        }
    }
}
