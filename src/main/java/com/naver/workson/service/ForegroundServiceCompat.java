/*
 * Starts a WhaleOnService in the foreground under its shared notification id with an explicit
 * foreground-service type mask.
 */
package com.naver.workson.service;

import android.app.Notification;

public abstract class ForegroundServiceCompat {
    public static void startForegroundWithType(WhaleOnService service, Notification notification, int type) {
        service.startForeground(WhaleOnService.NOTIFICATION_ID, notification, type);
    }
}
