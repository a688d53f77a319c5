/*
 * Owns the WebRTC objects of one local screen share. Construction starts a capture helper thread
 * and creates a screencast video source with an enabled track on it. stopScreenShare releases
 * these, plus any capturer assigned later, at most once.
 */
package com.naver.workson.pure.service;

import android.content.Context;
import android.util.Log;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * 내 화면 공유 세션 리소스(Thread, VideoSource, VideoTrack, Capturer)를 보관하는 컨테이너.
 */
public final class ScreenShareSession {
    private static final String TAG = "WebRtcMyScreenShare";

    public final Context context;
    public final EglBase eglBase;
    public final SurfaceTextureHelper surfaceTextureHelper;
    public final VideoSource videoSource;
    public final VideoTrack videoTrack;

    /**
     * Assigned by other code after construction; stopScreenShare stops and disposes it if present,
     * then clears it.
     */
    public WhaleOnScreenCapturerAndroid capturer = null;
    public volatile boolean stopped = false;
    public volatile boolean started = false;

    public ScreenShareSession(Context context, EglBase eglBase, PeerConnectionFactory factory) {
        this.context = context;
        this.eglBase = eglBase;
        this.surfaceTextureHelper = SurfaceTextureHelper.create("MyScreenCaptureThread", eglBase.getEglBaseContext(), true);
        // The isScreencast flag marks the source as screen content for WebRTC.
        this.videoSource = factory.createVideoSource(true /* isScreencast */);
        // The track draws its frames from videoSource, so it must be released before or together
        // with that source.
        this.videoTrack = factory.createVideoTrack("ARDAMSv1", this.videoSource);
        this.videoTrack.setEnabled(true);
    }

    /** idempotent. Thread.join 없음. */
    public synchronized void stopScreenShare() {
        // The flag is set before anything is released, so a repeated call returns at once;
        // synchronized keeps two threads from both passing this check.
        if (stopped) return;
        stopped = true;
        if (capturer != null) {
            // Each release is wrapped on its own, so one RuntimeException is logged and the
            // remaining objects are still released.
            try { capturer.stopCapture(); }
            catch (RuntimeException e) { Log.w(TAG, "stopMyScreenShare: stopCapture failed", e); }
            try { capturer.dispose(); } catch (RuntimeException e) { Log.w(TAG, "stopMyScreenShare: capturer.dispose failed", e); }
            capturer = null;
        }
        // The track goes before the source it was built from, and the helper thread is disposed
        // last.
        try { videoTrack.dispose(); } catch (RuntimeException e) { Log.w(TAG, "stopMyScreenShare: videoTrack.dispose failed", e); }
        try { videoSource.dispose(); } catch (RuntimeException e) { Log.w(TAG, "stopMyScreenShare: videoSource.dispose failed", e); }
        try { surfaceTextureHelper.dispose(); } catch (RuntimeException e) { Log.w(TAG, "stopMyScreenShare: surfaceTextureHelper.dispose failed", e); }
    }
}
