/*
 * Listens to activity lifecycle events to remember the latest created activity and to count
 * started activities. When a stop brings the count to zero, it calls AppLogger.flush. startedCount
 * and currentActivity are static, so all ActivityDetector objects share them. Only
 * onActivityCreated, onActivityStarted and onActivityStopped do any work, and they run only when
 * this object is registered as lifecycle callbacks.
 */
package com.naver.nelo.sdk.android.crash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.naver.nelo.sdk.android.AppLogger;
import com.naver.nelo.sdk.android.logger.Logger;
import com.naver.nelo.sdk.android.utils.RuntimeUtils;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityDetector implements Application.ActivityLifecycleCallbacks {

    @NotNull
    public static final ActivityDetector instance = new ActivityDetector();

    public static int startedCount;
    /**
     * Weak, so a destroyed activity can still be garbage-collected; a caller must check get() for
     * null.
     */
    @Nullable public static WeakReference<Activity> currentActivity;

    public final void flushLogs() {
        AppLogger.flush();
    }

    @Nullable
    public final WeakReference<Activity> getCurrentActivity() {
        return currentActivity;
    }

    public final void setCurrentActivity(@Nullable WeakReference<Activity> value) {
        currentActivity = value;
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The crash dialog is skipped, so currentActivity keeps pointing at the app's own
        // activity.
        if (!(activity instanceof CrashReportDialog)) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Logger.debug$default(RuntimeUtils.getLogger(), "onActivityStarted", null, null, 6, null);
        startedCount += 1;
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        try {
            Logger.debug$default(RuntimeUtils.getLogger(), "onActivityStopped", null, null, 6, null);
            // For example, two started activities give a count of 2. Stopping one leaves 1 and
            // nothing is flushed; stopping the other leaves 0 and triggers a flush.
            startedCount -= 1;
            // No started activities left: the app went to the background.
            if (startedCount <= 0) {
                Logger.debug$default(RuntimeUtils.getLogger(), "Foreground -> Background", null, null, 6, null);
                flushLogs();
            }
        } catch (Exception e) {
            Logger.error$default(RuntimeUtils.getLogger(), "onActivityStopped error", e, null, 4, null);
        }
    }
}
