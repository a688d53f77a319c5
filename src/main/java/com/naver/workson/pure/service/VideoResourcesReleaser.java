/*
 * Releases a peer connection's media in a fixed order. Capturers go first, then the video track
 * before its source, then the SurfaceTextureHelper after its capture thread has had time to drain.
 * Renderers, the audio track and the audio source follow. The screen share session comes last, so
 * its waiters are woken only at the end. Each object is passed in at construction and held in a
 * final field. Null references are skipped, except the renderer list and its elements.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.view.WebRtcVideoViewImpl;
import com.naver.workson.pure.service.iris.effects.FrameEffect;

import java.util.ArrayList;
import java.util.Arrays;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * Tears down a peer connection's media resources: stops and disposes the camera/
 * secondary-camera/screen capturers, disposes the {@link VideoTrack},
 * {@link VideoSource}, and {@link SurfaceTextureHelper}, releases all
 * {@link WebRtcVideoViewImpl} renderers, disposes the audio track/source and marks
 * the screen share session as released.
 */
public final class VideoResourcesReleaser implements Runnable {

    public final WebRtcPeerConnectionManager manager;
    public final VideoCapturer cameraCapturer;
    public final VideoCapturer cameraCapturer2;
    public final VideoCapturer screenCapturer;
    public final VideoTrack videoTrack;
    public final VideoSource videoSource;
    public final SurfaceTextureHelper surfaceTextureHelper;
    public final ArrayList surfaceViewRendererList;
    public final boolean virtualBackgroundEnabled;
    public final AudioTrack audioTrack;
    public final AudioSource audioSource;
    public final ScreenShareSession screenShareSession;

    /**
     * The two camera capturers must be CameraVideoCapturer; the screen capturer may be any
     * VideoCapturer.
     */
    public VideoResourcesReleaser(WebRtcPeerConnectionManager manager, CameraVideoCapturer cameraCapturer, CameraVideoCapturer cameraCapturer2, VideoCapturer screenCapturer, VideoTrack videoTrack, VideoSource videoSource, SurfaceTextureHelper surfaceTextureHelper, ArrayList surfaceViewRendererList, boolean virtualBackgroundEnabled, AudioTrack audioTrack, AudioSource audioSource, ScreenShareSession screenShareSession) {
        this.manager = manager;
        this.cameraCapturer = cameraCapturer;
        this.cameraCapturer2 = cameraCapturer2;
        this.screenCapturer = screenCapturer;
        this.videoTrack = videoTrack;
        this.videoSource = videoSource;
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.surfaceViewRendererList = surfaceViewRendererList;
        this.virtualBackgroundEnabled = virtualBackgroundEnabled;
        this.audioTrack = audioTrack;
        this.audioSource = audioSource;
        this.screenShareSession = screenShareSession;
    }

    @Override
    public void run() {
        // Each non-null capturer is disposed in the finally block even when stopCapture throws, so
        // one failing capturer skips neither its own dispose nor the remaining capturers.
        for (VideoCapturer capturer : Arrays.asList(new VideoCapturer[]{this.cameraCapturer, this.cameraCapturer2, this.screenCapturer})) {
            if (capturer == null) {
                continue;
            }
            try {
                capturer.stopCapture();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                capturer.dispose();
            }
        }
        if (this.videoTrack != null) {
            this.videoTrack.dispose();
        }
        if (this.videoSource != null) {
            this.videoSource.setVideoProcessor(null);
            this.videoSource.dispose();
        }
        if (this.surfaceTextureHelper != null) {
            // Let the capture thread drain; if it does not respond, the virtual background native code is turned off.
            if (WebRtcPeerConnectionManager.runOnHandlerAndWait(this.surfaceTextureHelper.getHandler(), new NoOpRunnable(), 1000L)) {
                WebRtcPeerConnectionManager.runOnHandlerAndWait(this.surfaceTextureHelper.getHandler(), new NoOpRunnable(), 3000L);
            } else if (this.virtualBackgroundEnabled) {
                FrameEffect.disableNativeForProcess("WebRtcPeerConnectionManager", "destroyVideoResources",
                        "capture thread dead at teardown, virtual background native disabled for process");
            }
            // The helper is disposed whichever branch ran above. When the first wait fails and
            // virtual background is off, teardown goes on without the longer 3000 ms wait.
            this.surfaceTextureHelper.dispose();
        }
        // Every element is cast to WebRtcVideoViewImpl and released. A null list or a null element
        // throws NullPointerException here, and the rest of the teardown does not run.
        for (WebRtcVideoViewImpl view : (ArrayList<WebRtcVideoViewImpl>) this.surfaceViewRendererList) {
            view.releaseRenderer();
        }
        if (this.audioTrack != null) {
            this.audioTrack.dispose();
        }
        if (this.audioSource != null) {
            this.audioSource.dispose();
        }
        ScreenShareSession session = this.screenShareSession;
        if (session != null) {
            // Setting stopped and calling notifyAll under the session's monitor wakes threads
            // waiting on that session. As the last step, this wakes them only after all other
            // resources are released.
            synchronized (session) {
                session.stopped = true;
                session.notifyAll();
            }
        }
    }
}
