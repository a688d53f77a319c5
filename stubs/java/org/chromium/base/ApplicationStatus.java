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
        sApplicationState = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                onStateChange(activity, 1);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                onStateChange(activity, 2);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                onStateChange(activity, 3);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                onStateChange(activity, 4);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                onStateChange(activity, 5);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                onStateChange(activity, 6);
            }
        });
    }

    private static void onStateChange(Activity activity, int state) {
        if (state == 6) {
            sStates.remove(activity);
            if (sLastFocused == activity) sLastFocused = null;
        } else {
            sStates.put(activity, state);
        }
        if (state == 1 || state == 3) sLastFocused = activity;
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
            if (state == 2 || state == 3) return 1;
            if (state == 4) paused = true;
            if (state == 5) stopped = true;
        }
        return paused ? 2 : stopped ? 3 : 4;
    }

    public static Activity getLastTrackedFocusedActivity() {
        return sLastFocused;
    }

    public static List<Activity> getRunningActivities() {
        return new ArrayList<>(sStates.keySet());
    }

    /** The activity's state, 6 (destroyed) when it is not tracked. */
    public static int getStateForActivity(Activity activity) {
        Integer state = sStates.get(activity);
        return state == null ? 6 : state;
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

    /** Obfuscated name its callers use for registerApplicationStateListener. */
    public static void y(ApplicationStateListener listener) {
        registerApplicationStateListener(listener);
    }

    public static void unregisterApplicationStateListener(ApplicationStateListener listener) {
        sApplicationListeners.remove(listener);
    }

    private static final List<WindowFocusChangedListener> sWindowFocusListeners = new ArrayList<>();

    public static void unregisterWindowFocusChangedListener(WindowFocusChangedListener listener) {
        sWindowFocusListeners.remove(listener);
    }
}
