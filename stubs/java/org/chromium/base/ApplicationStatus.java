// Stand-in for Chromium's org.chromium.base.ApplicationStatus: tracks the app's activities and
// their states from the Application's lifecycle callbacks, and tells listeners of changes.
// Activity states: 1 created, 2 started, 3 resumed, 4 paused, 5 stopped, 6 destroyed.
// Application states: 1 has running, 2 has paused, 3 has stopped, 4 has destroyed activities.
package org.chromium.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApplicationStatus {
    /** Told of each activity's state changes. */
    public interface ActivityStateListener {
        void onActivityStateChanged(Activity activity, int newState);
    }

    /** Told when an activity's window gains or loses focus. */
    public interface WindowFocusChangedListener {
        void onWindowFocusChanged(Activity activity, boolean hasFocus);
    }

    /** Told when the state of the app as a whole changes. */
    public interface ApplicationStateListener {
        void onApplicationStateChange(int newState);
    }

    private static final Map<Activity, Integer> sStates = new LinkedHashMap<>();
    private static final List<ActivityStateListener> sActivityListeners = new ArrayList<>();
    private static final List<ApplicationStateListener> sApplicationListeners = new ArrayList<>();
    private static Activity sLastFocused;
    private static int sApplicationState;
    private static Application sApplication;

    /**
     * Tracks the application's activities; a new application (a test's) starts afresh, without the
     * activities and listeners of the one before.
     */
    public static synchronized void initialize(Application application) {
        if (sApplication == application) return;
        sApplication = application;
        sStates.clear();
        sActivityListeners.clear();
        sApplicationListeners.clear();
        sLastFocused = null;
        sApplicationState = ApplicationState.UNKNOWN;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                onStateChange(activity, ActivityState.CREATED);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                onStateChange(activity, ActivityState.STARTED);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                onStateChange(activity, ActivityState.RESUMED);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                onStateChange(activity, ActivityState.PAUSED);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                onStateChange(activity, ActivityState.STOPPED);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                onStateChange(activity, ActivityState.DESTROYED);
            }
        });
    }

    private static void onStateChange(Activity activity, int state) {
        if (state == ActivityState.DESTROYED) {
            sStates.remove(activity);
            if (sLastFocused == activity) sLastFocused = null;
        } else {
            sStates.put(activity, state);
        }
        if (state == ActivityState.CREATED || state == ActivityState.RESUMED) sLastFocused = activity;
        for (ActivityStateListener listener : new ArrayList<>(sActivityListeners)) {
            listener.onActivityStateChanged(activity, state);
        }
        int appState = computeApplicationState();
        if (appState != sApplicationState) {
            sApplicationState = appState;
            for (ApplicationStateListener listener : new ArrayList<>(sApplicationListeners)) {
                listener.onApplicationStateChange(appState);
            }
        }
    }

    private static int computeApplicationState() {
        boolean paused = false;
        boolean stopped = false;
        for (int state : sStates.values()) {
            if (state == ActivityState.STARTED || state == ActivityState.RESUMED) {
                return ApplicationState.HAS_RUNNING_ACTIVITIES;
            }
            if (state == ActivityState.PAUSED) paused = true;
            if (state == ActivityState.STOPPED) stopped = true;
        }
        return paused ? ApplicationState.HAS_PAUSED_ACTIVITIES
                : stopped ? ApplicationState.HAS_STOPPED_ACTIVITIES
                : ApplicationState.HAS_DESTROYED_ACTIVITIES;
    }

    public static Activity getLastTrackedFocusedActivity() {
        return sLastFocused;
    }

    public static List<Activity> getRunningActivities() {
        return new ArrayList<>(sStates.keySet());
    }

    /** The activity's state, DESTROYED when it is not tracked. */
    public static int getStateForActivity(Activity activity) {
        Integer state = sStates.get(activity);
        return state == null ? ActivityState.DESTROYED : state;
    }

    public static int getStateForApplication() {
        return sApplicationState;
    }

    public static void registerStateListenerForAllActivities(ActivityStateListener listener) {
        sActivityListeners.add(listener);
    }

    public static void unregisterActivityStateListener(ActivityStateListener listener) {
        sActivityListeners.remove(listener);
    }

    public static void registerApplicationStateListener(ApplicationStateListener listener) {
        sApplicationListeners.add(listener);
    }

    public static void unregisterApplicationStateListener(ApplicationStateListener listener) {
        sApplicationListeners.remove(listener);
    }

    private static final List<WindowFocusChangedListener> sWindowFocusListeners = new ArrayList<>();

    public static void unregisterWindowFocusChangedListener(WindowFocusChangedListener listener) {
        sWindowFocusListeners.remove(listener);
    }
}
