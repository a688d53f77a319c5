package com.naver.whale.samsung_knox;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

import unnamed.ExamModeConstants;
import unnamed.KioskFallbackHandler;
import unnamed.KioskLockController;
import unnamed.PendingAction;
import unnamed.PendingActionStore;

/**
 * Both callbacks drain the whole pending queue, removing each action before handling it, so every
 * waiting request is answered exactly once.
 */
public class DeviceAdminPolicyReceiver extends DeviceAdminReceiver {
    @Override
    public final void onDisabled(final Context context, final Intent intent) {
        final int mode = ExamModeConstants.MODE;
        final Iterator iterator = PendingActionStore.instance.queue.iterator();
        while (iterator.hasNext()) {
            final PendingAction pendingAction = (PendingAction) iterator.next();
            switch (pendingAction.type) {
                // A type 0 payload activates the lock controller whether device admin was enabled
                // or disabled.
                case 0: {
                    PendingActionStore.instance.queue.remove(pendingAction);
                    KioskLockController.activate((KioskLockController) pendingAction.payload);
                    break;
                }
                // Any non-zero type carries a fallback handler: on disable it reports the failure
                // first, then signals done.
                default: {
                    PendingActionStore.instance.queue.remove(pendingAction);
                    final KioskFallbackHandler handler = (KioskFallbackHandler) pendingAction.payload;
                    handler.errorCallback.onError("Kiosk mode initialization failed");
                    handler.doneCallback.onDone();
                    break;
                }
            }
        }
    }

    @Override
    public final void onEnabled(final Context context, final Intent intent) {
        final int mode = ExamModeConstants.MODE;
        final Iterator iterator = PendingActionStore.instance.queue.iterator();
        while (iterator.hasNext()) {
            final PendingAction pendingAction = (PendingAction) iterator.next();
            switch (pendingAction.type) {
                case 0: {
                    PendingActionStore.instance.queue.remove(pendingAction);
                    KioskLockController.activate((KioskLockController) pendingAction.payload);
                    break;
                }
                // On enable, a fallback handler is told kiosk mode is ready instead of getting an
                // error.
                default: {
                    PendingActionStore.instance.queue.remove(pendingAction);
                    ((KioskFallbackHandler) pendingAction.payload).onKioskReady();
                    break;
                }
            }
        }
    }
}
