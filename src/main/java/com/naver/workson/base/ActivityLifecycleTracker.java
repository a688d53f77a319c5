/*
 * Forwards each Android activity lifecycle callback to ApplicationStatus.onStateChange with a
 * fixed int code: created 1, started 2, resumed 3, paused 4, stopped 5, destroyed 6. The codes
 * rise in the order the platform delivers these callbacks. The tracker keeps no state of its own
 * and receives calls only once registered as Application activity lifecycle callbacks.
 */
package com.naver.workson.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public ActivityLifecycleTracker() {}

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ApplicationStatus.onStateChange(activity, 1);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ApplicationStatus.onStateChange(activity, 6);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ApplicationStatus.onStateChange(activity, 4);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ApplicationStatus.onStateChange(activity, 3);
    }

    /**
     * No state code is sent for instance-state saves, so the last code reported stays as it was.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        ApplicationStatus.onStateChange(activity, 2);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ApplicationStatus.onStateChange(activity, 5);
    }
}
