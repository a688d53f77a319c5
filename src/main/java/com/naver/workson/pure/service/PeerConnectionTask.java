/*
 * Groups four actions on a WebRtcPeerConnectionManager, chosen by kind, so each can be posted as a
 * Runnable. Kind 0 is the capture watchdog: it runs every 2 seconds through the manager's
 * mainHandler and mainTask. Kind 1 starts that cycle, and kind 2 applies a recomputed capture
 * format to the camera. Kind 3 and any other value stop the capturer. The recreateTimestamp field
 * is shared by kinds 0 and 1: 0 means no run is scheduled, and otherwise it holds the uptime at
 * which the next run is due.
 */
package com.naver.workson.pure.service;

import android.os.Handler;
import android.os.SystemClock;

import org.webrtc.FileVideoCapturer;

import unnamed.LogHelper;

public final class PeerConnectionTask implements Runnable {
    public final int kind;
    public final WebRtcPeerConnectionManager manager;

    public PeerConnectionTask(WebRtcPeerConnectionManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        WebRtcPeerConnectionManager connectionManager;
        switch (this.kind) {
            case 0:
                // capture watchdog: checks for stalled frames and reschedules itself
                connectionManager = this.manager;
                // Cleared at entry, so if the manager is destroyed, local video is stopped or
                // capture is off, no new run is scheduled and kind 1 can start the cycle again.
                connectionManager.recreateTimestamp = 0;
                if (!connectionManager.destroyed && !connectionManager.localVideoStopped) {
                    if (connectionManager.capturing) {
                        StreamStateTracker stats = connectionManager.captureStats;
                        stats.listener.getClass();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Retry state is reset once retries exist and the last response is at
                        // least 60 s old, e.g. now 200000 and last response 130000 gives 70000 ms.
                        if (stats.retryCount.get() > 0 && uptimeMillis - stats.lastResponseTime >= 60000L) {
                            stats.retryCount.set(0);
                            stats.started.set(false);
                        }
                        // Idle time is measured from the latest of counter, lastRequestTime and
                        // lastResponseTime; e.g. now 100000 and latest 80000 gives 20000 ms, which
                        // is at least 15000, so a recreate is requested with "no captured frame
                        // for 20000ms".
                        long idleMillis = uptimeMillis - Math.max(stats.counter.get(), Math.max(stats.lastRequestTime, stats.lastResponseTime));
                        if (idleMillis < 15000) {
                            idleMillis = -1;
                        }
                        if (idleMillis >= 0) {
                            connectionManager.requestCapturePipelineRecreate("no captured frame for " + idleMillis + "ms");
                        }
                        Handler handler = connectionManager.mainHandler;
                        Runnable runnable = connectionManager.mainTask;
                        // Removing mainTask before posting keeps a single pending run, scheduled
                        // 2000 ms ahead.
                        handler.removeCallbacks(runnable);
                        connectionManager.recreateTimestamp = SystemClock.uptimeMillis() + 2000;
                        handler.postDelayed(runnable, 2000);
                    }
                }
                return;
            case 1:
                // starts the watchdog unless one is already pending
                connectionManager = this.manager;
                // Posts only when nothing is scheduled or the scheduled time has passed; e.g.
                // recreateTimestamp 5000 at uptime 4000 is still pending, so nothing is posted.
                if (connectionManager.recreateTimestamp == 0 || SystemClock.uptimeMillis() >= connectionManager.recreateTimestamp) {
                    Handler handler2 = connectionManager.mainHandler;
                    Runnable runnable2 = connectionManager.mainTask;
                    handler2.removeCallbacks(runnable2);
                    connectionManager.recreateTimestamp = SystemClock.uptimeMillis() + 2000;
                    handler2.postDelayed(runnable2, 2000);
                }
                return;
            case 2:
                connectionManager = this.manager;
                if (!connectionManager.destroyed && connectionManager.capturing) {
                    if (connectionManager.videoCapturer == null) {
                        LogHelper.log("applyThermalCap() skipped: no capturer (state=", String.valueOf(connectionManager.cameraAvailabilityState), ")", "[Robin:PCMan]");
                    } else {
                        int[] adjustedCaptureFormat = connectionManager.computeCaptureFormat();
                        int width = adjustedCaptureFormat[0];
                        int height = adjustedCaptureFormat[1];
                        int fps = adjustedCaptureFormat[2];
                        // A FileVideoCapturer is left at its format; other capturers are changed
                        // only when width, height or fps differs from the started values, which
                        // are then updated to match.
                        if (!(connectionManager.videoCapturer instanceof FileVideoCapturer)) {
                            if (width != connectionManager.startedWidth || height != connectionManager.startedHeight || fps != connectionManager.startedFps) {
                                connectionManager.videoCapturer.changeCaptureFormat(width, height, fps);
                                connectionManager.startedWidth = width;
                                connectionManager.startedHeight = height;
                                connectionManager.startedFps = fps;
                            }
                        }
                    }
                }
                return;
            default:
                this.manager.stopCapturer();
                return;
        }
    }
}
