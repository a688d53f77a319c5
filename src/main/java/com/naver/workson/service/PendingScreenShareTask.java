/*
 * Runnable whose kind picks how target is cast: 0 means a WhaleOnService, and any other value
 * means a WhaleOnShareListener whose service is used. Both paths act only through the service's
 * public screen-share fields and clearScreenShareState, so they stay in step with commands 15 and
 * 16 and with destroyConference, which reset the same state.
 */
package com.naver.workson.service;

import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import unnamed.StringResourceIds;

public final class PendingScreenShareTask implements Runnable {
    public final int kind;
    public final Object target;

    public PendingScreenShareTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WhaleOnService service = (WhaleOnService) target;
                // Cleared first because this task is already running, so clearScreenShareState has
                // nothing left to cancel on the handler.
                service.mPendingStopTask = null;
                if (service.mScreenShareActive) {
                    service.clearScreenShareState();
                    Toast.makeText(service, StringResourceIds.works_on_toast_my_screen_share_stopped_by_system, Toast.LENGTH_LONG).show();
                }
                return;
            default:
                WhaleOnShareListener listener = (WhaleOnShareListener) target;
                WhaleOnService service_ = listener.service;
                service_.mScreenShareForeground = false;

                // Three outcomes follow. Unlocked and bound: nothing changes. Unlocked but
                // unbound: sharing stops at once with a toast. Screen off or locked: a receiver
                // for user-present and screen-on broadcasts is registered instead.
                boolean interactiveAndUnlocked = service_.isDeviceInteractiveAndUnlocked();
                if (interactiveAndUnlocked && service_.mBound) {
                    return;
                }
                // Marked active so that a later kind-0 run still finds sharing pending and stops
                // it.
                service_.mScreenShareActive = true;
                if (interactiveAndUnlocked) {
                    service_.mPendingStopTask = null;
                    service_.clearScreenShareState();
                    Toast.makeText(service_, StringResourceIds.works_on_toast_my_screen_share_stopped_by_system, Toast.LENGTH_LONG).show();
                    return;
                }

                // Registered only once; clearScreenShareState unregisters the receiver and nulls
                // the field, so a later run can register it again.
                if (service_.mUserPresentReceiver == null) {
                    service_.mUserPresentReceiver = new WhaleOnScreenShareReceiver(service_);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(Intent.ACTION_USER_PRESENT);
                    filter.addAction(Intent.ACTION_SCREEN_ON);
                    service_.registerReceiver(service_.mUserPresentReceiver, filter);
                }
                return;
        }
    }
}
