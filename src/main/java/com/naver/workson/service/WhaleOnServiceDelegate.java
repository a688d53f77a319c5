/*
 * Implements the service's delegate callbacks by acting on WhaleOnService directly: it removes the
 * service's drawn views, stops the service with an optional toast, and clears the screen-share
 * foreground flag before re-showing the foreground notification.
 */
package com.naver.workson.service;

import android.app.Service;
import android.widget.Toast;

public final class WhaleOnServiceDelegate implements WhaleOnService.ServiceDelegate {

    public final WhaleOnService service;

    public WhaleOnServiceDelegate(WhaleOnService service) {
        this.service = service;
    }

    @Override
    public final void removePipView() {
        service.removeDrawableViews();
    }

    @Override
    public final void showToastAndStopService(int messageResId) {
        Service service = this.service;
        // A resource id of 0 skips the toast but still stops the service.
        if (messageResId != 0) {
            Toast.makeText(service, messageResId, Toast.LENGTH_LONG).show();
        }
        // Removing the notification with stopForeground(true) before stopSelf leaves no foreground
        // notification behind.
        service.stopForeground(true);
        service.stopSelf();
    }

    @Override
    public final void stopMyScreenShareFromPip() {
        service.mScreenShareForeground = false;
        service.showForegroundNotification(false);
    }
}
