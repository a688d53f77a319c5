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
        // Broadcasts are ignored unless sharing is active and the device is interactive and
        // unlocked.
        if (this.service.screenShareActive && this.service.isDeviceInteractiveAndUnlocked()) {
            Handler handler = this.service.mainHandler;
            // Each broadcast cancels the previous task, so a burst produces one run, 1000 ms after
            // the last.
            if (this.service.pendingStopTask != null) {
                handler.removeCallbacks(this.service.pendingStopTask);
            }
            this.service.pendingStopTask = new PendingScreenShareTask(this.service, 0);
            handler.postDelayed(this.service.pendingStopTask, 1000L);
        }
    }
}
