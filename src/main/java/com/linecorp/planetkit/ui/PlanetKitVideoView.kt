/*
 * A layout that shows video on its surface view, watches the surface's renderer for each drawn
 * frame, and keeps the last frame's width, height and rotation. The init block installs the frame
 * listener only when the renderer is an ObservableVideoRenderer. Each frame then updates the
 * stored size and rotation, which the display size and rotation properties read. Callers register
 * listeners, which are stored wrapped in forwarders. The first-frame forwarder posts to the main
 * handler, while the resolution forwarder calls through at once. Scale type, blur factor and
 * clearing are all passed to the VideoRenderView built from the same surface view.
 */
package com.linecorp.planetkit.ui

import android.content.Context
import android.util.AttributeSet
import com.linecorp.planetkit.PlanetKit
import com.linecorp.planetkit.PlanetKitLog
import com.linecorp.planetkit.video.VideoSource
import org.chromium.base.TraceEvent
import unnamed.VideoScaleType
import unnamed.VideoRenderView
import unnamed.OnFrameResolutionChangeListener
import unnamed.ObservableVideoRenderer
import unnamed.VideoViewControl
import unnamed.VideoRotation
import unnamed.VideoViewLayout

/**
 * A View that displays video frames.
 */
class PlanetKitVideoView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0):
        VideoViewLayout(context, attrs, defStyleAttr), VideoRenderView.Provider,
        VideoViewControl {
    /**
     * Set by the first frame after construction or after resetFirstFrameRendered, so the
     * first-frame listener fires once per reset rather than once per frame.
     */
    private var firstFrameRendered: Boolean = false
    private var renderFirstFrameListener: OnRenderFirstFrameListener? = null

    private var frameResolutionListener: OnFrameResolutionChangeListener? = null

    /**
     * Stays 0 until a frame is reported, and is written only by the frame callback.
     */
    var videoWidth: Int = 0
        private set
    var videoHeight: Int = 0
        private set

    /**
     * Raw rotation from the last frame, turned into a VideoRotation through
     * VideoRotation.fromValue when it is read or reported.
     */
    private var rotationValue = 0

    // Rotation values other than 0 and 2 swap width and height
    val displayWidth: Int
        get() = if (rotationValue != 0 && rotationValue != 2) videoHeight else videoWidth

    /**
     * For example, a 640x480 frame with rotation 1 gives displayWidth 480 and displayHeight 640,
     * while with rotation 2 it stays 640x480.
     */
    val displayHeight: Int
        get() = if (rotationValue != 0 && rotationValue != 2) videoWidth else videoHeight

    val videoRotation: VideoRotation
        get() = VideoRotation.fromValue(rotationValue)

    /**
     * Built from the same surfaceView whose renderer the init block observes, so rendering
     * settings and frame reports concern one surface.
     */
    private val renderView: VideoRenderView = VideoRenderView(surfaceView)

    init {
        PlanetKitLog.v(this, "init isShown: $isShown")
        // With no renderer, or one that is not an ObservableVideoRenderer, nothing is installed:
        // sizes stay 0 and neither listener is ever called.
        surfaceView?.renderer?.let {
            val base = it as? ObservableVideoRenderer
            base?.setOnFrameRenderedListener(object : ObservableVideoRenderer.OnFrameRenderedListener {
                override fun onFrameRendered(frameFormat: Int, frameWidth: Int, frameHeight: Int, viewWidth: Int, viewHeight: Int, frameRotation: Int, mirrored: Boolean) {
                    if (!isFirstFrameRendered()) {
                        firstFrameRendered = true
                        renderFirstFrameListener?.onRenderFirstFrame()
                    }

                    // Fires only when width, height or rotation differ from the stored values. The
                    // old values are saved before being overwritten so the listener gets both
                    // states. For example, the first 1280x720 frame at rotation 0 reports a change
                    // from 0x0 to 1280x720.
                    if (this@PlanetKitVideoView.videoWidth != frameWidth || this@PlanetKitVideoView.videoHeight != frameHeight || this@PlanetKitVideoView.rotationValue != frameRotation) {
                        val lastVideoWidth = this@PlanetKitVideoView.videoWidth
                        val lastVideoHeight = this@PlanetKitVideoView.videoHeight
                        val lastRotationValue = this@PlanetKitVideoView.rotationValue
                        this@PlanetKitVideoView.videoWidth = frameWidth
                        this@PlanetKitVideoView.videoHeight = frameHeight
                        this@PlanetKitVideoView.rotationValue = frameRotation
                        frameResolutionListener?.onFrameResolutionChanged(lastVideoWidth, lastVideoHeight, VideoRotation.fromValue(lastRotationValue), this@PlanetKitVideoView.videoWidth, this@PlanetKitVideoView.videoHeight, VideoRotation.fromValue(this@PlanetKitVideoView.rotationValue))
                    }
                }
            })
        }
    }

    fun isFirstFrameRendered(): Boolean {
        return firstFrameRendered
    }

    fun resetFirstFrameRendered() {
        firstFrameRendered = false
        PlanetKitLog.v(this, "resetFirstFrameRendered, isShown: $isShown")
    }

    fun setOnRenderFirstFrameListener(renderFirstFrameListener: OnRenderFirstFrameListener?) {
        // A null argument removes the listener. Otherwise it is kept inside a forwarder, so the
        // callback reaches the caller on the main thread.
        this.renderFirstFrameListener = renderFirstFrameListener?.let { RenderFirstFrameForwarder(it) }
        PlanetKitLog.v(this, "setOnRenderFirstFrameListener renderFirstFrameListener: ${renderFirstFrameListener.hashCode()}, isShown: $isShown")
    }

    fun setOnFrameResolutionChangeListener(frameResolutionChangeListener: OnFrameResolutionChangeListener?) {
        // A null argument removes the listener. The forwarder calls the caller directly, on
        // whatever thread runs the frame callback.
        frameResolutionListener = frameResolutionChangeListener?.let { FrameResolutionForwarder(it) }
        PlanetKitLog.v(this, "setOnRenderFirstFrameListener renderFirstFrameListener: ${renderFirstFrameListener.hashCode()}, isShown: $isShown")
    }

    override fun getRenderView(): VideoRenderView {
        return renderView
    }

    /**
     * Return scale type
     *
     * @see setScaleType
     *
     * @return scale type
     */
    override fun getScaleType(): VideoScaleType {
        PlanetKitLog.v(this, "getScaleType return: ${renderView.scaleType}")
        return renderView.scaleType
    }

    /**
     * Set scale type
     *
     * @param scaleType
     */
    override fun setScaleType(scaleType: VideoScaleType) {
        renderView.setScaleType(scaleType)
        PlanetKitLog.v(this, "setScaleType scaleType: $scaleType")
    }

    /**
     * Deprecated method, it does nothing.
     */
    @Deprecated(message = "As of 2.11.7, replace with setVideoSource(source) with VideoSource.addMyVideoView() and replace setVideoSource(null) with VideoSource.removeMyVideoView()",
        level = DeprecationLevel.ERROR)
    @Synchronized
    fun setVideoSource2(source: VideoSource?) {
    }

    override fun getBlurFactor(): Int {
        PlanetKitLog.v(this, "getBlurFactor return: ${renderView.blurFactor}")
        return renderView.blurFactor
    }

    override fun setBlurFactor(factor: Int) {
        renderView.setBlurFactor(factor)
        PlanetKitLog.v(this, "setBlurFactor factor: $factor")
    }

    override fun clearView(color: Int) {
        renderView.clearView(color)
        PlanetKitLog.v(this, "clearView color: $color")
    }

    /**
     * TraceEvent begin and end bracket the superclass layout so its time shows up in traces under
     * this name.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        TraceEvent.begin("PlanetKitVideoView.onLayout")
        super.onLayout(changed, l, t, r, b)
        TraceEvent.end("PlanetKitVideoView.onLayout")
    }

    /**
     * Same tracing bracket as onLayout, here around measurement.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        TraceEvent.begin("PlanetKitVideoView.onMeasure")
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        TraceEvent.end("PlanetKitVideoView.onMeasure")
    }

    private class RenderFirstFrameForwarder(private val listener: OnRenderFirstFrameListener) :
            OnRenderFirstFrameListener {
        override fun onRenderFirstFrame() {
            // Posting defers the callback to the main handler, so the log line below usually runs
            // before the listener does.
            PlanetKit.getMainHandler().post {
                listener.onRenderFirstFrame()
            }
            PlanetKitLog.v(listener, "onRenderFirstFrame")
        }
    }

    private class FrameResolutionForwarder(private val listener: OnFrameResolutionChangeListener) :
            OnFrameResolutionChangeListener {
        override fun onFrameResolutionChanged(lastVideoWidth: Int, lastVideoHeight: Int, lastRotation: VideoRotation, currentVideoWidth: Int, currentVideoHeight: Int, currentRotation: VideoRotation) {
            // Called on the thread that runs the frame callback, before logging. The caller's code
            // must handle being off the main thread.
            listener.onFrameResolutionChanged(lastVideoWidth, lastVideoHeight, lastRotation, currentVideoWidth, currentVideoHeight, currentRotation)
            PlanetKitLog.v(listener, "onFrameResolutionChanged oldWidth=$lastVideoWidth oldHeight=$lastVideoHeight oldRotation=$lastRotation newWidth=$currentVideoWidth newHeight=$currentVideoHeight newRotation=$currentRotation")
        }
    }
}
