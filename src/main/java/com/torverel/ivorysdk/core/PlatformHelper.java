package com.torverel.ivorysdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The Ivory SDK's view of the platform, as far as the marketing promos use it (owned by the ads
 * job): the activity in front, tracked once [Initialize] has been given the application.
 */
public final class PlatformHelper {

    public static final PlatformHelper Instance = new PlatformHelper();

    private Application application;
    private WeakReference<Activity> current = new WeakReference<>(null);

    private PlatformHelper() {
    }

    public void Initialize(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { current = new WeakReference<>(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { current = new WeakReference<>(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) {
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        });
    }

    public Application GetApplication() {
        return application;
    }

    /** The activity in front, or null before one started or after it was destroyed. */
    public Activity GetActivity() {
        return current.get();
    }
}
