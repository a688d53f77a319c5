/*
 * Mirrors a native media player manager on the Java side. Native code calls the @CalledByNative
 * callbacks, which cache play state, video size, time, duration, buffered percent and a buffering
 * flag in public fields. Each callback then forwards the event to the one listener set through
 * setListener, and the getters read back that cache. The control methods (start, pause, seekTo,
 * zoom and display calls) have empty bodies. isPlaying, getVolume, getTrackType and getUrl return
 * fixed values. Only onTimeUpdate, onDurationChanged and onBufferingUpdate cache their value when
 * no listener is set; the other callbacks return first.
 */
package org.chromium.content.browser.media;

import android.media.MediaPlayer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.annotations.CalledByNative;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jni_zero.NativeNamespace;

@NativeNamespace("content")
public final class WhaleMediaPlayerManagerClient {
    /**
     * Set by the constructor and cleared to 0 by destroyMediaPlayerManagerClient; no other member
     * of this class reads it.
     */
    public long nativePointer;
    public boolean buffering;
    public int playState;
    public int videoHeight;
    public int currentTime;
    public int videoWidth;
    public int bufferedPercent;
    public int duration;

    public WhaleMediaPlayerListener listener;

    @CalledByNative
    public static WhaleMediaPlayerManagerClient createMediaPlayerManagerClient(
            long nativeMediaPlayerManager) {
        return new WhaleMediaPlayerManagerClient(nativeMediaPlayerManager);
    }

    public void start() {}

    public void pause() {}

    public void release() {}

    public void stop() {}

    public void reset() {}

    public void seekTo(int msec) {}

    public int getCurrentTime() {
        return currentTime;
    }

    public int getVolume() {
        return 0;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlayState() {
        return playState;
    }

    public int getBufferedPercent() {
        return bufferedPercent;
    }

    public boolean isBuffering() {
        return buffering;
    }

    public boolean isPlaying() {
        return false;
    }

    public @NonNull String getUrl() {
        return "";
    }

    public int getTrackType(int index) {
        return 0;
    }

    /**
     * Null is accepted. Afterwards most callbacks return early, which also stops them from
     * updating the cached fields.
     */
    public void setListener(@Nullable WhaleMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setFullscreen(boolean fullscreen) {}

    public void setPresetZoom(boolean enable) {}

    public void setZoom(int factor) {}

    public void setDisplayRect(int left, int top, int width, int height) {}

    public WhaleMediaPlayerManagerClient(long nativePointer) {
        this.nativePointer = nativePointer;
    }

    @CalledByNative
    public final void destroyMediaPlayerManagerClient() {
        // Only the pointer is zeroed; the listener and the cached values stay as they were.
        this.nativePointer = 0;
    }

    @CalledByNative
    public final void onUpdatePlayState(
            int playerState, int duration, int currentTime, int bufferedPercent) {
        // The listener check comes before the assignments, so with no listener these values are
        // dropped. For example, getDuration stays 0 if the first update arrives before any
        // listener is set.
        if (null == listener) {
            return;
        }

        this.playState = playerState;
        this.duration = duration;
        this.currentTime = currentTime;
        this.bufferedPercent = bufferedPercent;

        listener.onUpdatePlayState(playState, duration, currentTime, bufferedPercent);
    }

    @CalledByNative
    public final void onVideoSizeChanged(int width, int height) {
        if (null == listener) {
            return;
        }

        this.videoWidth = width;
        this.videoHeight = height;

        listener.onVideoSizeChanged(width, height);
    }

    @CalledByNative
    public final void onTimeUpdate(int currentTime) {
        // Unlike onUpdatePlayState, the cache is updated before the listener check, so
        // getCurrentTime follows time updates even when no listener is set.
        this.currentTime = currentTime;
        if (null == listener) {
            return;
        }

        listener.onTimeUpdate(currentTime);
    }

    @CalledByNative
    public final void onDurationChanged(int duration) {
        // Cached before the listener check, so getDuration is updated even when no listener is
        // set.
        this.duration = duration;
        if (null == listener) {
            return;
        }

        listener.onDurationChanged(duration);
    }

    @CalledByNative
    public final void onBufferingUpdate(int percent) {
        // Cached before the listener check, so getBufferedPercent is updated even when no listener
        // is set.
        this.bufferedPercent = percent;
        if (null == listener) {
            return;
        }

        listener.onBufferingUpdate(percent);
    }

    @CalledByNative
    public final void onStartComplete() {
        if (null == listener) {
            return;
        }

        listener.onStartComplete();
    }

    @CalledByNative
    public final void onPauseComplete() {
        if (null == listener) {
            return;
        }

        listener.onPauseComplete();
    }

    @CalledByNative
    public final void onSeekComplete(int currentTime) {
        if (null == listener) {
            return;
        }

        // The seek position replaces currentTime only when a listener exists, and it is stored
        // before the listener is notified.
        this.currentTime = currentTime;
        listener.onSeekComplete(currentTime);
    }

    @CalledByNative
    public final void onError(int errorType) {
        if (null == listener) {
            return;
        }

        // An error ends any buffering, so isBuffering reports false after it.
        buffering = false;
        listener.onError(errorType);
    }

    @CalledByNative
    public final void onInfo(int infoType, int extra) {
        if (null == listener) {
            return;
        }

        // Buffering start sets the flag; buffering end or the start of video rendering clears it.
        // Any other info type leaves the flag as it is but is still forwarded.
        if (infoType == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            buffering = true;
        } else if (infoType == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            buffering = false;
        } else if (infoType == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            buffering = false;
        }
        listener.onInfo(infoType, extra);
    }

    @CalledByNative
    public final void onEnterFullscreen(boolean immersive) {
        if (null == listener) {
            return;
        }

        // Passes this client along so the listener can tell which client changed fullscreen state.
        listener.onEnterFullscreen(this, immersive);
    }

    @CalledByNative
    public final void onExitedFullscreen() {
        if (null == listener) {
            return;
        }

        listener.onExitedFullscreen(this);
    }

    @CalledByNative
    public final void onSetPicturePresetComplete(boolean result) {
        if (null == listener) {
            return;
        }

        listener.onSetPicturePresetComplete(result);
    }

    @CalledByNative
    public final void onSetZoomComplete(boolean result) {
        if (null == listener) {
            return;
        }

        listener.onSetZoomComplete(result);
    }

    @CalledByNative
    public final void onClosedCaptionUpdated(int count) {
        if (null == listener) {
            return;
        }

        listener.onClosedCaptionUpdated(count);
    }

    /**
     * SOURCE retention means this annotation is discarded at compile time; its four mode values
     * run from 0 to 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerMode {
        int MODE_NONE = 0;
        int MODE_SINGLE = 1;
        int MODE_LOOP = 2;
        int MODE_SHUFFLE = 3;
    }

    /**
     * State codes 0 through 12 are consecutive integers.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_COMPLETED = 6;
    public static final int STATE_ERROR = 7;
    public static final int STATE_SEEKING = 8;
    public static final int STATE_BUFFERING = 9;
    public static final int STATE_STARTED = 10;
    public static final int STATE_RELEASED = 11;
    public static final int STATE_UNKNOWN = 12;
}
