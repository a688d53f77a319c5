/*
 * A FrameLayout that holds one RenderView at child index 0 and passes almost every setting
 * straight through to it, so callers configure rendering, pinch, rotation and mirroring on this
 * view. The init block adds the render view first and then copies XML attributes into those
 * pass-through properties. Attaching and detaching a player, size changes and orientation changes
 * also write the viewport size and portrait flag into that player's AnalyticsProperties. Measuring
 * goes through videoMeasureSpec using the render view's video size. onPause, onResume and
 * onDestroy are plain methods, not View callbacks, so the host has to call them.
 */
package com.naver.zentemex.video

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.naver.zentemex.analytics.AnalyticsProperties
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.Size
import com.naver.zentemex.utils.findView
import com.naver.zentemex.utils.videoMeasureSpec
import gen.base_module.R

class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Sole child view; every property below reads and writes it, so this view holds no rendering
     * state of its own apart from the rect.
     */
    internal val renderView = RenderView(context)
    /**
     * Reused Rect that getWindowVisibleFrame and attachPlayer fill in place; callers get the same
     * instance each time, so a held reference changes on the next call.
     */
    private val windowVisibleFrame = Rect()

    var renderRotation: Int
        get() = renderView.rotationAngle
        set(value) {
            renderView.rotationAngle = value
        }

    var renderMode: Int
        get() = renderView.rotationMode
        set(value) {
            renderView.rotationMode = value
        }

    var isPinchEnabled: Boolean
        get() = renderView.pinch.enabled
        set(value) {
            // pinch is replaced with a copy that changes one field, so this setter and the
            // minScale and maxScale setters each keep the other two pinch fields as they were.
            renderView.pinch = renderView.pinch.copy(enabled = value)
        }

    /**
     * The scaling animation duration in milliseconds.
     */
    var animationDuration: Long
        get() = renderView.animationDuration
        set(value) {
            renderView.animationDuration = value
        }

    var minScale: Float
        get() = renderView.pinch.minScale
        set(value) {
            renderView.pinch = renderView.pinch.copy(minScale = value)
        }

    var maxScale: Float
        get() = renderView.pinch.maxScale
        set(value) {
            renderView.pinch = renderView.pinch.copy(maxScale = value)
        }

    var minRotation: Int
        get() = renderView.minRotation
        set(value) {
            renderView.minRotation = value
        }

    var maxRotation: Int
        get() = renderView.maxRotation
        set(value) {
            renderView.maxRotation = value
        }

    var isRotationEnabled: Boolean
        get() = renderView.isRotationEnabled
        set(value) {
            renderView.isRotationEnabled = value
        }

    var autoRotationType: Int
        get() = renderView.autoRotationType
        set(value) {
            renderView.autoRotationType = value
        }

    /**
     * Maps to the render view's onStateListener, which reports the scale as an Int.
     */
    var onScaleChanged: ((scale: Int) -> Unit)?
        get() = renderView.onStateListener
        set(value) {
            renderView.onStateListener = value
        }

    var renderGravity: Int
        get() = renderView.gravity
        set(value) {
            renderView.gravity = value
        }

    var isMirrorEnabled: Boolean
        get() = renderView.isMirrored
        set(value) {
            renderView.isMirrored = value
        }

    var onReadyListener: (() -> Unit)?
        get() = renderView.onRenderedCallback
        set(value) {
            renderView.onRenderedCallback = value
        }

    val isScaleAnimating: Boolean
        get() = renderView.isScaleAnimating

    var displayMode: DisplayMode
        get() = renderView.displayMode
        set(value) {
            renderView.displayMode = value
        }

    var isSurfaceViewEnabled: Boolean
        get() = renderView.useSurfaceView
        set(value) {
            renderView.useSurfaceView = value
        }

    var isShutterEnabled: Boolean
        get() = renderView.isShutterEnabled
        set(value) {
            renderView.isShutterEnabled = value
        }

    var projectionType: Int
        get() = renderView.projectionType
        set(value) {
            renderView.projectionType = value
        }

    var pinchScaleMode: Int
        get() = renderView.pinchScaleMode
        set(value) {
            renderView.pinchScaleMode = value
        }

    val videoWidth: Int
        get() = renderView.videoWidth

    val videoHeight: Int
        get() = renderView.videoHeight

    //region Viewport
    @JvmOverloads
    fun captureBitmap(maxWidth: Int = 0, maxHeight: Int = 0): Bitmap? =
        renderView.getCurrentFrame(maxWidth, maxHeight)

    fun applyBitmap(bitmap: Bitmap): Bitmap? = renderView.getCurrentFrame(bitmap)

    fun setViewportSize(width: Int, height: Int) {
        renderView.setVideoSize(width, height)
    }

    /**
     * Refreshes the shared rect from the render view before returning it.
     */
    fun getWindowVisibleFrame(): Rect {
        renderView.getWindowVisibleDisplayFrame(windowVisibleFrame)
        return windowVisibleFrame
    }

    /**
     * The listener is stored on the render view, with two ints and two booleans passed through
     * unchanged.
     */
    var onViewportChanged: ((Int, Int, Boolean, Boolean) -> Unit)?
        get() = renderView.sizeChangeListener
        set(value) {
            renderView.sizeChangeListener = value
        }
    //endregion

    //region Lifecycle
    fun onDestroy() {
        Logger.debug(TAG, "onDestroy:")
        // Unlike onPause and onResume, no private event is sent to the player here.
        renderView.resetProjection()
    }

    fun onPause() {
        Logger.debug(TAG, "onPause:")
        renderView.pauseProjection()
        // The ?. skips the event when no player is attached.
        player?.sendPrivateEvent("LIFECYCLE_PAUSED")
    }

    fun onResume() {
        Logger.debug(TAG, "onResume:")
        renderView.startProjection()
        player?.sendPrivateEvent("LIFECYCLE_RESUMED")
    }
    //endregion

    //region Actions
    fun handleTouchEvent(event: MotionEvent?): Boolean = renderView.handleTouch(event)
    //endregion

    //region Initialization
    init {
        addView(renderView, 0)

        // Each attribute is read with the current property value as its default, so an absent
        // attribute leaves the render view's own value in place; the TypedArray is recycled once
        // all reads are done.
        val a = context.obtainStyledAttributes(attrs, R.styleable.VideoView)
        // Apply XML attributes, falling back to the current values
        isSurfaceViewEnabled = a.getBoolean(
            R.styleable.VideoView_zentemex_surfaceViewEnabled,
            isSurfaceViewEnabled
        )

        // Unlike the other attributes, this one falls back to a fixed 200 ms, so the duration
        // becomes 200 whenever the attribute is absent.
        animationDuration = a.getInt(
            R.styleable.VideoView_zentemex_scaleAnimateDurationMs,
            200
        ).toLong()

        isShutterEnabled = a.getBoolean(
            R.styleable.VideoView_zentemex_shutterEnabled,
            isShutterEnabled
        )

        renderGravity =
            a.getInt(R.styleable.VideoView_zentemex_render_view_gravity, renderGravity)

        isMirrorEnabled =
            a.getBoolean(R.styleable.VideoView_zentemex_mirror_enabled, isMirrorEnabled)

        a.recycle()
    }
    //endregion

    //region Player
    val player: ZenteMex?
        get() = renderView.player

    fun attachPlayer(player: ZenteMex?) {
        renderView.attachPlayer(player)
        // Fills the shared rect once at attach time.
        renderView.getWindowVisibleDisplayFrame(windowVisibleFrame)
        // Before the first layout, width and height are 0, so no size is recorded; onSizeChanged
        // records it once layout gives the view a size.
        if (width > 0 && height > 0) {
            AnalyticsProperties.forPlayer(player).viewportSize = Size(width, height)
        }
    }

    fun detachPlayer() {
        // Captured before detaching, because player reads through renderView; this ties the zero
        // size to the player that was attached.
        val detached = player
        renderView.detachPlayer()
        AnalyticsProperties.forPlayer(detached).viewportSize = Size(0, 0)
    }
    //endregion

    //region ResizableSurfaceView
    // Returns null when no ResizableSurfaceView is found under the render view
    fun fixViewport(requestLayout: Boolean) =
        (renderView.findView { it is ResizableSurfaceView } as? ResizableSurfaceView)?.fix(false, requestLayout)

    fun unfixViewport() =
        (renderView.findView { it is ResizableSurfaceView } as? ResizableSurfaceView)?.unfix(false)
    //endregion

    //region Internal
    fun resetScale(animate: Boolean = false) {
        renderView.resetScale(animate)
    }

    internal fun applyCameraMode(cameraMode: CameraMode): Boolean {
        renderView.setCameraMode(cameraMode)
        return false
    }

    internal fun setScale(scale: Float, scaleAnimateDurationMs: Int) {
        renderView.setScaleParams(scale, scaleAnimateDurationMs)
    }
    //endregion

    // Reports portrait/landscape to analytics; other orientations are ignored
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // The else branch returns from the whole method before the assignment, so a null config or
        // any orientation other than landscape or portrait leaves isPortrait unchanged.
        AnalyticsProperties.forPlayer(player).isPortrait = (
            when (newConfig?.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> false
                Configuration.ORIENTATION_PORTRAIT -> true
                else -> return
            }
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Specs derived from the video's width and height and the parent's specs replace the
        // original ones in the FrameLayout measure pass.
        val (vewWidthMeasureSpec, viewHeightMeasureSpec) = videoMeasureSpec(
            renderView.videoWidth,
            renderView.videoHeight,
            widthMeasureSpec,
            heightMeasureSpec
        )
        super.onMeasure(vewWidthMeasureSpec, viewHeightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Runs on every layout size change, including the first one from 0x0, which keeps the
        // analytics viewport size current after attachPlayer.
        AnalyticsProperties.forPlayer(player).viewportSize = Size(w, h)
    }

    companion object {
        private const val TAG = "VideoView"
    }
}
