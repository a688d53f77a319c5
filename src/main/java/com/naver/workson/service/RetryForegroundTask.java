/*
 * Runnable that clears the service's pending retry reference and then calls
 * showForegroundNotification again with the stored flag.
 */
package com.naver.workson.service;

public final class RetryForegroundTask implements Runnable {
    public final WhaleOnService service;
    public final boolean foreground;

    public RetryForegroundTask(WhaleOnService service, boolean foreground) {
        this.service = service;
        this.foreground = foreground;
    }

    @Override
    public final void run() {
        // Cleared first so that if the retried call fails again it can store a fresh task, since
        // the service only creates one when this field is null.
        service.mRetryForegroundTask = null;
        service.showForegroundNotification(foreground);
    }
}
