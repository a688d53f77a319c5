/*
 * Handler task that calls startReconnect; it is posted as the delayed backoff retry and cancelled
 * through removeCallbacks.
 */
package com.naver.workson.pure.session_io;

public final class ReconnectRunnable implements Runnable {
    public final SessionIoManager manager;

    public ReconnectRunnable(SessionIoManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.startReconnect();
    }
}
