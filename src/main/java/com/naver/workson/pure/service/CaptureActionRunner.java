/*
 * Runs one of five capture actions on a single argument, picked by mode: 0 stops a capturer, 1
 * tells an Iris interceptor its capture thread was replaced, 2 disposes a SurfaceTextureHelper, 3
 * recovers a frozen camera, and any other mode restarts the capturer for a CameraRestartTask. Each
 * case casts data to its own type, so a data object that does not match the mode throws
 * ClassCastException.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import com.naver.workson.pure.service.iris.IrisVideoInterceptorImpl;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;

/**
 * Runs one of several capture-related actions on its argument, chosen by {@code mode}.
 */
public final class CaptureActionRunner implements Runnable {

    public final int mode;
    public final Object data;

    public CaptureActionRunner(Object data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                VideoCapturer capturer = (VideoCapturer) data;
                try {
                    capturer.stopCapture();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that the exception cleared, so later code on
                    // this thread still sees the interruption.
                    Thread.currentThread().interrupt();
                }
                break;
            }
            case 1: {
                ((IrisVideoInterceptorImpl) data).onCaptureThreadReplaced();
                break;
            }
            case 2: {
                ((SurfaceTextureHelper) data).dispose();
                break;
            }
            // Camera froze: restart the capturer, and give up if it cannot be started again.
            case 3: {
                CameraEventsHandlerImpl handler = (CameraEventsHandlerImpl) data;
                // Recovery runs only while the manager is alive, this handler's generation is
                // current, local video is not stopped and capture is on.
                if (!handler.connectionManager.destroyed && handler.isGenerationCurrent() && !handler.connectionManager.localVideoStopped && handler.connectionManager.capturing) {
                    if (!handler.connectionManager.stopCapturer()) {
                        Log.w("[Sam:PCMan]", handler.label + "onCameraFreezed: stopCapturer failed");
                    } else if (!handler.connectionManager.destroyed && handler.isGenerationCurrent() && !handler.connectionManager.localVideoStopped && !handler.connectionManager.startCapturer(false)) {
                        Log.w("[Sam:PCMan]", handler.label + "onCameraFreezed: startCapturer failed, giving up");
                        handler.connectionManager.giveUpRecovery();
                    }
                }
                break;
            }
            // Starts the capturer again unless the manager is closing or capture is suspended.
            default: {
                CameraRestartTask task = (CameraRestartTask) data;
                // Unlike mode 3, capturing is not required here and startCapturer's result is
                // ignored, so a failed start never reaches giveUpRecovery.
                if (!task.owner.connectionManager.destroyed && task.owner.isGenerationCurrent() && !task.owner.connectionManager.localVideoStopped) {
                    task.owner.connectionManager.capturing = false;
                    task.owner.connectionManager.startCapturer(false);
                }
                break;
            }
        }
    }
}
