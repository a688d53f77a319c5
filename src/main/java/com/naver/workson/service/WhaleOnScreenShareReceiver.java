/*
 * On any broadcast it receives, schedules a PendingScreenShareTask of kind 0 on the service's main
 * handler one second later. It does so only while screen sharing is active and the device is
 * interactive and unlocked.
 */
package com.naver.workson.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class WhaleOnScreenShareReceiver extends BroadcastReceiver {

    public final WhaleOnService service;

    public WhaleOnScreenShareReceiver(WhaleOnService service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.service.mScreenShareActive && this.service.isDeviceInteractiveAndUnlocked()) {
            Handler handler = this.service.mMainHandler;
            // The earlier pending task is cancelled first, so a burst of broadcasts collapses into
            // one run, a second after the last one.
            if (this.service.mPendingStopTask != null) {
                handler.removeCallbacks(this.service.mPendingStopTask);
            }
            this.service.mPendingStopTask = new PendingScreenShareTask(this.service, 0);
            handler.postDelayed(this.service.mPendingStopTask, 1000L);
        }
    }
}
