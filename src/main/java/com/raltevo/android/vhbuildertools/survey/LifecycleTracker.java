package com.raltevo.android.vhbuildertools.survey;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the host app's activities for the survey SDK. When the first activity starts, the app is
 * in the foreground: {@link #listeners} get onShown and {@link #callbacks} onGranted (collection may
 * run); when the last one stops, listeners get onHidden and callbacks onDenied.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static LifecycleTracker instance;

    /** Started activities, in start order. */
    public final ArrayList<Activity> trackedActivities = new ArrayList<>();
    /** Foreground/background listeners ({@link FormStateDelegate}). */
    public final ArrayList<Object> listeners = new ArrayList<>();
    /** Told when collection may run (foreground) and when it must stop (background). */
    public final List<PermissionCallback> callbacks = new ArrayList<>();
    /** Banners waiting to be shown. */
    public final ArrayList<Object> bannerQueue = new ArrayList<>();
    public boolean isHidden = true;
    public boolean orientationChanged;
    /** Set while the SDK opens its own screen, so leaving the app's screen does not close forms. */
    public boolean dismissSuppressed;
    /** Set once every activity was destroyed: views made for the old ones must be made again. */
    private boolean resetRequired;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LifecycleTracker() {
    }

    public static synchronized LifecycleTracker getInstance() {
        if (instance == null) {
            instance = new LifecycleTracker();
            Application application = AppContextHolder.getInstance().application;
            if (application != null) {
                application.registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    /** Adds a callback; when the app is already in the foreground it is granted at once. */
    public void addListener(PermissionCallback callback) {
        if (callback == null || callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
        if (!isHidden) {
            callback.onGranted();
        }
    }

    public boolean isActivityActive(String className) {
        for (Activity activity : trackedActivities) {
            if (activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /** True once after every activity was destroyed; the flag clears when read. */
    public boolean isResetRequired() {
        boolean required = resetRequired;
        resetRequired = false;
        return required;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean wasHidden = trackedActivities.isEmpty();
        trackedActivities.add(activity);
        if (wasHidden) {
            isHidden = false;
            for (Object listener : new ArrayList<>(listeners)) {
                if (listener instanceof FormStateDelegate) {
                    ((FormStateDelegate) listener).onShown();
                }
            }
            for (PermissionCallback callback : new ArrayList<>(callbacks)) {
                callback.onGranted();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (AppContextHolder.getInstance().contextWrapper != null) {
            AppContextHolder.getInstance().setContext(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        trackedActivities.remove(activity);
        if (trackedActivities.isEmpty() && !isHidden) {
            isHidden = true;
            for (Object listener : new ArrayList<>(listeners)) {
                if (listener instanceof FormStateDelegate) {
                    ((FormStateDelegate) listener).onHidden();
                }
            }
            handler.post(new ListFlushTask(this));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        trackedActivities.remove(activity);
        if (trackedActivities.isEmpty()) {
            resetRequired = true;
        }
    }
}
