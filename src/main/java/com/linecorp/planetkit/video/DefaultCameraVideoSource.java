package com.linecorp.planetkit.video;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import com.linecorp.planetkit.PlanetKitLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CameraCapabilityCache;
import unnamed.CameraInfo;
import unnamed.CameraOrientation;
import unnamed.CameraType;
import unnamed.CaptureController;
import unnamed.FrameCallback;
import unnamed.MainThread;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ParametersConfigurator;
import unnamed.RawFrame;
import unnamed.VideoResolution;

/**
 * This class is used to receive video frames from a Camera by default.
 * Using the {@link DefaultCameraVideoSource#getInstance()} method, you can get the singleton
 * instance of this class.
 * <p>
 * If the camera is not opened within a second after the stream is started, opening is retried
 * up to four times. After that, the camera stream is stopped and the camera error callback is called.
 */
public final class DefaultCameraVideoSource extends VideoSource {
    /**
     * Flag that limits the preview frame rate to the low FPS value.
     */
    private static final int FLAG_LOW_FPS = 1;
    /**
     * Delay before checking whether the camera has been opened.
     */
    private static final int RETRY_DELAY_MS = 1000;
    /**
     * Each check is RETRY_DELAY_MS apart. Checks 1 to 4 reopen the camera, and check 5 reports
     * ERROR_CODE_OPEN_FAIL. A camera that never opens therefore fails about 5000 ms after start.
     */
    private static final int MAX_RETRY_COUNT = 4;
    /**
     * Static, so the chosen resolution outlives a released instance and carries over to the one
     * getInstance creates next.
     */
    @NonNull2
    private static VideoResolution sPreferredResolution = defaultResolution();
    @Nullable2
    private static DefaultCameraVideoSource sInstance = null;
    /**
     * How long the capability cache is considered fresh.
     */
    private static final long CACHE_TTL_MS = 10 * 60 * 1000; // 10 minutes
    /**
     * Guarded by the class lock in getCapabilityCache. It is replaced once older than
     * CACHE_TTL_MS.
     */
    private static CameraCapabilityCache sCapabilityCache = null;
    /**
     * Uses SystemClock.uptimeMillis, which does not advance during deep sleep, so the TTL counts
     * only awake time.
     */
    private static long sCacheCreatedAt = 0;
    private final CaptureController captureController;
    /**
     * Reset to 0 on every start, so each start gets the full MAX_RETRY_COUNT attempts.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Listener for state changes of the default camera video source.
     */
    @Keep
    public interface StateListener {
        /**
         * The camera was evicted.
         */
        int ERROR_CODE_EVICT = 1;
        /**
         * The camera could not be opened.
         */
        int ERROR_CODE_OPEN_FAIL = 2;

        /**
         * The stream of a default camera video source has started.
         *
         * @param source is a started device video source.
         */
        void onStart(@NonNull2 DefaultCameraVideoSource source);

        /**
         * The video source has been stopped.
         *
         * @param source is a stopped device video source.
         */
        void onStop(@NonNull2 DefaultCameraVideoSource source);

        /**
         * An error is occurred when the video source was streaming.
         *
         * @param source    is a current device video source.
         * @param errorCode is a device video source error.
         */
        void onError(@NonNull2 DefaultCameraVideoSource source, int errorCode);

        /**
         * Error codes passed to {@link #onError}.
         */
        @IntDef ({ERROR_CODE_EVICT, ERROR_CODE_OPEN_FAIL})
        @Retention(RetentionPolicy.SOURCE)
        @interface StateSourceOnly {}
    }

    /**
     * Set by onOpened and cleared by onStop2. The retry handler reads it to decide whether another
     * open attempt is needed.
     */
    private final AtomicBoolean cameraOpened = new AtomicBoolean(false);
    private CameraType cameraType;
    private Handler retryHandler;
    private StateListener stateListener;
    private Camera.Size previewSize;
    private int rotation;
    private boolean mirrorMode;
    private int fps;

    private DefaultCameraVideoSource() {
        // Starts with the front camera and flags 0, so PreviewConfigurator targets HIGH_FPS.
        this(CameraType.FRONT, 0x0);
    }

    /**
     * Gets the suitable resolution for the default camera video source.
     */
    @NonNull2
    private static VideoResolution defaultResolution() {
        // THUMBNAIL and QVGA are raised to VGA. Every other suggested resolution is kept
        // unchanged.
        VideoResolution resolution = VideoSource.getSuitableResolution();
        if (resolution == VideoResolution.THUMBNAIL || resolution == VideoResolution.QVGA) {
            return VideoResolution.VGA;
        }
        return resolution;
    }

    /**
     * Returns the shared {@link CameraCapabilityCache}, creating a new
     * one if the cache has expired or hasn't been created yet.
     */
    @NonNull2
    private static CameraCapabilityCache getCapabilityCache() {
        // Example: a cache created at uptime 5000 ms is rebuilt on the first call after 605000 ms.
        synchronized (DefaultCameraVideoSource.class) {
            long now = SystemClock.uptimeMillis();
            if (sCapabilityCache == null) {
                sCapabilityCache = new CameraCapabilityCache();
                sCacheCreatedAt = now;
            } else if (sCacheCreatedAt + CACHE_TTL_MS < now) {
                sCapabilityCache = new CameraCapabilityCache();
                sCacheCreatedAt = now;
            }
            return sCapabilityCache;
        }
    }

    /**
     * Gets singleton instance of the {@link DefaultCameraVideoSource} class.
     *
     * @return instance of the {@link DefaultCameraVideoSource} class.
     */
    @NonNull2
    public synchronized static DefaultCameraVideoSource getInstance() {
        // A released instance is replaced here. Callers still holding the old reference keep the
        // released object.
        if (sInstance == null || sInstance.getState() == VideoSourceState.RELEASED) {
            sInstance = new DefaultCameraVideoSource();
        }
        return sInstance;
    }

    @MainThread
    @Override
    protected void onRelease() {
        if (retryHandler != null) {
            // Drops a pending open check, and nulling the handler stops RetryHandler from
            // scheduling another.
            retryHandler.removeMessages(0);
            retryHandler = null;
        }
        captureController.stop();
    }

    @MainThread
    @Override
    protected void onStart2() {
        // Opens first, so the retry check is scheduled only if the camera did not open
        // synchronously.
        openCamera(cameraType);
        captureController.start();
        if (this.retryHandler != null && !this.cameraOpened.get()) {
            this.retryCount.set(0);
            // Removing pending checks first keeps at most one check queued across repeated starts.
            this.retryHandler.removeMessages(0);
            this.retryHandler.sendEmptyMessageDelayed(0, RETRY_DELAY_MS);
        }
    }

    @Override
    protected void onStop2(VideoSourceStopReason reason) {
        super.onStop2(reason);
        captureController.stop();
        // Cleared so the next onStart2 sees the camera as unopened and arms the retry check.
        cameraOpened.set(false);
    }

    @Override
    protected boolean isSupported() {
        return true;
    }

    /**
     * Gets the current camera type of this video source.
     */
    public final synchronized CameraType getCameraType() {
        return cameraType;
    }

    /**
     * Gets the current frame rate of this video source.
     *
     * @return a frame rate of this video source.
     */
    @Override
    public final int getFrameRate() {
        // Set from Camera preview FPS ranges, which are scaled by 1000 and divided back, so a
        // 15–30 fps range yields 30. It is 0 after onStopped.
        return fps;
    }

    /**
     * Gets the current mirror mode of this video source.
     *
     * @return a mirror mode of this video source.
     */
    public synchronized final boolean isMirror() {
        return mirrorMode;
    }

    /**
     * Gets the resolution used for the camera stream.
     *
     * @return the resolution for the camera stream.
     */
    @NonNull2
    public VideoResolution getResolution() {
        synchronized (sPreferredResolution) {
            return sPreferredResolution;
        }
    }

    /**
     * Changes the camera type of this video source. If the camera is started then it will
     * resumed.
     *
     * @param type is a new {@link CameraType} for this video source.
     */
    public final synchronized void setCameraType(@NonNull2 CameraType type) {
        PlanetKitLog.v(this, "setCameraType type: " + type);
        cameraType = type;
        // When not started, the new type is only stored and takes effect on the next start.
        if (super.getState() == VideoSourceState.STARTED) {
            openCamera(type);
        }
    }

    /**
     * Reset the resolution value for camera stream to the default value.
     */
    public void resetResolution() {
        synchronized (sPreferredResolution) {
            sPreferredResolution = defaultResolution();
        }
    }

    /**
     * Sets the resolution value for camera stream.
     */
    public void setResolution(@NonNull2 VideoResolution resolution) {
        // The null check stays despite the annotation. A null argument leaves the current
        // resolution unchanged.
        if (resolution != null) {
            synchronized (sPreferredResolution) {
                PlanetKitLog.v(this, "ManualResolution " + resolution.toString());
                sPreferredResolution = resolution;
            }
        }
    }

    /**
     * Sets the mirror mode of this video source. If the camera is started then it will be restarted.
     *
     * @param mirror is a new mirror mode for this video source.
     */
    public final synchronized void setMirror(@NonNull2 boolean mirror) {
        PlanetKitLog.v(this, "setMirrorMode isMirror: " + mirror);
        mirrorMode = mirror;
        // onOpened sets mirrorMode from the camera facing. The value set here therefore lasts only
        // until the camera opens again, and reopening right below overrides it.
        if (super.getState() == VideoSourceState.STARTED) {
            openCamera(cameraType);
        }
    }

    /**
     * Sets state listener for the device video source.
     *
     * @param listener for device video source
     */
    public void setStateListener(StateListener listener) {
        PlanetKitLog.v(this, "setStateListener listener: " + listener);
        this.stateListener = listener;
    }

    /**
     * Fetches the cache on every open, so it may be rebuilt after the TTL. Only the first
     * CameraInfo for the type is used. With none, nothing opens, and a started source ends in
     * ERROR_CODE_OPEN_FAIL through the retry checks.
     */
    private void openCamera(CameraType type) {
        CameraCapabilityCache cache = getCapabilityCache();
        List<CameraInfo> infos = cache.getCameraInfos(type.getId());
        if (infos.size() > 0) {
            captureController.open(infos.get(0));
        }
    }

    @MainThread
    @Override
    protected void onPause() {
        captureController.pause();
    }

    /*
     * This class is used to compute the resolution and FPS value related to the camera settings
     * by its flags, the output of this class will be pushed to the camera as parameter.
     */
    static class PreviewConfigurator implements ParametersConfigurator {
        private static final int INVALID_VALUE = -1;
        /*
        Supported preview sizes, add new preset sizes here to support new resolution
         */
        private static final int PRESET_HD_WIDTH = 1280;
        private static final int PRESET_HD_HEIGHT = 720;
        private static final int PRESET_VGA_WIDTH = 640;
        private static final int PRESET_VGA_HEIGHT = 480;
        private static final int PRESET_QVGA_WIDTH = 320;
        private static final int PRESET_QVGA_HEIGHT = 240;

        private static final int HIGH_FPS = 30;
        private static final int LOW_FPS = 20;
        /**
         * Order is priority: the first preset present wins, so HD beats VGA and VGA beats QVGA.
         */
        private static final int[][] PRESET_SIZES = {
                {PRESET_HD_WIDTH, PRESET_HD_HEIGHT},
                {PRESET_VGA_WIDTH, PRESET_VGA_HEIGHT},
                {PRESET_QVGA_WIDTH, PRESET_QVGA_HEIGHT}
        };

        private final int flags;
        private final int targetFps;

        private int previewWidth = 0;
        private int previewHeight = 0;
        private int minFps = INVALID_VALUE;
        private int maxFps = INVALID_VALUE;
        private String focusMode = null;

        PreviewConfigurator(int flags) {
            this.flags = flags;
            // Only the FLAG_LOW_FPS bit is read. Any other bits are kept solely for toString.
            if ((flags & FLAG_LOW_FPS) != 0) {
                targetFps = LOW_FPS;
            } else {
                targetFps = HIGH_FPS;
            }
        }

        /**
         * Clears values from a previous camera so they cannot leak into the next configuration.
         */
        private void resetConfig() {
            previewWidth = INVALID_VALUE;
            previewHeight = INVALID_VALUE;
            minFps = INVALID_VALUE;
            maxFps = INVALID_VALUE;
            focusMode = null;
        }

        /**
         * Returns the highest-priority preset that appears exactly in sizes, or INVALID_VALUE if
         * none does.
         */
        private int findPresetIndex(List<Camera.Size> sizes) {
            final int PRESET_PRIORITIES = PRESET_SIZES.length;
            for (int i = 0; i < PRESET_PRIORITIES; i++) {
                int pw = PRESET_SIZES[i][0];
                int ph = PRESET_SIZES[i][1];
                for (Camera.Size s : sizes) {
                    if (s.width == pw && s.height == ph) {
                        return i;
                    }
                }
            }
            return INVALID_VALUE;
        }

        /**
         * Picks the size whose area is closest to the target. Ties keep the earlier size, and the
         * result is null if no size is 16-aligned. Example: for a 1280x720 target (921600),
         * 960x720 differs by 230400.
         */
        private Camera.Size findClosestSize(List<Camera.Size> sizes, int targetWidth, int targetHeight) {
            int MIN_SIZE_SIMILARITY = Integer.MAX_VALUE;
            Camera.Size retSize = null;

            for (Camera.Size size : sizes) {
                int width = size.width;
                int height = size.height;

                // only sizes aligned to 16 pixels are considered
                if (width % 16 != 0 || height % 16 != 0) {
                    continue;
                }

                int diffSize = Math.abs((width * height) - (targetWidth * targetHeight));

                if (diffSize < MIN_SIZE_SIMILARITY) {
                    MIN_SIZE_SIMILARITY = diffSize;
                    retSize = size;
                }
            }

            return retSize;
        }

        /**
         * Ranges are in fps times 1000: a target of 30 becomes 30000. With forceHighFps, ranges
         * whose upper bound exceeds the target are skipped. Among the rest the highest upper bound
         * wins, with ties keeping the first, and minFps comes from that range.
         */
        private void selectFpsRange(Camera.Parameters parameters, boolean forceHighFps) {
            final int MILLI_SEC_MULTIPLIER = 1000;
            List<int[]> supportedFpsRanges = parameters.getSupportedPreviewFpsRange();

            if (supportedFpsRanges != null && supportedFpsRanges.size() > 0) {
                minFps = INVALID_VALUE;
                maxFps = INVALID_VALUE;

                int targetSupportedFps = targetFps * MILLI_SEC_MULTIPLIER;

                for (int[] range : supportedFpsRanges) {
                    int fpsMin = range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
                    int fpsMax = range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
                    // Reordered so a range listed high-to-low is still compared by its true upper
                    // bound.
                    if (fpsMin > fpsMax) {
                        int temp = fpsMin;
                        fpsMin = fpsMax;
                        fpsMax = temp;
                    }

                    if (forceHighFps && fpsMax > targetSupportedFps) {
                        continue;
                    }

                    if (maxFps < fpsMax) {
                        maxFps = fpsMax;
                        minFps = fpsMin;
                    }
                }
            } else {
                // Legacy frame rates are plain fps, not scaled. minFps stays INVALID_VALUE, so
                // configure uses setPreviewFrameRate.
                List<Integer> listFps = parameters.getSupportedPreviewFrameRates();
                minFps = INVALID_VALUE;
                maxFps = INVALID_VALUE;
                for (Integer fps : listFps) {
                    if (!forceHighFps || fps <= targetFps) {
                        maxFps = Math.max(maxFps, fps);
                    }
                }
            }

            // Retries once without the cap when nothing fits. The recursion cannot repeat because
            // the second call passes false.
            if (forceHighFps && maxFps == INVALID_VALUE) {
                selectFpsRange(parameters, false);
            }
        }

        /**
         * Prefers continuous-video focus over continuous-picture. With neither, focusMode stays
         * null and configure leaves focus untouched.
         */
        private void selectFocusMode(Camera.Parameters parameters) {
            focusMode = null;
            List<String> supportedFocus = parameters.getSupportedFocusModes();
            if (supportedFocus == null) {
                return;
            }

            if (supportedFocus.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
            } else if (supportedFocus.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
            }
        }

        /**
         * Will select the appropriate camera resolution based on:
         * The supported preview size list of current active camera
         * Current correct camera resolution
         */
        private void selectPreviewSize(Camera.Parameters parameters) {
            // Goes through getInstance, which creates a new instance if none exists or the current
            // one is released.
            VideoResolution strSize = DefaultCameraVideoSource.getInstance().getResolution();
            int maxCameraResWidth = strSize.getWidth();
            int maxCameraResHeight = strSize.getHeight();
            PlanetKitLog.i(this, "Camera Resolution " + maxCameraResWidth + " x " + maxCameraResHeight);

            previewWidth = INVALID_VALUE;
            previewHeight = INVALID_VALUE;

            List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            if (supportedPreviewSizes == null || supportedPreviewSizes.size() <= 0) {
                return;
            }

            List<Camera.Size> validSizes = new ArrayList<>(supportedPreviewSizes.size());
            for (Camera.Size size : supportedPreviewSizes) {
                // Example: with a VGA preference, 1280x720 is dropped, so VGA is chosen if the
                // camera lists 640x480.
                if (size.width <= maxCameraResWidth && size.height <= maxCameraResHeight) {
                    validSizes.add(size);
                }
            }

            int presetIdx = findPresetIndex(validSizes);
            if (presetIdx >= 0) {
                previewWidth = PRESET_SIZES[presetIdx][0];
                previewHeight = PRESET_SIZES[presetIdx][1];
            } else {
                // Searches all supported sizes, not only validSizes, so the result may exceed the
                // preferred resolution.
                Camera.Size bestSize = findClosestSize(
                        supportedPreviewSizes,
                        maxCameraResWidth,
                        maxCameraResHeight
                );
                // If nothing is found, both stay INVALID_VALUE and configure still passes them to
                // setPreviewSize.
                if (bestSize != null) {
                    previewWidth = bestSize.width;
                    previewHeight = bestSize.height;
                }
            }
        }

        @Override
        public void configure(CameraInfo info, Camera.Parameters parameters) {
            // Order matters only in that resetConfig runs first. Each select step sets its own
            // fields independently.
            resetConfig();
            selectPreviewSize(parameters);
            selectFpsRange(parameters, true);
            selectFocusMode(parameters);

            PlanetKitLog.v(this, toString());

            parameters.setPreviewSize(previewWidth, previewHeight);
            if (maxFps != -1) {
                // minFps stays -1 only on the legacy frame-rate path.
                if (minFps == -1) {
                    parameters.setPreviewFrameRate(maxFps);
                } else {
                    parameters.setPreviewFpsRange(minFps, maxFps);
                }
            }
            if (!TextUtils.isEmpty(focusMode)) {
                parameters.setFocusMode(focusMode);
            }
        }

        @Override
        public String toString() {
            return "Configuration{" +
                    "flag=" + Integer.toHexString(flags) +
                    ", previewWidth=" + previewWidth +
                    ", previewHeight=" + previewHeight +
                    ", minFps=" + minFps +
                    ", maxFps=" + maxFps +
                    ", focusMode='" + focusMode + '\'' +
                    '}';
        }
    }

    @SuppressWarnings("FieldCanBeLocal")
    private static class CameraFrame implements VideoFrame {
        private final RawFrame frame;
        private final ByteBuffer buffer;
        private final int rotation;
        private final boolean mirrored;
        private final long timestamp;

        private boolean released = false;

        CameraFrame(RawFrame frame, int rotation, boolean mirrored,
                    long timestamp) {
            this.frame = frame;
            // Wraps the frame's array without copying, so the buffer is valid only until the frame
            // is released.
            this.buffer = ByteBuffer.wrap(frame.getData());
            this.rotation = rotation;
            this.mirrored = mirrored;
            this.timestamp = timestamp;
        }

        @Override
        public boolean isMirrored() {
            return mirrored;
        }

        @Override
        public int getRotation() {
            return rotation;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }

        @Override
        public SourceFormat getFormat() {
            return SourceFormat.NV21;
        }

        @Override
        public int getHeight() {
            return frame.getHeight();
        }

        @Override
        public int getSize() {
            return frame.getData().length;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getWidth() {
            return frame.getWidth();
        }

        @Override
        public void release() {
            synchronized (this) {
                // Guarded so repeated release calls free the underlying frame only once.
                if (released) {
                    return;
                }
                frame.release();
                released = true;
            }
        }
    }

    private final class RetryHandler extends Handler {
        RetryHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 0) {
                    synchronized (this) {
                        // Rechecked at handling time because the source may have stopped, or the
                        // camera opened, after the check was queued.
                        if (DefaultCameraVideoSource.super.getState() == VideoSourceState.STARTED && !cameraOpened.get()) {
                            if (retryCount.incrementAndGet() <= MAX_RETRY_COUNT) {
                                PlanetKitLog.i(this, "Camera is not opened after " + RETRY_DELAY_MS + " ms, retry open camera.");

                                openCamera(cameraType);
                                captureController.start();

                                // Null once onRelease has run, which ends the retry chain.
                                if (DefaultCameraVideoSource.this.retryHandler != null) {
                                    DefaultCameraVideoSource.this.retryHandler.sendEmptyMessageDelayed(0, RETRY_DELAY_MS);
                                }
                            } else {
                                PlanetKitLog.i(this, "Camera is not opened after " + MAX_RETRY_COUNT + " retries, stopping this camera.");

                                StateListener listener = stateListener;
                                if (listener != null) {
                                    listener.onError(DefaultCameraVideoSource.this, StateListener.ERROR_CODE_OPEN_FAIL);
                                }
                                // The listener is told before the stop, so it sees the source
                                // still started.
                                stopOnFailure();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

    private DefaultCameraVideoSource(@NonNull2 CameraType cameraType, int flags) {
        this.cameraType = cameraType;
        // The configurator is built once per instance, so flags are fixed for its lifetime.
        this.captureController = new CaptureController(new PreviewConfigurator(flags));

        this.captureController.setFrameCallback(new FrameCallback() {
            @Override
            public void onFrame(RawFrame frame, CameraInfo info) {
                // Rotation and mirror mode are captured per frame, so changes apply from the next
                // frame on.
                CameraFrame videoFrame = new CameraFrame(
                        frame,
                        DefaultCameraVideoSource.this.rotation,
                        DefaultCameraVideoSource.this.mirrorMode,
                        DefaultCameraVideoSource.super.getTimestampNanos()
                );
                postVideoFrame(videoFrame);

                // Released as soon as postVideoFrame returns, so consumers must not keep the
                // buffer afterwards.
                videoFrame.release();
            }
        });

        this.captureController.setListener(new CaptureController.Listener() {
            @Override
            public void onOpened(CameraInfo info, Camera.Parameters parameters) {
                previewSize = parameters.getPreviewSize();
                // Overrides any setMirror value: front-facing cameras are always mirrored after
                // opening.
                mirrorMode = info.getFacing() == CameraInfo.Facing.FRONT;
                DefaultCameraVideoSource.this.rotation = CameraOrientation.of(info.getOrientation()).rotation;

                int[] fpsRange = new int[2];
                parameters.getPreviewFpsRange(fpsRange);
                fps = Math.max(fpsRange[0], fpsRange[1]) / 1000;

                // Set before notifying listeners, so a pending retry check sees the camera as open
                // and stops.
                cameraOpened.set(true);

                StateListener listener = stateListener;
                if (listener != null) {
                    listener.onStart(DefaultCameraVideoSource.this);
                }
                notifyPreviewSizeChanged(previewSize.width, previewSize.height);
            }

            @Override
            public void onOpenFailed(CameraInfo info) {
                StateListener listener = stateListener;
                if (listener != null) {
                    listener.onError(DefaultCameraVideoSource.this, StateListener.ERROR_CODE_OPEN_FAIL);
                }
                // The listener is told before the stop, matching the retry path.
                stopOnFailure();
            }

            @Override
            public void onEvicted(CameraInfo info) {
                StateListener listener = stateListener;
                if (listener != null) {
                    listener.onError(DefaultCameraVideoSource.this, StateListener.ERROR_CODE_EVICT);
                }
                stopOnFailure();
            }

            @Override
            public void onStopped(CameraInfo info) {
                // Cleared so getFrameRate reports 0 while stopped.
                previewSize = null;
                fps = 0;

                StateListener listener = stateListener;
                if (listener != null) {
                    listener.onStop(DefaultCameraVideoSource.this);
                }
            }
        });

        // Uses the main looper, so retry checks run on the main thread, like onStart2 and
        // onRelease.
        this.retryHandler = new RetryHandler(Looper.getMainLooper());

        PlanetKitLog.v(this, "init type: " + cameraType + ", flag: " + flags);
    }
}
