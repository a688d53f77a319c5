/*
 * Extends WebRTC's screen capturer with a one-second watchdog. Every delivered frame cancels
 * bufferUpdateRunnable (a ForceFrameTask) and re-posts it on a dedicated handler thread, so the
 * task runs only after a full second with no frames. The thread is created in initialize, started
 * in startCapture and quit in stopCapture. After a stop, a new startCapture has no watchdog unless
 * initialize runs again. The class can also resize the capture texture and, through reflection on
 * the parent's private fields, the virtual display.
 */
package com.naver.workson.pure.service;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.lang.reflect.Field;

import org.webrtc.CapturerObserver;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;

public class WhaleOnScreenCapturerAndroid extends ScreenCapturerAndroid {
    /**
     * Both references are volatile and copied into locals before use. A stopCapture on another
     * thread can therefore clear them without causing a null dereference between the check and the
     * call.
     */
    public volatile HandlerThread bufferUpdateThread;
    public volatile Handler bufferUpdateHandler;
    public SurfaceTextureHelper surfaceTextureHelper;
    public final ForceFrameTask bufferUpdateRunnable = new ForceFrameTask(this);

    public WhaleOnScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        super(mediaProjectionPermissionResultData, mediaProjectionCallback);
    }

    @Override
    public final void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        super.initialize(surfaceTextureHelper, applicationContext, capturerObserver);
        this.surfaceTextureHelper = surfaceTextureHelper;
        // The thread is only created here. startCapture starts it and builds the handler on its
        // looper.
        bufferUpdateThread = new HandlerThread("BUFFER_UPDATE_HANDLER_THREAD");
    }

    @Override
    public final void startCapture(int width, int height, int framerate) {
        super.startCapture(width, height, framerate);

        if (surfaceTextureHelper != null) {
            // Match the texture buffer size to the requested capture size.
            surfaceTextureHelper.getSurfaceTexture().setDefaultBufferSize(width, height);
        }

        if (bufferUpdateThread != null) {
            // HandlerThread.getLooper waits until the thread's looper exists, so the handler is
            // bound to a running loop.
            bufferUpdateThread.start();
            bufferUpdateHandler = new Handler(bufferUpdateThread.getLooper());
        }
    }

    @Override
    public final void stopCapture() {
        super.stopCapture();

        // Once the field is null, onFrame finds no handler to post to. Pending tasks are then
        // dropped, and quitSafely still lets messages that are already due run before the looper
        // ends.
        final Handler oldHandler = bufferUpdateHandler;
        bufferUpdateHandler = null;

        if (oldHandler != null) {
            oldHandler.removeCallbacksAndMessages(null);
        }

        final HandlerThread oldThread = bufferUpdateThread;
        bufferUpdateThread = null;

        if (oldThread != null) {
            oldThread.quitSafely();
        }
    }

    @Override
    public final void onFrame(VideoFrame videoFrame) {
        // Cancelling before super.onFrame and re-posting afterwards restarts the timer on every
        // frame. At 30 fps a frame arrives every 33 ms, so the task never runs while frames flow.
        // It fires 1000 ms after the last frame.
        final Handler handler = bufferUpdateHandler;
        if (handler != null) {
            handler.removeCallbacks(bufferUpdateRunnable);
        }
        super.onFrame(videoFrame);

        // The field is read again because stopCapture may have cleared it while super.onFrame was
        // running.
        final Handler delayedHandler = bufferUpdateHandler;
        if (delayedHandler != null) {
            delayedHandler.postDelayed(bufferUpdateRunnable, 1000);
        }
    }

    public final void updateBufferSize(int width, int height) {
        // Non-positive sizes are ignored, as are calls before initialize has stored the helper. A
        // RuntimeException from the helper is logged as a warning and not rethrown.
        if (width <= 0 || height <= 0 || surfaceTextureHelper == null) {
            return;
        }
        try {
            surfaceTextureHelper.setTextureSize(width, height);
        } catch (RuntimeException e) {
            Log.w("WhaleOnScreenCapturer", "updateBufferSize failed", e);
        }
    }

    /**
     * Resizes the parent's private VirtualDisplay through reflection and updates
     * its stored width and height. Failures are only logged.
     */
    public final void resizeVirtualDisplay(int width, int height, int densityDpi) {
        // Non-positive sizes are ignored.
        if (width <= 0 || height <= 0) {
            return;
        }

        try {
            // Catching Throwable below also covers a missing field name or denied access, so a
            // parent class with a different layout only produces a log line.
            final Field virtualDisplayField = ScreenCapturerAndroid.class.getDeclaredField("virtualDisplay");
            virtualDisplayField.setAccessible(true);
            VirtualDisplay virtualDisplay = (VirtualDisplay) virtualDisplayField.get(this);

            if (virtualDisplay != null) {
                // A missing density falls back to 400: resizeVirtualDisplay(1080, 1920, 0) resizes
                // at 1080x1920 and 400 dpi.
                int density = densityDpi > 0 ? densityDpi : 400;
                virtualDisplay.resize(width, height, density);

                // The parent's stored width and height change only after a successful resize, so
                // they stay as they were when no display exists yet.
                final Field widthField = ScreenCapturerAndroid.class.getDeclaredField("width");
                widthField.setAccessible(true);
                widthField.setInt(this, width);
                final Field heightField = ScreenCapturerAndroid.class.getDeclaredField("height");
                heightField.setAccessible(true);
                heightField.setInt(this, height);
            }
        } catch (Throwable e) {
            Log.w("WhaleOnScreenCapturer", "resizeVirtualDisplay failed", e);
        }
    }
}
