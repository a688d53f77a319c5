/*
 * TextureView that draws WebRTC frames through a TextureEglRenderer and reports sink attach and
 * detach to a status listener. initRenderer queues the renderer's initialization, and until the
 * renderer reports initialized, frames, the layout ratio, surface creation, pause, resume and
 * clearing are ignored. When the texture surface becomes available, the EGL surface is created and
 * the view announces itself as a sink. Surface destruction, detachment from the window and
 * re-initialization announce a detach. Resolution events from the renderer hand the rotated size
 * to a ViewSizeUpdater on the main thread and then go to an optional listener.
 */
package com.naver.workson.pure.sdk.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.TextureView;
import android.view.View;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.service.WebRtcPeerConnectionManager;

import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class WebRtcVideoViewImpl extends TextureView implements VideoSink, RendererCommon.RendererEvents, VideoView.Delegate, TextureView.SurfaceTextureListener {

    /**
     * Incremented in each constructor, so every view name gets a numeric suffix.
     */
    public static int instanceCount = 0;

    public interface FrameResolutionChangeListener {
        public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    /**
     * Passed to the renderer as its name and used in log and error reports.
     */
    public final String viewName;

    public final TextureEglRenderer renderer;

    public final Object lock = new Object();

    /**
     * While false, setMirrorIfLocalPreviewTarget does nothing; setLocalPreviewTarget(false) also
     * forces mirroring off.
     */
    public boolean localPreviewTarget = false;

    /**
     * Read by onMeasure as the video size; both are zero by default.
     */
    public int desiredWidth;
    public int desiredHeight;

    public boolean mirror = false;

    public final RendererCommon.VideoLayoutMeasure layoutMeasure = new RendererCommon.VideoLayoutMeasure();

    public FrameResolutionChangeListener frameResolutionListener;
    public ViewStatusChangeListener statusListener;

    public interface ViewStatusChangeListener {
        void onAttach(VideoSink videoSink);

        void onDetach(VideoSink videoSink);
    }

    public WebRtcVideoViewImpl(Context context) {
        this(context, null);
    }

    public WebRtcVideoViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The view registers itself, so surface availability creates the EGL surface and attaches
        // the sink, and surface destruction detaches the sink.
        setSurfaceTextureListener(this);

        // 고유 뷰 이름 설정 (로깅/디버깅용)
        viewName = (getId() != View.NO_ID ? getResources().getResourceEntryName(getId()) : "WebRtcVideoViewImpl") + (instanceCount++);
        // Renderer named after the view, so its log and error reports can be matched to this view.
        renderer = new TextureEglRenderer(viewName);
    }

    @Override
    public final void onFirstFrameRendered() {

    }

    @Override
    public final void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        // Any rotation other than 0 or 180 swaps the dimensions: for example, a 640x480 buffer at
        // rotation 90 gives 480x640, while rotation 0 or 180 keeps 640x480.
        final int rotatedWidth = (rotation == 0 || rotation == 180) ? videoWidth : videoHeight;
        final int rotatedHeight = (rotation == 0 || rotation == 180) ? videoHeight : videoWidth;

        ViewSizeUpdater task = new ViewSizeUpdater(this, rotatedWidth, rotatedHeight);
        // On the main thread the size update runs inline; otherwise it is posted, because Android
        // views may only be resized on the UI thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            post(task);
        }

        // The field is read once, so a concurrent setOnFrameResolutionChangeListener(null) cannot
        // clear it between the null check and the call.
        FrameResolutionChangeListener listener = frameResolutionListener;
        if (listener != null) {
            // The listener receives the unrotated buffer size plus the rotation, not the swapped
            // values computed above.
            listener.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
        }
    }

    @Override
    public final void onFrame(VideoFrame frame) {
        // Frames that arrive before initialization completes are dropped instead of reaching the
        // renderer.
        if (!renderer.isInitialized()) {
            return;
        }
        renderer.onFrame(frame);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        ThreadUtils.checkIsOnMainThread();
        if (!renderer.isInitialized()) {
            return;
        }
        // Aspect ratio of the laid-out bounds, so the renderer can fit frames to the view's shape;
        // for example, a 1080x1920 layout gives 0.5625.
        final float layoutAspectRatio = (r - l) / (float) (b - t);
        renderer.setLayoutAspectRatio(layoutAspectRatio);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ThreadUtils.checkIsOnMainThread();

        // layoutMeasure combines the measure specs, the video size and the scaling type chosen in
        // setScaleType to decide the view size.
        final Point size = layoutMeasure.measure(widthMeasureSpec, heightMeasureSpec, desiredWidth, desiredHeight);
        setMeasuredDimension(size.x, size.y);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // If the renderer is not yet initialized, this callback neither creates the EGL surface
        // nor attaches the sink.
        if (!renderer.isInitialized()) {
            return;
        }
        Log.i("WebRtcVideoViewImpl", "onSurfaceTextureAvailable " + viewName);
        // The EGL surface is created before the sink is announced, so frames delivered after
        // onAttach have a surface to draw on.
        renderer.safeCreateSurface(surfaceTexture);

        attachVideoSink();
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        detachVideoSink();
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public final void onDetachedFromWindow() {
        // Leaving the window detaches the sink and releases the renderer, so a view that is reused
        // needs initRenderer again.
        releaseRenderer();

        super.onDetachedFromWindow();
    }

    public final void initRenderer(ViewStatusChangeListener listener) {
        // On re-initialization the current sink is detached from the old listener before the
        // listener field is replaced.
        if (renderer.isInitialized()) {
            detachVideoSink();
        }

        this.statusListener = listener;

        try {
            // The callback is set before safeInit because safeInit runs it immediately when the
            // renderer is already initialized.
            renderer.setOnInit(new RendererInitializer(this));
            EglBase eglBase = WebRtcPeerConnectionManager.getEglBase();
            // Uses the peer connection manager's shared EGL context, passes this view as the
            // RendererEvents receiver and draws with EglBase.CONFIG_PLAIN attributes and a new
            // GlRectDrawer.
            renderer.safeInit(eglBase.getEglBaseContext(), this, EglBase.CONFIG_PLAIN, new GlRectDrawer());
        } catch (Exception e) {
            Log.w("WebRtcVideoViewImpl", String.format("WebRtcVideoViewImpl::initRenderer fail - %s", e));
            ConferenceConstants.sendLogToNelo(null, e,
                    new Pair<>("class", "WebRtcVideoViewImpl"),
                    new Pair<>("method", "initRenderer"),
                    new Pair<>("message", viewName + " " + e.getMessage()));
            releaseRenderer();
            e.printStackTrace();
        }
    }

    public final void releaseRenderer() {
        Log.i("WebRtcVideoViewImpl", "release " + viewName);
        // The detach is sent even when the renderer was never initialized.
        detachVideoSink();
        if (renderer.isInitialized()) {
            // Release runs only while initialized, so a second call finds the flag cleared and
            // skips it.
            renderer.release();
        }
    }

    public final void pauseVideo() {
        if (!renderer.isInitialized()) {
            return;
        }
        // This sets the renderer's paused flag, so its onFrame skips the first-frame and
        // resolution checks.
        renderer.pauseVideo();
    }

    public final void resumeVideo() {
        if (!renderer.isInitialized()) {
            return;
        }
        // Resuming means disabling FPS reduction, which also clears the renderer's paused flag.
        renderer.disableFpsReduction();
    }

    @Override
    public final void clearView(int primary) {
        if (!renderer.isInitialized()) {
            return;
        }
        // The displayed image is cleared only when the renderer is initialized; otherwise the call
        // does nothing.
        renderer.clearImage();
    }

    @Override
    public final void onVisible() {

    }

    @Override
    public final void setScaleType(int scaleType) {
        ThreadUtils.checkIsOnMainThread();
        // 0 selects aspect fill, and any other value selects aspect fit.
        if (scaleType == 0) {
            layoutMeasure.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        } else {
            layoutMeasure.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        }

        // requestLayout makes onMeasure run again with the new scaling type.
        requestLayout();
    }

    public final void setLocalPreviewTarget(boolean isTarget) {
        // lock keeps the three mirror setters from interleaving their flag and renderer updates.
        synchronized (lock) {
            localPreviewTarget = isTarget;
            // Leaving local preview target status always turns mirroring off, both in the field
            // and in an initialized renderer.
            if (!isTarget) {
                mirror = false;
                if (renderer.isInitialized()) {
                    renderer.setMirror(false);
                }
            }
        }
    }

    public final void setMirror(boolean isMirror) {
        synchronized (lock) {
            mirror = isMirror;
            if (renderer.isInitialized()) {
                renderer.setMirror(isMirror);
            }
        }
    }

    public final void setMirrorIfLocalPreviewTarget(boolean isMirror) {
        synchronized (lock) {
            // The mirror value is ignored unless this view is the local preview target.
            if (localPreviewTarget) {
                mirror = isMirror;
                if (renderer.isInitialized()) {
                    renderer.setMirror(isMirror);
                }
            }
        }
    }

    public final void attachVideoSink() {
        // The field is read once, so the listener cannot change between the null check and the
        // call.
        ViewStatusChangeListener listener = statusListener;
        if (listener != null) {
            listener.onAttach(this);
        }
    }

    public final void detachVideoSink() {
        ViewStatusChangeListener listener = statusListener;
        if (listener != null) {
            listener.onDetach(this);
        }
    }

    @Override
    public final View getView() {
        return this;
    }

    /**
     * VideoView replaces this listener with its adapter on attach and clears it on detach.
     */
    public final void setOnFrameResolutionChangeListener(FrameResolutionChangeListener frameResolutionListener) {
        this.frameResolutionListener = frameResolutionListener;
    }
}
