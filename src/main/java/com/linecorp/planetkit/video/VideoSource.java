package com.linecorp.planetkit.video;

import android.os.SystemClock;

import androidx.annotation.Keep;

import com.linecorp.planetkit.PlanetKit;
import com.linecorp.planetkit.PlanetKitError;
import com.linecorp.planetkit.PlanetKitLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.VideoResolution;
import unnamed.VideoView2;
import unnamed.CapabilityStoreFactory;
import unnamed.CapabilityStore;
import unnamed.ConferenceError;
import unnamed.VideoSourceListener;
import unnamed.VideoStream;
import unnamed.NonNull2;
import unnamed.OverridableHook;
import unnamed.Nullable2;

/**
 * <p>
 * This class represents a source of video stream.</p>
 */
public abstract class VideoSource {

    /**
     * Read once when the class loads, and shared by every instance.
     */
    public static final @NonNull2 VideoResolution suitableResolution = CapabilityStore.getInstance(new CapabilityStoreFactory()).capabilities.video.getMaxResolution();

    @Deprecated
    public static final int UNKNOWN_VALUE = -1;

//    -------------------------------------------------------------------------------
    //
    //  Inner classes
    //
//    -------------------------------------------------------------------------------

    /**
     * <p>
     * Predefined states that {@link VideoSource} object can have.</p>
     */
    public enum VideoSourceState {
        IDLED,
        PREPARED,
        STARTED,
        PAUSED,
        STOPPED,
        RELEASED
    }

    /**
     * <p>Reasons that {@link VideoSource} object is stopped </p>
     */
    @Keep
    public enum VideoSourceStopReason {
        /**
         * The {@link VideoSource} is stopped by user
         */
        BY_USER,
        /**
         * The {@link VideoSource} is stopped due to failure
         */
        FAILED,
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetainedMarker {

    }

    /**
     * Values are quarter-turn counts, not degrees: degrees = value * 90. For example,
     * ORIENTATION_270 = 3 gives 3 * 90 = 270.
     */
    public static final int ORIENTATION_0 = 0;
    public static final int ORIENTATION_90 = 1;
    public static final int ORIENTATION_180 = 2;
    public static final int ORIENTATION_270 = 3;

//    -------------------------------------------------------------------------------
    //
    //  Members
    //
//    -------------------------------------------------------------------------------

    public List<VideoSourceListener> listeners = new CopyOnWriteArrayList<>();
    public final Object listenerLock = new Object();
    public final Object interceptorLock = new Object();

    /**
     * Null until the first stop that succeeds.
     */
    public VideoSourceStopReason lastStopReason;

    /**
     * Guarded by this object's monitor in every synchronized method. listeners is guarded by
     * listenerLock, and interceptor by interceptorLock.
     */
    public VideoSourceState state = VideoSourceState.IDLED;
    public boolean hasStarted = false;

    public ScreenShareManager videoRenderer;
    public VideoStream videoSink;
    public int previewWidth;
    public int previewHeight;
    public PlanetKitVideoInterceptor interceptor;

//    -------------------------------------------------------------------------------
    //
    //  Methods
    //
//    -------------------------------------------------------------------------------

    // For responding start action, should be override.
    public abstract void onStart2();

    // For responding pause action, should be override.
    public abstract void onPause();

    // For responding release action, should be override.
    public abstract void onRelease();

    // For responding check of libPlanetKit support this VideoSource or not.
    public abstract boolean isSupported();

    // For responding frame rate which this VideoSource support.
    public abstract int getFrameRate();

    /**
     * Monotonic since boot and keeps counting during deep sleep, so it is not affected by
     * wall-clock changes.
     */
    public long getTimestampNanos() {
        return SystemClock.elapsedRealtimeNanos(); // real-time
    }

    @NonNull2
    public static final VideoResolution getSuitableVideoResolution() {
        return suitableResolution;
    }

    // Hook called when this source is stopped.
    @OverridableHook
    public void onStop2(VideoSourceStopReason stopReason) {}

    @Deprecated
    public final synchronized void startCapture() {}
    @Deprecated
    public final synchronized void stopCapture() { this.stop(); }

    public final void notifyPreviewSizeChanged(int width, int height) {
        // The size is always stored, but listeners hear about it only while STARTED. A size set
        // while paused is only seen through the getters.
        this.updatePreviewSize(width, height);

        if (this.isRunning()) {
            synchronized (listenerLock) {
                // Callbacks run while listenerLock is held, and often this object's monitor as
                // well. Both locks are reentrant, so a listener may call addListener or
                // removeListener on the same thread. The copy-on-write list iterates over a
                // snapshot, so such a change takes effect from the next notification.
                for (VideoSourceListener listener : listeners) {
                    listener.onPreviewSizeChanged(this, previewWidth, previewHeight);
                }
            }
        }
    }

    /**
     * Retrieve the width of preview using this video source
     *
     * @return current preview width set by updatePreviewSize()
     */
    public final int getPreviewWidth() {
        return previewWidth;
    }

    /**
     * Retrieve the height of preview using this video source
     *
     * @return current preview height set by updatePreviewSize()
     */
    public final int getPreviewHeight() {
        return previewHeight;
    }

    /**
     * Once the timestampNanos is not positive, the received frame should be treated as invalid frame.
     *
     * @return true if the frame is valid.
     */
    public final boolean isValidFrame(@NonNull2 VideoFrame frame) {
        // Zero and negative timestamps are rejected. getTimestampNanos() uses
        // elapsedRealtimeNanos, which counts from boot, so frames stamped by it are positive.
        return (frame.getTimestamp() > 0);
    }

    public final boolean postVideoFrame(@NonNull2 VideoFrame videoFrame) {
        if (this.isRunning() && this.isValidFrame(videoFrame)) {
            synchronized (interceptorLock) {
                if (interceptor != null) {
                    VideoFrame outputFrame = interceptor.onFrameIntercept(videoFrame);
                    if (outputFrame != null) {
                        videoFrame = outputFrame;
                    } else {
                        PlanetKitLog.w(this, "Can not be rendered frame(returned null frame by interceptor)");
                        return true;
                    }
                }
            }

            synchronized (listenerLock) {
                for (VideoSourceListener listener : listeners) {
                    listener.onFrame(this, videoFrame);
                }

                // True only when at least one listener received the frame. With no listeners, the
                // frame falls through to the warning and false.
                if (listeners.size() > 0) {
                    return true;
                }
            }
        } else {
            PlanetKitLog.w(this, "Not able to post video frame due to Video Source error or video frame is invalid");
        }

        PlanetKitLog.w(this, "Unaccepted video frame");
        return false;
    }

    /**
     * <p>
     * Get a boolean value which represents whether this VideoSource is running or not.</p>
     *
     * @return true if in running state, or false otherwise.
     */
    public final synchronized boolean isRunning() {
        return (state == VideoSourceState.STARTED);
    }

    public final synchronized boolean isPaused() {
        return (state == VideoSourceState.PAUSED);
    }

    /**
     * <p>
     * Get a boolean value which represents whether this VideoSource has been stopped or not.</p>
     *
     * @return true if in stopped state, or false otherwise (even if the source has started before)
     */
    public final synchronized boolean isStopped() {
        return (state == VideoSourceState.STOPPED);
    }

    /**
     * <p>
     * Get a boolean value which represents whether this VideoSource had been started or not.</p>
     *
     * @return true if this source had started in past, or false otherwise
     */
    public final synchronized boolean hasEverStarted() {
        return hasStarted;
    }

    /**
     * Get the last value set by stop(VideoSourceStopReason)
     *
     * @return the last stopped reason set by stop(VideoSourceStopReason)
     * If there was no stop() call, it will return null
     */
    public final synchronized VideoSourceStopReason getLastStopReason() {
        return this.lastStopReason;
    }

    /**
     * <p>
     * This method prepares any resource to be able to run in this object.</p>
     */
    public final synchronized void prepare() {
        PlanetKitLog.v(this, "prepare");

        if (this.state != VideoSourceState.IDLED) {
            this.logInvalidTransition(VideoSourceState.PREPARED);
            return;
        }

        this.changeState(VideoSourceState.PREPARED);
        this.onPrepare();

        synchronized (listenerLock) {
            for (VideoSourceListener listener : listeners) {
                listener.onPrepared(this);
            }
        }
    }

    // Hook called when this source enters the prepared state.
    @OverridableHook
    public void onPrepare() {}

    /**
     * <p>
     * This method actually start browsing the source.</p>
     * <p>
     * If this object is not prepared properly, this will do so automatically.</p>
     *
     * @return boolean value that represents a success or a failure.
     */
    public final synchronized boolean start() {
        PlanetKitLog.v(this, "start");

        if (this.state == VideoSourceState.STARTED ||
                this.state == VideoSourceState.RELEASED) {
            this.logInvalidTransition(VideoSourceState.STARTED);
            return false;
        }

        // Starting from IDLED prepares first, so listeners get onPrepared before onStarted. Start
        // is also allowed from PREPARED, PAUSED and STOPPED, which restarts a stopped source.
        if (this.state == VideoSourceState.IDLED) {
            this.prepare();
        }

        // Set before onStart2 runs. Nothing in this class resets it, so it stays true after stop
        // and release.
        this.hasStarted = true;
        this.changeState(VideoSourceState.STARTED);
        this.onStart2();

        synchronized (listenerLock) {
            for (VideoSourceListener listener : listeners) {
                listener.onStarted(this);
            }
        }

        return true;
    }

    public final synchronized boolean pause() {
        PlanetKitLog.v(this, "pause");

        if (this.state != VideoSourceState.STARTED) {
            this.logInvalidTransition(VideoSourceState.PAUSED);
            return false;
        }

        this.changeState(VideoSourceState.PAUSED);
        this.onPause();

        synchronized (listenerLock) {
            for (VideoSourceListener listener : listeners) {
                listener.onPaused(this);
            }
        }

        return true;
    }

    /**
     * <p>
     * This method stops capturing source.</p>
     *
     * @return boolean value that represents a success of this method.
     */
    public final synchronized boolean stop() {
        // Routes through the overridable stop(VideoSourceStopReason), so an override also sees
        // user stops.
        return this.stop(VideoSourceStopReason.BY_USER);
    }

    /**
     * <p>
     * This method stops capturing source.</p>
     * <p>
     * The stopReason should be provided as an argument when stopping VideoSource
     *
     * @param stopReason the reason to stop, can't be null
     * @return boolean value that represents a success of this method.
     */
    public synchronized boolean stop(final VideoSourceStopReason stopReason) {
        PlanetKitLog.v(this, "stop reason: " + stopReason);

        // This check runs before the general state check, because a STOPPED source would otherwise
        // be rejected there. Only FAILED can be replaced by BY_USER, never the reverse:
        // stopByFailure() on a source already stopped by the user is rejected and the reason stays
        // BY_USER. The call still returns false.
        if (this.state == VideoSourceState.STOPPED &&
                stopReason == VideoSourceStopReason.BY_USER &&
                this.lastStopReason == VideoSourceStopReason.FAILED) {
            // Already stopped by a failure: a stop by the user replaces the reason.
            PlanetKitLog.i(this, "Already stopped, overwriting lastStopReason from FAILED to BY_USER");
            this.lastStopReason = stopReason; // Overwrite value
            return false;
        }

        // Stop is valid only from STARTED or PAUSED. Pause is valid only from STARTED.
        if (this.state != VideoSourceState.STARTED &&
                this.state != VideoSourceState.PAUSED) {
            this.logInvalidTransition(VideoSourceState.STOPPED);
            return false;
        }

        this.changeState(VideoSourceState.STOPPED);
        // onStop2 runs before lastStopReason is assigned, so inside the hook getLastStopReason()
        // still returns the previous reason, or null on the first stop.
        this.onStop2(stopReason);
        this.lastStopReason = stopReason;

        synchronized (listenerLock) {
            for (VideoSourceListener listener : listeners) {
                listener.onStopped(this);
            }
        }

        return true;
    }

    /**
     * If the source is not STARTED or PAUSED, this only logs an invalid transition and changes
     * nothing.
     */
    public final synchronized void stopByFailure() {
        this.stop(VideoSourceStopReason.FAILED);
    }

    public final synchronized boolean release5() {
        PlanetKitLog.v(this, "release");

        // Release is allowed from PREPARED, STARTED, PAUSED and STOPPED. Releasing a running
        // source goes straight to RELEASED, without onStop2, onStopped or a stop reason.
        if (this.state == VideoSourceState.RELEASED ||
                this.state == VideoSourceState.IDLED) {
            this.logInvalidTransition(VideoSourceState.RELEASED);
            return false;
        }

        this.changeState(VideoSourceState.RELEASED);
        this.onRelease();

        if (videoRenderer != null) {
            videoRenderer.release();
        }

        synchronized (listenerLock) {
            for (VideoSourceListener listener : listeners) {
                listener.onReleased(this);
            }
        }

        return true;
    }

    public void addMyVideoView(VideoView2 videoView2) {
        // The renderer and its stream are created once, on the first view, and reused for every
        // later view.
        synchronized (this) {
            if (videoRenderer == null) {
                videoRenderer = new ScreenShareManager(PlanetKit.appContext);
                videoRenderer.attach(this, false, false);
            }
            if (videoSink == null) {
                boolean isScreenShare = false;
                videoSink = new VideoStream(isScreenShare);
                videoRenderer.setVideoStream(videoSink);
            }
            videoRenderer.addView(videoView2);
        }
        PlanetKitLog.v(this, "addMyVideoView " + videoView2);
    }

    public void removeMyVideoView(VideoView2 videoView2) {
        PlanetKitLog.v(this, "removeMyVideoView " + videoView2);
        synchronized (this) {
            if (videoRenderer != null) {
                videoRenderer.removeView(videoView2);
            }
        }
    }

    public synchronized void addListener(VideoSourceListener listener) {
        synchronized (listenerLock) {
            // contains() uses equals, so adding the same listener twice has no effect. Order of
            // registration is the order of callbacks.
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(VideoSourceListener listener) {
        synchronized (listenerLock) {
            listeners.remove(listener);
        }
    }

    /**
     * <p>
     * This method changes the internal state.</p>
     *
     * @param newState new state to be changed.
     */
    public final void changeState(final @NonNull2 VideoSourceState newState) {
        PlanetKitLog.i(this, "state changing from " + state.toString() + " to " + newState.toString());
        this.state = newState;
    }

    /**
     * <p>
     * This method logs an invalid state transition.</p>
     *
     * @param targetState state of target action.
     */
    public final void logInvalidTransition(final @NonNull2 VideoSourceState targetState) {
        PlanetKitLog.w(this, "invalid action to change state from " + state.toString() + " to " + targetState.toString());
    }

    /**
     * <p>This method updates preview size info.</p>
     *
     * @param width   preview width
     * @param height  preview height
     */
    public final void updatePreviewSize(int width, int height) {
        this.previewWidth = width;
        this.previewHeight = height;

        PlanetKitLog.i(this, "Updating preview size to width=" + this.previewWidth + ", height=" + this.previewHeight);
    }

    public void setVideoSourceInterceptor(final @Nullable2 PlanetKitVideoInterceptor planetkitVideoInterceptor) {
        PlanetKitLog.v(this, "setVideoSourceInterceptor interceptor: " + planetkitVideoInterceptor);
        synchronized (interceptorLock) {
            this.interceptor = planetkitVideoInterceptor;
        }

        if (planetkitVideoInterceptor != null) {
            // The callback reads the current interceptor field, not the instance it was registered
            // on.
            planetkitVideoInterceptor.setOnFrameProcessedListener(new PlanetKitVideoInterceptor.OnFrameProcessedListener() {
                @Override
                public void onFrameProcessed(@NonNull2 VideoFrame processedFrame) {
                    // Lock order here is interceptorLock, then this object's monitor (inside
                    // isRunning), then listenerLock. Code that takes both interceptorLock and
                    // listenerLock should keep interceptorLock outermost.
                    synchronized (interceptorLock) {
                        // Frames that arrive after the interceptor has been set to null, or after
                        // the source leaves STARTED, are dropped without a log.
                        if (isRunning() && isValidFrame(processedFrame) && interceptor != null) {
                            synchronized (listenerLock) {
                                for (VideoSourceListener listener : listeners) {
                                    listener.onFrame(VideoSource.this, processedFrame);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @NonNull2
    public final VideoSourceState getState() {
        return state;
    }

    @Override
    public String toString() {
        return "VideoSource " + this.hashCode() + " {" +
                "suitableVideoResolution=" + suitableResolution.name() +
                "state=" + state.toString() +
                '}';
    }

    /**
     * <p>This enum represents the format of each video frame for specific video source and maps it
     * onto the native stream format.</p>
     */
    @Keep
    public enum SourceFormat {
        RGBA(VideoStream.Format.RGBA),
        NV21(VideoStream.Format.NV21),
        I420(VideoStream.Format.I420);

        public final @NonNull2 VideoStream.Format streamFormat;

        SourceFormat(@NonNull2 VideoStream.Format streamFormat) {
            this.streamFormat = streamFormat;
        }

        @NonNull2
        public static SourceFormat fromNative(int nativeVideoStreamFormat) {
            // Linear search over the three formats. An unmatched native value throws
            // ConferenceError instead of returning null.
            for (SourceFormat format : SourceFormat.values()) {
                if (format.streamFormat.getNativeValue() == nativeVideoStreamFormat) {
                    return format;
                }
            }
            throw new ConferenceError(PlanetKitError.VIDEO_FAIL_REASON_UNKNOWN_VIDEO_FORMAT, "Unknown video format");
        }
    }

    public interface VideoFrame {

        int getWidth();

        int getHeight();

        ByteBuffer getBuffer();

        int getRotation();

        void release();

        // Get timestamp in nanoseconds
        long getTimestamp();

        int getSize();

        SourceFormat getFormat();

        boolean isMirrored();
    }
}
