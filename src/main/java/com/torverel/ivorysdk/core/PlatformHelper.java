package com.torverel.ivorysdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The Ivory SDK's view of the platform, only as far as the marketing promos use it: the activity
 * in front. Owned by the ads job, whose fuller PlatformHelper has the same members.
 */
public final class PlatformHelper {

    public static final PlatformHelper Instance = new PlatformHelper();

    private Application _application;
    private WeakReference<Activity> _activity = new WeakReference<>(null);

    private PlatformHelper() {
    }

    /** Takes the application and follows its activities from now on. Later calls do nothing. */
    public synchronized void Initialize(Application application) {
        if (_application != null) {
            return;
        }
        _application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle bundle) { setActivity(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { setActivity(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
            @Override public void onActivityDestroyed(Activity activity) {
                synchronized (PlatformHelper.this) {
                    if (_activity.get() == activity) {
                        _activity = new WeakReference<>(null);
                    }
                }
            }
        });
    }

    private synchronized void setActivity(Activity activity) {
        _activity = new WeakReference<>(activity);
    }

    public synchronized Application GetApplication() {
        return _application;
    }

    /** The activity created or resumed last that is still alive, or null. */
    public synchronized Activity GetActivity() {
        return _activity.get();
    }
}
