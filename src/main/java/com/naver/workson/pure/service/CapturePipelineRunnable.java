/*
 * Runs one step of local media capture control on a WebRtcPeerConnectionManager, chosen by mode.
 * Mode 0 pauses the microphone track and mode 1 resumes it around a yield. Mode 2 only resubmits
 * itself as mode 3 on the manager's executor, and mode 3 retries starting the camera capturer. The
 * pause and resume steps do nothing when the manager is destroyed or audioGeneration no longer
 * equals the step's generation. The restart skips when captureStats reports its generation as
 * outdated, so steps queued before a newer change are dropped. The initialized flag, read and
 * written under pipelineLock, records that mode 0 paused the track, so mode 1 resumes only a pause
 * it finds recorded.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import java.util.concurrent.RejectedExecutionException;

public final class CapturePipelineRunnable implements Runnable {
    public final int generation;
    // 0: pause mic, 1: resume mic, 2: schedule restart, otherwise: restart capturer
    public final int mode;
    public final WebRtcPeerConnectionManager manager;

    public CapturePipelineRunnable(WebRtcPeerConnectionManager manager, int generation, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.generation = generation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        int generation = this.generation;
        WebRtcPeerConnectionManager manager = this.manager;
        switch (mode) {
            case 0:
                // When the user has muted the mic, nothing is paused and the flag stays unset.
                if (!manager.destroyed && manager.audioGeneration == generation && !manager.micMuted) {
                    synchronized (manager.pipelineLock) {
                        if (manager.audioTrack != null && manager.audioTrack.enabled()) {
                            Log.i("[Kei:PCMan]", "Mic yield: pause local audio capture");
                            manager.audioTrack.setEnabled(false);
                            manager.initialized = true;
                        }
                    }
                    return;
                }
                return;
            case 1:
                synchronized (manager.pipelineLock) {
                    // The flag is cleared even when the track is not re-enabled here because of a
                    // stale generation, destruction or mute, so one pause is never resumed twice.
                    if (manager.initialized) {
                        manager.initialized = false;
                        if (!manager.destroyed && manager.audioGeneration == generation && manager.audioTrack != null && !manager.micMuted) {
                            Log.i("[Kei:PCMan]", "Mic yield ended: resume local audio capture");
                            manager.audioTrack.setEnabled(true);
                        }
                    }
                }
                return;
            case 2:
                if (!manager.destroyed) {
                    try {
                        manager.getExecutor().submit(new CapturePipelineRunnable(manager, generation, 3));
                    } catch (RejectedExecutionException unused) {
                        Log.w("[Kei:PCMan]", "restart retry rejected: executor already shut down");
                    }
                }
                return;
            default:
                if (!manager.destroyed && !manager.localVideoStopped && !manager.captureStats.isOutdated(generation)) {
                    boolean startCapturer = manager.startCapturer(true);
                    WebRtcPeerConnectionManager.reportRecovery("recreateCapturePipeline", "restart retry " + (startCapturer ? "succeeded" : "failed") + " state=" + manager.cameraAvailabilityState);
                    // The manager gives up only when this restart failed and its generation is
                    // still current; destruction or a newer generation leaves recovery alone.
                    if (!startCapturer && !manager.destroyed && !manager.captureStats.isOutdated(generation)) {
                        manager.giveUpRecovery();
                    }
                    return;
                }
                return;
        }
    }
}
