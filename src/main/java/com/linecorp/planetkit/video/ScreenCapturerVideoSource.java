/*
 * Captures the device screen as a video source: a screen-capture projection renders into a virtual
 * display whose surface is an ImageReader, and each acquired RGBA image is wrapped as
 * ImageFrameData and handed to postFrameData. Setup and teardown run on a dedicated HandlerThread:
 * its looper-prepared hook builds the reader and display, and its exit path releases everything
 * and stops the projection. Lifecycle callbacks (prepare, start, pause, stop, release) only send
 * resume, pause or reset messages to that thread's handler. Orientation changes send a reset, and
 * a system stop of the projection notifies the error listener and releases the source. readFrame
 * and the reader/image teardown share frameLock.
 */
package com.linecorp.planetkit.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.Keep;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.linecorp.planetkit.PlanetKit;
import com.linecorp.planetkit.PlanetKitLog;

import java.nio.ByteBuffer;
import java.util.Timer;

import unnamed.FrameReadTask;
import unnamed.OrientationMonitor;

@Keep
public final class ScreenCapturerVideoSource extends VideoSource {

    /**
     * Wraps the first plane of an RGBA image without copying; the Image stays open until release()
     * closes it.
     */
    public static class ImageFrameData implements FrameData {
        public final ByteBuffer buffer;
        public final Image image;
        public final int width;
        public final int height;
        public final int size;
        public final long timestamp;

        public ImageFrameData(Image image, Image.Plane plane, long timestamp) {
            this.image = image;
            this.buffer = plane.getBuffer();
            // Width is in pixels of the padded row, not the visible width: with a row stride of
            // 4352 bytes and a pixel stride of 4, width is 1088 even if the screen is 1080 wide.
            this.width = plane.getRowStride() / plane.getPixelStride();
            this.height = image.getHeight();
            // Byte count includes row padding, e.g. 4352 * 2400 for a 2400-row image.
            this.size = plane.getRowStride() * this.height;
            this.timestamp = timestamp;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }

        @Override
        public SourceFormat getFormat() {
            return SourceFormat.RGBA;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getSize() {
            return size;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public void release() {
            image.close();
        }

        @Override
        public int getRotation() {
            return 0;
        }

        @Override
        public boolean isMirrored() {
            return false;
        }
    }

    /**
     * HandlerThread whose looper hook creates the capture resources before any queued message is
     * handled, and whose run() exit always reports the stop through the callback.
     */
    public class CaptureThread extends HandlerThread {

        public final ThreadCallback callback;

        public CaptureThread(String name, ThreadCallback callback) {
            super(name);
            this.callback = callback;
        }

        @Override
        public void onLooperPrepared() {
            // Messages sent right after start() are queued and handled only after this setup,
            // because Looper.loop() begins after onLooperPrepared returns.
            if (callback != null) {
                initImageReader();
                initVirtualDisplay();
                orientationMonitor.enable();
            }
        }

        @Override
        public void run() {
            try {
                // The finally block runs whether the looper quits normally or throws, so teardown
                // is not skipped.
                super.run();
            } finally {
                if (callback != null) {
                    callback.onThreadStop();
                }
            }
        }
    }

    @Keep
    public interface OnErrorListener {
        void onError(ScreenCapturerVideoSource screenCapturerVideoSource);
    }

    public static final String DISPLAY_NAME = "VDSDisplay";
    public static final int VIRTUAL_DISPLAY_FLAG = 9;
    public static final int DEFAULT_FPS = 5;

    /**
     * 1000 / 5 gives 200 ms between frame reads.
     */
    public static final long FRAME_DURATION_IN_MILLIS = (1000) / DEFAULT_FPS;

    public static final int MSG_RESET = 10;
    public static final int MSG_PAUSE = 20;
    public static final int MSG_RESUME = 30;

    /**
     * Shared instance handed out by getInstance; it is replaced only once the previous one is
     * released.
     */
    public static ScreenCapturerVideoSource instance;

    public final MediaProjection projection;
    public final Display display;
    public final OrientationMonitor orientationMonitor;

    public HandlerThread thread;
    public Handler workerHandler;
    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;

    public OnErrorListener onErrorListener;

    public Image previousImage;
    public Timer readFrameTimer = null;

    private final Object frameLock = new Object();

    /**
     * Runs on the capture thread, so all surface and timer changes made here are serialized with
     * the setup done in onLooperPrepared.
     */
    public final Handler.Callback callback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {

            switch (message.what) {

                case MSG_RESUME:
                    // The virtual display is created with a null surface, so frames reach the
                    // reader only after a resume attaches it.
                    if (virtualDisplay != null) {
                        virtualDisplay.setSurface(imageReader.getSurface());
                    }
                    // Any existing timer is cancelled first so repeated resumes never leave two
                    // timers running.
                    if (readFrameTimer != null) {
                        readFrameTimer.cancel();
                        readFrameTimer = null;
                    }
                    // The timer has its own thread, so the scheduled reads run off the capture
                    // thread; this is why readFrame synchronizes on frameLock.
                    readFrameTimer = new Timer("Read frame timer", false);
                    readFrameTimer.scheduleAtFixedRate(
                            new FrameReadTask(this),
                            0, FRAME_DURATION_IN_MILLIS);
                    return true;

                case MSG_RESET:
                    // Detaching first keeps the display from drawing into a reader that
                    // initImageReader may be about to close.
                    if (virtualDisplay != null) {
                        virtualDisplay.setSurface(null);
                    }
                    initImageReader();
                    initVirtualDisplay();
                    // After a reset the surface is attached again only when not paused, so a
                    // rotation while paused does not restart frame delivery.
                    if (!isPaused() && virtualDisplay != null) {
                        virtualDisplay.setSurface(imageReader.getSurface());
                    }
                    return true;

                case MSG_PAUSE:
                    if (virtualDisplay != null) {
                        virtualDisplay.setSurface(null);
                    }
                    if (readFrameTimer != null) {
                        readFrameTimer.cancel();
                        readFrameTimer = null;
                    }
                    return true;

                default:
                    return false;
            }
        }
    };

    /**
     * resultCode and resultData are used only when a new projection is needed; while a live
     * instance exists they are ignored.
     */
    public static synchronized ScreenCapturerVideoSource getInstance(int resultCode, Intent resultData) {
        if (instance == null
                || instance.getState() == State.RELEASED) {
            MediaProjectionManager projectionManager = (MediaProjectionManager) PlanetKit.applicationContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            instance = new ScreenCapturerVideoSource(projectionManager.getMediaProjection(resultCode, resultData));
        }
        return instance;
    }

    public ScreenCapturerVideoSource(MediaProjection projection) {
        WindowManager windowManager =
                (WindowManager) PlanetKit.applicationContext.getSystemService(Context.WINDOW_SERVICE);
        // display may end up null here; onStart then reports failure instead of starting capture.
        this.display = windowManager != null ? windowManager.getDefaultDisplay() : null;
        this.projection = projection;
        // Callback runs on the main looper; the lock on this instance serializes it with the
        // synchronized stop and getInstance paths.
        projection.registerCallback(new MediaProjection.Callback() {

            @Override
            public void onStop() {
                synchronized (ScreenCapturerVideoSource.this) {
                    // Only a started source reports an error and releases itself, so a projection
                    // stop before start is ignored.
                    if (isStarted()) {
                        if (onErrorListener != null) {
                            onErrorListener.onError(ScreenCapturerVideoSource.this);
                        }
                        PlanetKitLog.v(this, "Releasing due to Screen capturer error");
                        release();
                    }
                }
            }
        }, new Handler(Looper.getMainLooper()));
        this.orientationMonitor = new OrientationMonitor(PlanetKit.applicationContext, new OrientationMonitor.Listener() {

            @Override
            public void onOrientationChanged(int orientation) {
                synchronized (ScreenCapturerVideoSource.this) {
                    // Outside a prepared thread workerHandler is null and the change is dropped.
                    if (workerHandler != null) {
                        workerHandler.sendEmptyMessage(MSG_RESET);
                    }
                }
            }
        });
    }

    /**
     * Sizes the reader to the display's current real size, and reuses the existing reader when
     * width and height already match.
     */
    private void initImageReader() {
        Point screenSize = new Point();
        display.getRealSize(screenSize);
        synchronized (frameLock) {
            if (imageReader != null) {
                if (imageReader.getWidth() == screenSize.x
                        && imageReader.getHeight() == screenSize.y) {
                    return;
                }
                imageReader.close();
                imageReader = null;
            }
            // RGBA_8888 with two images lets readFrame hold the previous image while acquiring the
            // next one.
            imageReader = ImageReader.newInstance(
                    screenSize.x,
                    screenSize.y,
                    PixelFormat.RGBA_8888,
                    2);
        }
        // Runs outside frameLock and even when the size is unchanged only if the reader was
        // replaced, since the early return skips it.
        notifyPreviewSize(screenSize.x, screenSize.y);
    }

    /**
     * Idempotent: a second prepare while a thread exists does nothing.
     */
    private void initThread() {
        if (thread != null) {
            return;
        }
        thread = new CaptureThread("AVDSThread", new ThreadCallback() {

            @Override
            public void onThreadStop() {
                if (readFrameTimer != null) {
                    readFrameTimer.cancel();
                    readFrameTimer = null;
                }
                releaseVirtualDisplay();
                stopProjection();
                // Closing the reader and the held image under frameLock prevents a concurrent
                // readFrame from using them mid-close.
                synchronized (frameLock) {
                    releaseImageReader();

                    if (previousImage != null) {
                        previousImage.close();
                    }
                }
            }
        });
        thread.start();
        // getLooper blocks until the new thread has created its looper, so the handler is bound
        // before any message is sent.
        workerHandler = new Handler(thread.getLooper(), callback);
    }

    /**
     * Always replaces the existing display, releasing it first, so a reset after rotation picks up
     * the new real size and density.
     */
    private void initVirtualDisplay() {
        Point screenSize = new Point();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealSize(screenSize);
        display.getMetrics(metrics);
        releaseVirtualDisplay();
        virtualDisplay = projection.createVirtualDisplay(
                DISPLAY_NAME,
                screenSize.x,
                screenSize.y,
                metrics.densityDpi,
                VIRTUAL_DISPLAY_FLAG,
                null,
                null,
                null);
    }

    /**
     * Plane 0 is the only plane for RGBA_8888; the frame is stamped with the source's current
     * time, not the image's own timestamp.
     */
    private boolean postImageSafe(Image image) {
        Image.Plane rgbaPlane = image.getPlanes()[0];
        return rgbaPlane != null && postFrameData(new ImageFrameData(
                image,
                rgbaPlane,
                getSourceTimeStamp()));
    }

    /**
     * When no new image has arrived since the last call, the held image is sent again, so the
     * output keeps a steady frame rate even if the screen is static.
     */
    public final void readFrame() {
        synchronized (frameLock) {
            if (imageReader != null) {
                try {
                    Image image = imageReader.acquireLatestImage();
                    if (image != null) {
                        // The old image is closed only after a new one is acquired, so at most two
                        // images are open at once, matching the reader's limit.
                        if (previousImage != null) {
                            previousImage.close();
                            previousImage = null;
                        }
                        postImageSafe(image);
                        previousImage = image;
                    } else if (previousImage != null) {
                        // No new image available: re-post the last one
                        postImageSafe(previousImage);
                    }
                } catch (Throwable t) {
                    // Any failure, including one from a reader closed by another thread, is logged
                    // and the frame is skipped.
                    PlanetKitLog.w(this, "Unable to read screen latest video frame");
                }
            }
        }
    }

    private void releaseImageReader() {
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    /**
     * Quit is posted at the front of the queue, so pending pause, resume or reset messages are
     * dropped, and teardown then happens in CaptureThread.run's finally block.
     */
    private void releaseThread() {
        if (workerHandler != null) {
            final Handler handler = workerHandler;
            handler.postAtFrontOfQueue(new Runnable() {

                @Override
                public void run() {
                    handler.getLooper().quit();
                }
            });
        }
        // Fields are cleared at once, so later lifecycle calls see no handler and send nothing to
        // the quitting thread.
        workerHandler = null;
        thread = null;
    }

    private void releaseVirtualDisplay() {
        if (virtualDisplay != null) {
            // The surface is detached before release so the display stops producing into the
            // reader.
            virtualDisplay.setSurface(null);
            virtualDisplay.release();
            virtualDisplay = null;
        }
    }

    private void stopProjection() {
        if (projection != null) {
            projection.stop();
        }
    }

    @Override
    public int getFps() {
        return DEFAULT_FPS;
    }

    @Override
    public void onPause() {
        if (workerHandler != null) {
            workerHandler.sendEmptyMessage(MSG_PAUSE);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        initThread();
    }

    @Override
    public void onRelease() {
        // Disabled first so no reset message is sent while the thread is being shut down.
        orientationMonitor.disable();
        releaseThread();
    }

    @Override
    public void onStart() {
        // Failure is reported only at start, because the display is looked up once in the
        // constructor.
        if (display == null) {
            notifyFail();
        } else if (workerHandler != null) {
            workerHandler.sendEmptyMessage(MSG_RESUME);
        }
    }

    @Override
    public void onStop(VideoSourceStopReason reason) {
        super.onStop(reason);
        if (workerHandler != null) {
            workerHandler.sendEmptyMessage(MSG_PAUSE);
        }
    }

    public void setOnErrorListener(OnErrorListener listener) {
        PlanetKitLog.v(this, "setOnErrorListener listener: " + listener);
        this.onErrorListener = listener;
    }

    /**
     * Overrides the base stop so that it only logs and returns false; the base stop logic is not
     * called.
     */
    @Override
    public final synchronized boolean stop(VideoSourceStopReason stopReason) {
        PlanetKitLog.v(this, "Releasing due to Screen capturer error");
        return false;
    }

    @Override
    public boolean useDeviceRotation() {
        return false;
    }

    public interface ThreadCallback {
        void onThreadStop();
    }
}
