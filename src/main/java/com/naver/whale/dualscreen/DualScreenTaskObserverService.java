/*
 * Started by DualScreenTabActivity, this service watches for the browser's task being removed.
 * When the removed task's root is the tabbed browser activity, it finishes the dual-screen tab's
 * task and stops itself. onStartCommand keeps the latest start id for that stop.
 */
package com.naver.whale.dualscreen;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.ChromeTabbedActivity;

import unnamed.ServiceStopTask;

public class DualScreenTaskObserverService extends Service {
    public static final int NONE = 0;

    public int startId = -1;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        this.startId = startId;
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until it
        // is started again.
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        String className = "";
        // A root intent without a component keeps the empty name, which matches neither class, so
        // nothing is finished.
        if (rootIntent.getComponent() != null) {
            className = rootIntent.getComponent().getClassName();
        }
        if (className.equalsIgnoreCase(ChromeTabbedActivity.class.getName())
                || className.equalsIgnoreCase("com.google.android.apps.chrome.Main")) {
            List<Activity> activityList = ApplicationStatus.getRunningActivities();
            for (Activity activity : activityList) {
                if (activity instanceof DualScreenTabActivity) {
                    // Only the first running DualScreenTabActivity found is finished.
                    activity.finishAndRemoveTask();
                    break;
                }
            }

            stopSelf(startId);
            ThreadUtils.postOnUiThread(new ServiceStopTask());
        }
        super.onTaskRemoved(rootIntent);
    }
}
