package com.naver.workson.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the lifecycle state ({@link ActivityState}) of each running activity, fed by
 * {@link ActivityLifecycleTracker} once {@link #initialize} has registered it.
 */
public final class ApplicationStatus {
    private static final Map<Activity, Integer> sActivityStates = new LinkedHashMap<>();
    private static boolean sInitialized;

    private ApplicationStatus() {}

    /** Registers the tracker once; the calling activity, already created, counts as CREATED. */
    public static synchronized void initialize(Activity activity, Application application) {
        if (!sInitialized) {
            sInitialized = true;
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        }
        if (activity != null && !sActivityStates.containsKey(activity)) {
            sActivityStates.put(activity, ActivityState.CREATED);
        }
    }

    public static synchronized boolean isInitialized() {
        return sInitialized;
    }

    public static synchronized void onStateChange(Activity activity, int newState) {
        if (newState == ActivityState.DESTROYED) {
            sActivityStates.remove(activity);
        } else {
            sActivityStates.put(activity, newState);
        }
    }

    public static synchronized List<Activity> getRunningActivities() {
        return new ArrayList<>(sActivityStates.keySet());
    }

    /** DESTROYED for an activity that is not tracked. */
    public static synchronized int getStateForActivity(Activity activity) {
        Integer state = sActivityStates.get(activity);
        return state == null ? ActivityState.DESTROYED : state;
    }
}
