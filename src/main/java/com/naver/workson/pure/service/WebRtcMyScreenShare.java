/*
 * Captures the device screen into a WebRTC video track for sharing. The constructor builds the
 * texture helper, video source and track up front. startScreenShare attaches a screen capturer
 * that feeds that source, and adjustOutputFormat rescales the output while capturing.
 * stopScreenShare tears everything down once and marks the object dead, either when called
 * directly or when the media projection stops. After that, getVideoTrack and startScreenShare
 * throw, so a new instance is needed to share again. The object's monitor guards the capturer
 * field and the stop sequence.
 */
package com.naver.workson.pure.service;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

class WebRtcMyScreenShare {

    private static final String TAG = "WebRtcMyScreenShare";
    final String streamId = "ARDAMSv1";
    @NonNull
    private final Context context;
    @NonNull
    private final EglBase eglBase;
    @NonNull
    private final PeerConnectionFactory peerConnectionFactory;
    @NonNull
    private final SurfaceTextureHelper surfaceTextureHelper;
    @NonNull
    private final VideoSource videoSource;
    @NonNull
    private final VideoTrack videoTrack;
    @Nullable
    private VideoCapturer capturer = null;
    /**
     * Set once by stopScreenShare and never cleared; it is volatile so ensureNotStopped sees it
     * even outside the lock.
     */
    private volatile boolean stopped = false;

    WebRtcMyScreenShare(@NonNull Context context, @NonNull EglBase eglBase, @NonNull PeerConnectionFactory peerConnectionFactory) {
        this.context = context;
        this.eglBase = eglBase;
        this.peerConnectionFactory = peerConnectionFactory;
        this.surfaceTextureHelper = SurfaceTextureHelper.create("MyScreenCaptureThread", eglBase.getEglBaseContext(), true);
        // The source is created for screencast content, and the track exposes it under streamId.
        this.videoSource = peerConnectionFactory.createVideoSource(true);
        this.videoTrack = peerConnectionFactory.createVideoTrack(streamId, videoSource);
        this.videoTrack.setEnabled(true);
    }

    /**
     * Guards against reusing an instance whose WebRTC objects have already been disposed.
     */
    private void ensureNotStopped() {
        if (stopped) {
            throw new RuntimeException("Reference invalid instance.");
        }
    }

    @NonNull
    synchronized VideoTrack getVideoTrack() {
        ensureNotStopped();
        return videoTrack;
    }

    interface StartMyScreenShareCallback {
        void onSuccess();

        void onFailed();
    }

    /**
     * Reports the outcome through the callback on the calling thread.
     */
    void startScreenShare(@NonNull Intent mediaProjectionPermissionResultIntent,
                          int width,
                          int height,
                          int frameRate,
                          @NonNull WebRtcMyScreenShare.StartMyScreenShareCallback callback) {
        ensureNotStopped();

        // If the user or the system ends the projection, onStop runs stopScreenShare, which
        // releases every resource and makes this instance unusable.
        WhaleOnScreenCapturerAndroid capturerAndroid = new WhaleOnScreenCapturerAndroid(
                mediaProjectionPermissionResultIntent,
                new MediaProjection.Callback() {
                    @Override
                    public void onStop() {
                        super.onStop();
                        stopScreenShare();
                    }
                });
        // Stopped is checked again under the lock because a stop may have run since the first
        // check; this prevents a capturer from being initialized against disposed objects.
        synchronized (this) {
            ensureNotStopped();
            capturerAndroid.initialize(this.surfaceTextureHelper, this.context, videoSource.getCapturerObserver());
            this.capturer = capturerAndroid;
        }

        // Capture starts outside the lock. Only IllegalStateException maps to onFailed, and any
        // other exception propagates. On failure the capturer stays stored, so stopScreenShare
        // still releases it.
        try {
            capturerAndroid.startCapture(width, height, frameRate);
            callback.onSuccess();
        } catch (IllegalStateException e) {
            callback.onFailed();
        }
    }

    /**
     * Calls after the first one return at once. Each release step has its own catch, so one
     * failing dispose does not stop the later ones. The capturer is stopped before the source and
     * helper it feeds are disposed.
     */
    synchronized void stopScreenShare() {
        if (stopped) {
            return;
        }

        stopped = true;

        if (capturer != null) {
            try {
                capturer.stopCapture();
            } catch (RuntimeException | InterruptedException e) {
                Log.w(TAG, "stopMyScreenShare: stopCapture failed", e);
            }

            try {
                capturer.dispose();
            } catch (RuntimeException e) {
                Log.w(TAG, "stopMyScreenShare: capturer.dispose failed", e);
            }
            capturer = null;
        }

        try {
            videoTrack.dispose();
        } catch (RuntimeException e) {
            Log.w(TAG, "stopMyScreenShare: videoTrack.dispose failed", e);
        }

        try {
            videoSource.dispose();
        } catch (RuntimeException e) {
            Log.w(TAG, "stopMyScreenShare: videoSource.dispose failed", e);
        }

        try {
            surfaceTextureHelper.dispose();
        } catch (RuntimeException e) {
            Log.w(TAG, "stopMyScreenShare: surfaceTextureHelper.dispose failed", e);
        }
    }

    /**
     * For example, (1280, 720, 15) makes the source scale frames to fit 1280x720 at 15 fps. The
     * call does nothing unless a capturer is attached.
     */
    void adjustOutputFormat(int width,
                            int height,
                            int frameRate) {
        VideoCapturer capturer;
        synchronized (this) {
            capturer = this.capturer;
            if (capturer == null) {
                // 캡처 중일 때만 조절
                return;
            }
            this.videoSource.adaptOutputFormat(width, height, frameRate);
        }
        // This runs outside the lock using the captured reference; only this capturer type also
        // resizes its capture buffer.
        if (capturer instanceof WhaleOnScreenCapturerAndroid) {
            ((WhaleOnScreenCapturerAndroid) capturer).updateBufferSize(width, height);
        }
    }
}
