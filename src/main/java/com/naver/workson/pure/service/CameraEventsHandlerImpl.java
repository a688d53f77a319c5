/*
 * Reacts to WebRTC camera capturer events for one capture session, which is identified by the
 * sequence number taken at construction; events from an older session are ignored. Disconnects and
 * errors post a CameraRestartTask to the texture helper's handler with a one-second delay. Freezes
 * submit up to three restarts to the manager's executor, and the first delivered frame resets that
 * count. Freeze reasons and restart progress go to the remote log with the camera's facing label
 * in front.
 */
package com.naver.workson.pure.service;

import android.os.Handler;
import android.util.Log;
import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;

import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceTextureHelper;

import unnamed.StringConcat;

public final class CameraEventsHandlerImpl implements CameraVideoCapturer.CameraEventsHandler {
    public final WebRtcPeerConnectionManager connectionManager;
    /**
     * Snapshot of captureStats.sequence. isGenerationCurrent checks it through isOutdated, so
     * callbacks from a replaced session start no restarts.
     */
    public final int epoch;
    public final String label;
    public final SurfaceTextureHelper textureHelper;

    // restartCount and restartLimitReached cap how many restarts on onCameraFreezed are
    // attempted before giving up.
    public volatile boolean firstFrameReceived;
    public int restartCount;
    public boolean restartLimitReached;
    // Delayed retry posted to the texture helper's handler.
    public final CameraRestartTask restartTask;

    public CameraEventsHandlerImpl(WebRtcPeerConnectionManager webRtcPeerConnectionManager, Camera2Enumerator camera2Enumerator, String deviceName) {
        connectionManager = webRtcPeerConnectionManager;
        epoch = webRtcPeerConnectionManager.captureStats.sequence.get();
        textureHelper = webRtcPeerConnectionManager.surfaceTextureHelper;
        firstFrameReceived = false;
        restartCount = 0;
        restartLimitReached = false;
        restartTask = new CameraRestartTask(this);
        // Facing prefix, then the device name, then a trailing space; for example, a front camera
        // named 0 gives "[FRONT] 0 ".
        label = (new StringBuilder(deviceName)).insert(0, camera2Enumerator.isFrontFacing(deviceName) ? "[FRONT] " : camera2Enumerator.isBackFacing(deviceName) ? "[BACK] " : "[UNKNOWN] ").append(" ").toString();
    }

    public final boolean isGenerationCurrent() {
        return !connectionManager.captureStats.isOutdated(epoch);
    }

    public final void sendCameraLog(String s) {
        // The method field always names onCameraFreezed, since in this class only that handler
        // calls this method.
        ConferenceConstants.sendLogToNelo(null, null, new Pair("class", "WebRtcPeerConnectionManager"), new Pair("method", "CameraEvent.onCameraFreezed"), new Pair("message", StringConcat.concat(label, s)));
    }

    @Override
    public final void onCameraClosed() {
        (new StringBuilder()).append(label).append("onCameraClosed");
    }

    @Override
    public final void onCameraDisconnected() {
        if (isGenerationCurrent()) {
            // Cleared so the posted CameraRestartTask sees that no frame has arrived yet and keeps
            // retrying.
            firstFrameReceived = false;
            Runnable runnable = restartTask;
            Handler handler = textureHelper.getHandler();
            // Removing before posting keeps at most one pending restart; with no handler, nothing
            // is scheduled.
            if (handler != null) {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000L);
            }
        }
    }

    @Override
    public final void onCameraError(String s) {
        if (isGenerationCurrent()) {
            firstFrameReceived = false;
            Runnable runnable = restartTask;
            Handler handler = textureHelper.getHandler();
            if (handler != null) {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000L);
            }
        }
    }

    @Override
    public final void onCameraFreezed(String s) {
        Log.w("[Kei:PCMan]", (new StringBuilder()).append(label).append("onCameraFreezed s: ").append(s).toString());
        if (!isGenerationCurrent()) {
            return;
        }
        // This freeze reason is not retried here. It is logged and handed to the main handler as a
        // mode-0 GuardedRunnable.
        if (s != null && s.contains("return video buffers")) {
            sendCameraLog(s);
            connectionManager.mainHandler.post(new GuardedRunnable(0, StringConcat.concat(label, s), connectionManager));
            return;
        }
        // No restart while the manager is destroyed, local video is stopped or capture is off.
        if (connectionManager.destroyed || connectionManager.localVideoStopped || !connectionManager.capturing) {
            return;
        }
        // Example: the first three freezes submit restarts 1, 2 and 3; the fourth logs the limit
        // once, and later freezes return silently until onFirstFrameAvailable resets both fields.
        if (restartCount >= 3) {
            if (!restartLimitReached) {
                restartLimitReached = true;
                sendCameraLog((new StringBuilder()).append(s).append(" (restart limit reached)").toString());
            }
            return;
        }

        // Incremented before logging, so the first attempt is reported as "(restart 1)".
        restartCount++;
        sendCameraLog((new StringBuilder()).append(s).append(" (restart ").append(restartCount).append(")").toString());
        // Run the restart on the executor.
        ExecutorService executorservice = connectionManager.getExecutor();
        CaptureActionRunner captureactionrunner = new CaptureActionRunner(this, 3);
        ((AbstractExecutorService)executorservice).submit(captureactionrunner);
    }

    @Override
    public final void onCameraOpening(String s) {
        (new StringBuilder()).append(label).append("onCameraOpening s: ").append(s);
    }

    @Override
    public final void onFirstFrameAvailable() {
        (new StringBuilder()).append(label).append("onFirstFrameAvailable");
        // Set even for an outdated session, but only the current session resets the restart limit.
        firstFrameReceived = true;
        if (!isGenerationCurrent()) {
            return;
        }
        // Reset the restart counter/limit flag once we actually receive a frame.
        restartCount = 0;
        restartLimitReached = false;
    }
}
