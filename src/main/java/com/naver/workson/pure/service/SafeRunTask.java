package com.naver.workson.pure.service;

import android.util.Log;

/**
 * Runs a task and logs a {@code [Sam:PCMan]} warning instead of propagating a
 * {@link RuntimeException} it throws; the {@code tag} argument identifies the task
 * in the log.
 */
public final class SafeRunTask implements Runnable {

    public final WebRtcPeerConnectionManager manager;
    public final Runnable task;
    public final String tag;

    public SafeRunTask(WebRtcPeerConnectionManager manager, Runnable task, String tag) {
        this.manager = manager;
        this.task = task;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            String message = e.getMessage();
            Log.w("[Sam:PCMan]", tag + " failed: " + message);
        }
    }
}
