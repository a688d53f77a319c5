/*
 * Hosts a ZenteMex player's video output inside a FrameLayout and sizes itself to fit the video.
 * Attaching a player registers the view as its event listener. Each media dimension then picks the
 * content view: a TextureView, a SurfaceView for secure or HDR output, a GL view driven by a 360°
 * projection renderer, or a multiview. The content view's surface callbacks hand the current
 * Surface to the player through setPlayerSurface. Video size changes trigger a layout, and
 * onMeasure computes a target size, optionally blends it with a scale ratio, animates toward it,
 * and reports the viewport to the player. On API 34, SurfaceView frames are coupled to the view
 * draw through a SurfaceSyncGroup.
 */
package com.naver.zentemex.video

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceControl
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.window.SurfaceSyncGroup

import androidx.annotation.RequiresApi

import com.naver.zentemex.Feature
import com.naver.zentemex.HdrType
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaDimensionType
import com.naver.zentemex.MediaProjectionType
import com.naver.zentemex.MediaText
import com.naver.zentemex.MultiTrack
import com.naver.zentemex.analytics.AnalyticsProperties
import com.naver.zentemex.FeatureKt
import com.naver.zentemex.createMd360ProjectionRenderer
import com.naver.zentemex.gl.supportsGles2
import com.naver.zentemex.live.LiveStatus
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.metadata.Metadata
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.LiveLatencyMode
import com.naver.zentemex.player.PlaybackParams
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.VideoQuality
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.scheduler.mainHandler
import com.naver.zentemex.ui.SharedSurface
import com.naver.zentemex.utils.DisplayUtils
import com.naver.zentemex.utils.findView
import com.naver.zentemex.utils.forEachView
import com.naver.zentemex.utils.getSiblings
import com.naver.zentemex.video.omnidirection.InteractionSensor
import com.naver.zentemex.video.omnidirection.Pinch
import com.naver.zentemex.video.omnidirection.ProjectionConfig
import com.naver.zentemex.video.omnidirection.ProjectionRenderer
import com.naver.zentemex.video.omnidirection.ProjectionRendererKt
import com.naver.zentemex.videoadvertise.AdEvent

import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

/**
 * Player가 렌더링될 뷰
 */
class RenderView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EventListener {
    companion object {
        const val DEFAULT_ANIMATION_DURATION = 200L
        const val TAG = "RenderView"
    }

    /**
     * Set by attachPlayer and cleared by detachPlayer; assigning it directly neither registers
     * this view as a listener nor hands it a surface.
     */
    var player: ZenteMex? = null
    /**
     * The dimension that built the current content view; onDimensionChanged compares against it to
     * decide whether the view can be kept.
     */
    private var mediaDimension: MediaDimension? = null
    /**
     * The Surface last handed to the player, kept so onDimensionChanged can hand it back when the
     * player has none.
     */
    private var surface: Surface? = null
    private var playerAttached = false

    /**
     * The size actually passed to super.onMeasure; it jumps to targetSize or is stepped toward it
     * by sizeAnimator.
     */
    var viewWidth = 0
    var viewHeight = 0
    /**
     * Blend factor between the size for scaleMode and the size for the current view mode; 0 turns
     * blending off, and any playbackState change drops it.
     */
    private var scaleRatio = 0f
    private var hasScale = false

    var videoWidth = 0
        private set
    var videoHeight = 0
        private set
    /**
     * Display width over height, including the pixel aspect; onMeasure and the rotation logic
     * rotate only when it is above 1.
     */
    var aspectRatio = 1f
    /**
     * Milliseconds for the size animation; when it is 0 or less, a playbackState change lays out
     * without animating.
     */
    var animationDuration = DEFAULT_ANIMATION_DURATION
    private var targetSize: Pair<Int, Int> = Pair(0, 0)
    /**
     * One AnimatorSet reused for every resize; the update listeners of its previous children are
     * stripped before each restart.
     */
    private val sizeAnimator = AnimatorSet()
    private val viewportSize = Point(0, 0)
    /**
     * Switching to true cancels any running size animation; while true, onMeasure keeps viewWidth
     * and viewHeight unchanged.
     */
    var isScaling: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new && new) {
            sizeAnimator.cancel()
        }
    }
    var reuseSurface = false
    /** The pinch zoom handed to a 360° projection renderer. */
    var pinch = Pinch(false, 1f, 8f, 1f)
    val isScaleAnimating: Boolean
        get() = sizeAnimator.isStarted
    /**
     * The video view's pinch rotation, pinch scale mode, auto rotation and projection settings: kept
     * for it to read back; this render view has no pinch rotation and takes the projection from the
     * media's dimension.
     */
    var minRotation = 0
    var maxRotation = 0
    var isRotationEnabled = false
    var autoRotationType = 0
    var pinchScaleMode = 0
    var projectionType = 0
    var gravity = Gravity.CENTER
    /**
     * The view mode that scaleRatio is measured from; setScaleRatio overwrites it and resetScale
     * reuses it.
     */
    private var scaleMode = 3
    /**
     * Running extremes of the measured height, seeded inverted so the first measure sets both;
     * onConfigurationChanged reseeds them.
     */
    var minHeight = Int.MAX_VALUE
    var maxHeight = Int.MIN_VALUE
    /**
     * Largest x and y seen in a layout that ran outside a size animation or scaling.
     */
    var offsetX = 0f
    var offsetY = 0f
    /**
     * Invoked at the end of applyDimension, once a new content view is in place.
     */
    var onRenderedCallback: (() -> Unit)? = null

    var onStateListener: ((state: Int) -> Unit)? = null
    /**
     * Called on every sized measure with the current size and whether scaling or an animation is
     * running.
     */
    var sizeChangeListener: ((width: Int, height: Int, isScaling: Boolean, isAnimating: Boolean) -> Unit)? =
        null

    /**
     * Always the child at index 0; the shutter view, when enabled, is added above it.
     */
    private var contentView: View? = null
    private var shutterView: ShutterView? = null

    private var projectionRenderer: ProjectionRenderer? = null

    /**
     * Every write goes through shouldUseSurfaceView, so the stored value may differ from the one
     * assigned; for example, assigning true on API 33 stores false when TextureView is supported.
     */
    var useSurfaceView: Boolean = shouldUseSurfaceView(false)
        set(value) {
            field = shouldUseSurfaceView(value)
        }
    var liveStream: Boolean = false

    /**
     * SurfaceView is forced when TextureView is unsupported and refused on API 33; otherwise the
     * argument is kept. For example, hdr=true on API 34 gives true.
     */
    private fun shouldUseSurfaceView(hdr: Boolean): Boolean {
        return when {
            !DisplayUtils.isTextureViewSupported() -> true

            Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> false

            else -> hdr
        }
    }

    /**
     * Every change requests a layout; the next measure animates only when a player is attached,
     * the duration is positive, content is not a SurfaceView and the view has been sized, e.g. 0×0
     * before the first measure lays out without animation.
     */
    var playbackState = 0
        set(value) {
            field = value
            hasScale = false
            val play = playerAttached && animationDuration > 0 && !useSurfaceView && viewWidth != 0 && viewHeight != 0
            setLayoutPending(play)
            onStateListener?.invoke(value)
        }

    // 0: no rotation, 1: rotate the TextureView content by rotationAngle
    var rotationMode: Int = 0
        set(value) {
            if (field != value) {
                field = value

                requestLayout()

                (findView { it is TextureView } as TextureView?)?.let { textureView ->
                    post {
                        val texture = RenderViewKt.rotateTextureView(textureView, 
                            if (rotationMode == 1
                                && aspectRatio > 1f
                            ) rotationAngle else 0
                        )

                        if (texture != null) {
                            val newSurface = SharedSurface(
                                texture,
                                ownsSurfaceTexture = false,
                                label = "RotateTextureView"
                            )

                            setPlayerSurface(newSurface)
                            this.surface = newSurface
                        }
                    }
                }
            }
        }

    /**
     * Setting a new angle forces rotationMode to 1; when the mode is already 1, only the next
     * measure's posted rotation applies the angle.
     */
    var rotationAngle: Int = 0
        set(value) {
            if (field != value) {
                field = value
                rotationMode = 1
            }
        }


    /**
     * Each change goes to the projection renderer and to the player's analytics properties.
     */
    var displayMode: DisplayMode = DisplayMode.NORMAL
        set(value) {
            field = value
            projectionRenderer?.setDisplayMode(value)
            AnalyticsProperties.forPlayer(player).displayMode = value
        }

    /**
     * Re-evaluated on each read; rotation-vector sensing is used when DisplayUtils reports support
     * for it, otherwise accelerometer plus gyroscope.
     */
    val interactionSensor: InteractionSensor
        get() = if (DisplayUtils.supportsRotationVector(context, 15)) {
            InteractionSensor.ROTATION_VECTOR
        } else {
            InteractionSensor.ACCEL_GYRO
        }

    /**
     * Reads false unless the content is a TextureView; the stored flag is reapplied as scaleX -1
     * whenever addContentView installs a new TextureView.
     */
    var isMirrored: Boolean = false
        get() = field && isTextureViewContent
        set(value) {
            field = value
            if (isTextureViewContent) {
                contentView?.scaleX = if (value) -1f else 1f
            }
        }

    /**
     * Enabling creates the shutter view once, invisible; it joins the hierarchy on the next
     * addContentView. Disabling leaves an existing shutter in place.
     */
    var isShutterEnabled: Boolean = false
        set(value) {
            field = value
            if (value && shutterView == null) {
                shutterView = ShutterView(context).apply {
                    renderView = this@RenderView
                    visibility = View.INVISIBLE
                }
            }
        }

    val cameraMode = CameraMode.NORMAL

    /**
     * Returns true only when VR_PERSPECTIVE is enabled for the player, a projection renderer is
     * set (the isAvailable read is null without one) and the renderer accepts the mode.
     */
    fun setCameraMode(mode: CameraMode): Boolean {
        if (FeatureKt.isFeatureEnabled(Feature.VR_PERSPECTIVE, player?.features)
            && projectionRenderer?.isAvailable != null
        ) {
            return projectionRenderer?.setCameraMode(mode) == true
        }
        return false
    }

    /**
     * One-shot flag that the next sized onMeasure consumes to start the size animation.
     */
    private var layoutPending = false

    /**
     * Also re-lays out the shutter so it follows the resized content.
     */
    fun setLayoutPending(pending: Boolean = false) {
        layoutPending = pending
        requestLayout()
        shutterView?.requestLayout()
    }

    /**
     * Serves SurfaceView content: a created surface goes to the player, and a destroyed one is
     * detached from the player before it is released.
     */
    private val surfaceHolderCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            Logger.debug(TAG, "surfaceCreated: ${Integer.toHexString(hashCode())}")
            val holderSurface = holder.surface
            if (holderSurface != null) {
                setPlayerSurface(holderSurface)
                surface = holderSurface
            } else {
                Logger.warn(
                    TAG,
                    "surfaceCreated : holder is null",
                    IllegalStateException("surfaceHolder is null")
                )
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            Logger.debug(
                TAG,
                "surfaceChanged: ${Integer.toHexString(hashCode())}, width = $width, height = $height"
            )
            // On API 34, ties the resized SurfaceView frame to the next view draw.
            requestSyncDraw()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            Logger.debug(TAG, "surfaceDestroyed: ${Integer.toHexString(hashCode())}")
            setPlayerSurface(null)
            surface?.release()
            surface = null
        }
    }

    /**
     * The projection renderer creates its own Surface; only creation is forwarded to the player,
     * and the change and destroy events are ignored.
     */
    private val projectionRendererSurfaceCallback = object : SurfaceCallback {
        override fun onSurfaceCreated(surface: Surface?) {
            if (surface != null) {
                this@RenderView.surface = surface
                setPlayerSurface(surface)
            }
        }

        override fun onSurfaceChanged(surface: Surface?, width: Int, height: Int) = Unit
        override fun onSurfaceDestroyed() = Unit
    }

    /**
     * Serves plain TextureView content by wrapping each new SurfaceTexture in a SharedSurface that
     * owns it.
     */
    private val textureViewCallback = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            Logger.debug(
                TAG,
                "onSurfaceTextureSizeChanged: ${Integer.toHexString(hashCode())} width = $width, height = $height"
            )
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

        // Returning true lets the TextureView release the texture itself; when a SharedSurface
        // wraps it, its reference is dropped and false is returned, so the SharedSurface releases
        // the texture once its count allows.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            Logger.debug(TAG, "onSurfaceTextureDestroyed: ${Integer.toHexString(hashCode())}")

            setPlayerSurface(null)
            this@RenderView.surface = null

            // the surface will be released by
            // SharedSurface.decrementRefCount()
            val shared = SharedSurface.findByTexture(surface) ?: return true

            shared.decrementRefCount("onSurfaceTextureDestroyed")

            // the SharedSurface holds texture
            return false
        }

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            Logger.debug(TAG, "onSurfaceTextureAvailable: ${Integer.toHexString(hashCode())}")

            val shared = SharedSurface(surface, ownsSurfaceTexture = true, label = "TextureView")
            setPlayerSurface(shared)
            this@RenderView.surface = shared
        }
    }

    var surfaceSyncEnabled = true

    /**
     * Does nothing when no player is attached; null detaches the current surface.
     */
    fun setPlayerSurface(surface: Surface?) {
        when {
            surface != null -> player?.setSurface(surface)

            else -> player?.setSurface(null)
        }
    }

    /**
     * Copies the TextureView frame into a bitmap one third of the requested size in each
     * direction, e.g. 1080×606 gives 360×202. Sizes of 0 or less fall back to this view's size,
     * and null comes back without a TextureView or when either size is 0.
     */
    @JvmOverloads
    fun getCurrentFrame(width: Int = 0, height: Int = 0): Bitmap? {
        val textureView = findView { it is TextureView } as TextureView?
        if (textureView != null) {
            val w = if (width <= 0) getWidth() else width
            val h = if (height <= 0) getHeight() else height
            if (w > 0 && h > 0) {
                val bitmap = Bitmap.createBitmap(resources.displayMetrics, w / 3, h / 3, Bitmap.Config.ARGB_8888)
                textureView.getBitmap(bitmap)
                return bitmap
            }
        }
        return null
    }

    /**
     * Fills the caller's bitmap from the TextureView, or returns null when there is none.
     */
    fun getCurrentFrame(bitmap: Bitmap): Bitmap? {
        val textureView = findView { it is TextureView } as TextureView? ?: return null
        return textureView.getBitmap(bitmap)
    }

    /**
     * Also pushes the size into any ResizableSurfaceView child so the SurfaceView can size itself.
     */
    fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height

        forEachView {
            if (this is ResizableSurfaceView) {
                this.videoWidth = width
                this.videoHeight = height
            }
        }

        requestLayout()
    }

    /**
     * Ignored for custom projections, which fill the view; otherwise the ratio blends in onMeasure
     * against the size for fromViewMode.
     */
    fun setScaleRatio(ratio: Float, fromViewMode: Int) {
        if (isCustomProjection) {
            return
        }
        hasScale = ratio != 0f
        scaleRatio = ratio
        scaleMode = fromViewMode
        requestLayout()
    }

    /** Clears the scale ratio; with [animate], the size animates to the new target. */
    fun resetScale(animate: Boolean) {
        setScaleRatio(0f, scaleMode)
        setLayoutPending(animate)
    }

    /** Sets the scale ratio from the current view mode, animated over [durationMs] when positive. */
    fun setScaleParams(scale: Float, durationMs: Int) {
        if (durationMs > 0) animationDuration = durationMs.toLong()
        setScaleRatio(scale, scaleMode)
        setLayoutPending(durationMs > 0)
    }

    /**
     * True only for a non-plain, non-multiview projection with a renderer set; multiview also sets
     * a renderer but is excluded by its type.
     */
    val isCustomProjection: Boolean
        get() {

            val projectionType = mediaDimension?.projectionType
            when {
                projectionType == MediaProjectionType.PROJECTION_PLAIN ||
                    projectionType == MediaProjectionType.PROJECTION_MULTIVIEW -> return false

                projectionRenderer?.isAvailable != null -> return true
            }
            return false
        }

    val isTextureViewContent: Boolean
        get() = contentView is android.view.TextureView

    /**
     * Always releases the previous renderer before building a new view. A projection type without
     * a usable renderer falls back to a plain view, and a failed GL TextureView creation falls
     * back to a GLSurfaceView.
     */
    private fun applyDimension(dimension: MediaDimension) {
        val stereoMode = dimension.stereoMode
        val projectionType = dimension.projectionType
        clearProjectionRenderer()
        when (projectionType) {
            MediaProjectionType.PROJECTION_PLAIN -> {
                addPlainView()
            }

            MediaProjectionType.PROJECTION_MULTIVIEW -> {
                addMultiView()
            }

            else -> {
                val renderer = createProjectionRenderer(projectionType, player?.features)
                if (renderer != null) {
                    projectionRenderer = renderer

                    val contentView = if (useSurfaceView) {
                        Logger.debug(TAG, "add GLSurfaceView")
                        GLSurfaceView(context)
                    } else {
                        Logger.debug(TAG, "add GLTextureView")
                        ProjectionRendererKt.createGLTextureView(context, null) ?: GLSurfaceView(context)
                    }
                    addContentView(contentView)
                    renderer.setSurfaceCallback(projectionRendererSurfaceCallback)
                    renderer.attachView(
                        contentView,
                        ProjectionConfig(
                            stereoMode,
                            projectionType,
                            interactionSensor,
                            pinch,
                            displayMode
                        )
                    )
                } else {
                    addPlainView()
                }
            }
        }

        // Runs for every branch, including the plain fallbacks.
        onRenderedCallback?.invoke()
    }

    /**
     * A TextureView is chosen only for media that is neither copy-protected nor HDR while
     * useSurfaceView is false; otherwise a ResizableSurfaceView is used, marked secure when
     * copy-protected.
     */
    private fun addPlainView() {
        val drmFactory = mediaDimension?.isCopyProtected ?: false
        val hdrType = mediaDimension?.hdrType?.isHdr ?: false
        val contentView = if (!drmFactory && !hdrType && !useSurfaceView) {
            Logger.debug(TAG, "add TextureView")
            TextureView(context).also {
                it.surfaceTextureListener = textureViewCallback
            }
        } else {
            Logger.debug(TAG, "add SurfaceView: copyProtected=$drmFactory, isHdr=$hdrType")
            ResizableSurfaceView(context).also {
                it.holder.addCallback(surfaceHolderCallback)
                if (drmFactory) {
                    it.setSecure(true)
                }
            }
        }
        addContentView(contentView)
    }

    /**
     * Needs a MultiView.Controller near this view; without one the media is shown as a plain view.
     */
    private fun addMultiView() {
        val mvController = findMultiViewController(this)
        if (mvController == null) {
            Logger.debug(TAG, "No MultiView.Controller. Add PLAIN surface.")
            addPlainView()
            return
        }
        Logger.debug(TAG, "add MultiView: Controller=${mvController.javaClass.simpleName}")

        // An "autocam" entry in the media extras selects AutoCamView instead of MultiView.
        val hasAutocamExtra = player?.media?.extras?.containsKey("autocam") == true
        val multiView: GlRenderView = when {
            hasAutocamExtra -> AutoCamView(context)
            else -> MultiView(context)
        }
        if (mediaDimension?.isCopyProtected ?: false) {
            multiView.setRecordable(true)
        }
        // The multiview's projector becomes the renderer, so pause, release and touch handling
        // reach it like a 360° renderer.
        projectionRenderer = multiView.projector
        projectionRenderer?.setSurfaceCallback(projectionRendererSurfaceCallback)
        addContentView(multiView)

        // The player is handed over only after the view has joined the hierarchy.
        multiView.player = player
    }

    /**
     * Replaces the previous content and shutter, puts content at index 0 with the current gravity
     * and the shutter on top, reapplies mirroring, pushes the known video size to the new view
     * and, on API 34, requests a synced draw.
     */
    private fun addContentView(contentView: View) {
        Logger.debug(TAG, "add RenderView : childCount = $childCount")
        removeContentViews()

        val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).also {
            it.gravity = gravity
        }


        this.contentView = contentView
        if (isTextureViewContent) {
            contentView.scaleX = if (isMirrored) -1f else 1f
        }
        addView(contentView, 0, lp)
        (layoutParams as? LayoutParams)?.gravity = gravity
        shutterView?.let {
            addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        setVideoSize(videoWidth, videoHeight)
        requestSyncDraw()
    }

    /**
     * The contentView field is cleared before removal, so the getters that read it see no content
     * during removal.
     */
    private fun removeContentViews() {
        if (childCount > 0) {
            contentView?.let {
                this@RenderView.contentView = null
                removeView(it)
            }
            shutterView?.let {
                removeView(it)
            }
        }
    }

    /**
     * The field is cleared before pause and release, so no later call reaches the released
     * renderer.
     */
    private fun clearProjectionRenderer() {
        Logger.debug(TAG, "clearProjectionRenderer:")
        projectionRenderer?.let { renderer ->
            projectionRenderer = null
            renderer.pause()
            renderer.release()
        }
    }

    /**
     * Returns null for plain and multiview types, for null or empty features, and when MD360 is
     * missing or GLES 2 is unsupported.
     */
    fun createProjectionRenderer(
        type: MediaProjectionType,
        features: Set<Feature>?
    ): ProjectionRenderer? {
        if (type == MediaProjectionType.PROJECTION_PLAIN || type == MediaProjectionType.PROJECTION_MULTIVIEW) {
            return null
        }
        return when {
            features.isNullOrEmpty() -> null

            !FeatureKt.containsAllFeatures(features, Feature.MD360) || !supportsGles2(context) -> null

            else -> createMd360ProjectionRenderer(context)
        }
    }

    /**
     * Moves the listener from any previous player to the new one, shows the SurfaceViews that
     * detachPlayer hid and sends "DIMENSION_REQUIRE"; the content view itself is built in
     * onDimensionChanged.
     */
    fun attachPlayer(player: ZenteMex?) {
        Logger.debug(TAG, "attach player:")
        this.player?.removeEventListener(this)
        this.player = player

        AnalyticsProperties.forPlayer(player).displayMode = displayMode

        forEachView {
            if (this is SurfaceView) {
                visibility = View.VISIBLE
            }
        }

        player?.addEventListener(this)
        player?.sendPrivateEvent("DIMENSION_REQUIRE")

        playerAttached = true

        shutterView?.setPlayer(player)
        startProjection()
    }

    /**
     * Returns early when nothing is attached. Hiding SurfaceViews with GONE makes the platform
     * destroy their surfaces. With a projection renderer, the dimension is forgotten unless it is
     * Dolby Vision, so the next dimension always rebuilds.
     */
    fun detachPlayer() {
        Logger.debug(TAG, "detach player:")
        if (!playerAttached && this.player == null) {
            return
        }
        pauseProjection()
        if (sizeAnimator.isStarted) {
            sizeAnimator.cancel()
        }
        this.player?.removeEventListener(this)
        setPlayerSurface(null)
        forEachView {
            if (this is SurfaceView) {
                visibility = View.GONE
            }
        }
        shutterView?.detachPlayer()
        if (projectionRenderer?.isAvailable != null) {
            if (mediaDimension?.hdrType != HdrType.DOLBY_VISION) {
                mediaDimension = null
            }
            clearProjectionRenderer()
        }
        player = null
        playerAttached = false
    }

    fun pauseProjection() {
        projectionRenderer?.pause()
    }

    fun startProjection() {
        projectionRenderer?.resume()
    }

    fun resetProjection() {
        clearProjectionRenderer()
    }

    /**
     * Walks up at most 7 levels: it checks the view itself, then searches each sibling's subtree,
     * then moves to the parent. It returns null once the parent is not a ViewGroup.
     */
    private fun findMultiViewController(
        view: View,
        from: Int = 0,
        to: Int = 7
    ): MultiView.Controller? {
        var currentView: View = view
        for (n in from until to) {
            if (currentView is MultiView.Controller) {
                return currentView
            }
            for (siblingView in currentView.getSiblings()) {
                val view =
                    siblingView.findView { it is MultiView.Controller } as MultiView.Controller?
                if (view != null) {
                    return view
                }
            }
            currentView = currentView.parent as? ViewGroup ?: return null
        }
        return null
    }

    /**
     * Content views that implement this get dimension updates even when onDimensionChanged keeps
     * them in place.
     */
    interface ProjectionRendererHolder {
        var player: ZenteMex?

        val projector: ProjectionRenderer

        fun onDimensionChanged(dimension: MediaDimension) {}
    }

    /**
     * In NORMAL display mode with a renderer set, forwards the event and returns false; in every
     * other case it returns true without forwarding.
     */
    fun handleTouch(ev: MotionEvent?): Boolean {
        if (displayMode == DisplayMode.NORMAL) {
            projectionRenderer?.let {
                it.onTouchEvent(ev)
                return false
            }
        }
        return true
    }

    /**
     * For example, 1440×1080 with a pixel ratio of 1.333 gives an aspect of about 1.78; a height
     * of 0 gives 1.
     */
    override fun onVideoSizeChanged(
        widthPx: Int,
        heightPx: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        aspectRatio = when {
            heightPx == 0 -> 1f

            else -> widthPx * pixelWidthHeightRatio / heightPx
        }
        setVideoSize(widthPx, heightPx)
    }

    /**
     * Sizes itself only once the video size is known and a parent exists. The view mode is 0 for
     * live, 1 for a custom projection, and playbackState otherwise.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if ((videoWidth > 0) && (videoHeight > 0) && getParent() != null) {
            measurePending = false
            val desWidth = MeasureSpec.getSize(widthMeasureSpec)
            val desHeight = MeasureSpec.getSize(heightMeasureSpec)
            val viewMode = when {
                liveStream -> 0
                isCustomProjection -> 1
                else -> this.playbackState
            }
            val rotation = if (this.rotationMode == 1 &&
                this.aspectRatio > 1f
            ) this.rotationAngle else 0

            targetSize = RenderViewKt.computeScaledSize(
                desWidth,
                desHeight,
                videoWidth,
                videoHeight,
                aspectRatio,
                viewMode,
                rotation
            )
            // Blends toward the size for scaleMode: both branches equal target + (from − target) ×
            // ratio. For example, target 1000×560, from 800×450 and ratio 0.5 give 900×505; ratio
            // 1 gives the from size.
            if (hasScale) {
                if (viewMode != scaleMode) {
                    val fromViewMode = scaleMode
                    val rotation = if (rotationMode == 1 && aspectRatio > 1f)
                        rotationAngle else 0
                    val fromTargetSize = RenderViewKt.computeScaledSize(
                        desWidth,
                        desHeight,
                        videoWidth,
                        videoHeight,
                        aspectRatio,
                        fromViewMode,
                        rotation
                    )
                    val width: Int
                    val height: Float
                    if (fromTargetSize.first < targetSize.first) {
                        width = (targetSize.first - (targetSize.first - fromTargetSize.first) * scaleRatio).toInt()
                        height = targetSize.second - (targetSize.second - fromTargetSize.second) * scaleRatio
                    } else {
                        width = (targetSize.first + (fromTargetSize.first - targetSize.first) * scaleRatio).toInt()
                        height = targetSize.second + (fromTargetSize.second - targetSize.second) * scaleRatio
                    }
                    targetSize = Pair(width, height.toInt())
                }
            }

            // Starts a width and height animation from the current size to the target. Each update
            // requests a layout, so this method runs again on each frame.
            if (layoutPending) {
                layoutPending = false
                val widthAnimator = ValueAnimator.ofInt(viewWidth, targetSize.first)
                widthAnimator.addUpdateListener {
                    viewWidth = it.animatedValue as Int
                    requestLayout()
                }

                val heightAnimator = ValueAnimator.ofInt(viewHeight, targetSize.second)
                heightAnimator.addUpdateListener {
                    viewHeight = it.animatedValue as Int
                    requestLayout()
                }

                sizeAnimator.apply {
                    childAnimations.forEach { (it as? ValueAnimator)?.removeAllUpdateListeners() }
                    playTogether(widthAnimator, heightAnimator)
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = animationDuration
                    start()
                }
            }
            // Outside animation and scaling the target is taken directly, and only those sizes
            // update the height extremes.
            if (!(sizeAnimator.isStarted || isScaling)) {
                viewWidth = targetSize.first
                viewHeight = targetSize.second
                minHeight = min(minHeight, viewHeight)
                maxHeight = max(maxHeight, viewHeight)
            }
            // Reported to the player on every measure, clamped so no negative size is sent.
            viewportSize.set(viewWidth.coerceAtLeast(0), viewHeight.coerceAtLeast(0))
            player?.sendPrivateEvent("VIEWPORT_SIZE_CHANGED", viewportSize)

            sizeChangeListener?.invoke(
                viewWidth,
                viewHeight,
                isScaling,
                sizeAnimator.isStarted
            )
            // Measures children at the computed size while keeping the parent's measure modes.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.getMode(heightMeasureSpec))
            )
            // Rotation is re-applied after each measure, posted so it runs once measuring has
            // finished.
            if (rotationMode != 0) {
                val textureView = findView { it is TextureView } as TextureView?
                if (textureView != null) {
                    post {
                        RenderViewKt.rotateTextureView(textureView, 
                            if (rotationMode == 1
                                && aspectRatio > 1f
                            ) rotationAngle else 0
                        )
                    }
                }
            }
        } else {
            // Without a video size or parent, measures normally and reports the previous layout
            // size. measurePending makes onAttachedToWindow request another layout.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            viewportSize.set(width.coerceAtLeast(0), height.coerceAtLeast(0))
            player?.sendPrivateEvent("VIEWPORT_SIZE_CHANGED", viewportSize)
            measurePending = true
        }
    }

    /**
     * A configuration change restarts height tracking, seeding maxHeight with the parent's current
     * height.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        minHeight = Int.MAX_VALUE
        maxHeight = (parent as? View)?.height ?: Int.MIN_VALUE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!sizeAnimator.isStarted && !isScaling) {
            offsetY = max(offsetY, y)
            offsetX = max(offsetX, x)
        }
    }

    /**
     * On API 34, marks the pending sync group ready after the children draw, releasing the
     * SurfaceView frame with this draw.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && surfaceSyncEnabled) {
            surfaceSyncGroup?.markSyncReady()
        }
    }

    /**
     * Applies only on API 34 with SurfaceView content and syncing enabled.
     */
    private fun requestSyncDraw() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return
        }
        val surfaceView = this.contentView as? SurfaceView
        if (!surfaceSyncEnabled || surfaceView == null) {
            return
        }
        surfaceSyncGroup?.postSyncGroup(mainHandler, surfaceView) {
            invalidate()
        }
    }

    private val surfaceSyncGroup: SurfaceSyncGroupCompatV34? = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        SurfaceSyncGroupCompatV34()
    } else {
        null
    }

    /**
     * Holds at most one pending group between postSyncGroup and markSyncReady; markSyncReady drops
     * it, and a second post before a draw replaces it.
     */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    class SurfaceSyncGroupCompatV34 {
        var syncGroup: SurfaceSyncGroup? = null

        fun markSyncReady() {
            syncGroup?.markSyncReady()
            syncGroup = null
        }

        /**
         * Posted to the handler so the group is built on that handler's thread, after the current
         * callback.
         */
        fun postSyncGroup(handler: Handler, surfaceView: SurfaceView, onSynced: Runnable) {
            handler.post {
                attachSyncGroup(surfaceView, this, onSynced)
            }
        }

        companion object {
            /**
             * Gives up when the SurfaceView has no root surface control or the group refuses it.
             * Otherwise it stores the group, runs onSynced (which invalidates the view so
             * dispatchDraw follows) and applies an empty transaction on the next draw.
             */
            private fun attachSyncGroup(
                surfaceView: SurfaceView,
                surfaceSyncGroup: SurfaceSyncGroupCompatV34,
                onSynced: Runnable
            ) {

                val root = surfaceView.rootSurfaceControl ?: return
                // Create a sync group and add the view's root surface control to it.
                val syncGroup = SurfaceSyncGroup("exo-sync-b-334901521")
                val isAdded = syncGroup.add(root) {
                    onSyncComplete()
                }
                if (!isAdded) {
                    return
                }
                surfaceSyncGroup.syncGroup = syncGroup
                onSynced.run()
                root.applyTransactionOnDraw(SurfaceControl.Transaction())
            }

            private fun onSyncComplete() {
            }
        }
    }

    private var measurePending = false

    /**
     * A measure that ran before a parent or video size existed is repeated now.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (measurePending) {
            setLayoutPending(false)
        }
    }

    /**
     * Only pauses the renderer; startProjection resumes it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        projectionRenderer?.pause()
    }

    /**
     * This override and the pass-through listener overrides below only forward to the
     * EventListener defaults.
     */
    override fun onAdEvent(event: AdEvent) {
        super.onAdEvent(event)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        super.onAudioFocusChange(focusChange)
    }

    override fun onAudioSessionId(sessionId: Int) {
        super.onAudioSessionId(sessionId)
    }

    override fun onAudioTrackChanged(audioTrack: AudioTrack) {
        super.onAudioTrackChanged(audioTrack)
    }

    override fun onCueText(text: String) {
        super.onCueText(text)
    }

    /**
     * Empty dimensions drop the renderer and content. With reuseSurface, an equal dimension keeps
     * the view, notifies a ProjectionRendererHolder and re-hands the stored surface if the player
     * has none. Any other dimension rebuilds the view.
     */
    override fun onDimensionChanged(dimension: MediaDimension) {
        Logger.debug(TAG, "onDimensionChanged: this.mediaDimension  = $mediaDimension mediaDimension = $dimension")

        liveStream = player?.isLive == true
        when {
            dimension.type == MediaDimensionType.DIMENSION_EMPTY -> {
                clearProjectionRenderer()
                removeContentViews()

                mediaDimension = dimension
            }
            reuseSurface && (mediaDimension == dimension) -> {
                (contentView as? ProjectionRendererHolder)?.onDimensionChanged(dimension)

                if (this@RenderView.player?.surface == null) {
                    setPlayerSurface(this@RenderView.surface)
                }
            }
            else -> {
                mediaDimension = dimension

                applyDimension(dimension)
            }
        }
    }

    override fun onError(exception: ZenteMexException) {
        super.onError(exception)
    }

    override fun onLiveLatencyChanged(liveLatencyMode: LiveLatencyMode, playbackRate: String) {
        super.onLiveLatencyChanged(liveLatencyMode, playbackRate)
    }

    override fun onLiveMetadataChanged(metadata: Any) {
        super.onLiveMetadataChanged(metadata)
    }

    override fun onLiveStatusChanged(liveStatus: LiveStatus, oldStatus: LiveStatus?) {
        super.onLiveStatusChanged(liveStatus, oldStatus)
    }

    override fun onLoaded() {
        super.onLoaded()
    }

    override fun onMediaTextChanged(mediaText: MediaText?) {
        super.onMediaTextChanged(mediaText)
    }

    override fun onMetadataChanged(metadata: List<Metadata>) {
        super.onMetadataChanged(metadata)
    }

    override fun onMultiTrackChanged(multiTrack: MultiTrack) {
        super.onMultiTrackChanged(multiTrack)
    }

    override fun onPlayStarted() {
        super.onPlayStarted()
    }

    override fun onPlaybackParamsChanged(old: PlaybackParams, new: PlaybackParams) {
        super.onPlaybackParamsChanged(old, new)
    }

    override fun onPlaybackSpeedChanged(speed: Int) {
        super.onPlaybackSpeedChanged(speed)
    }

    /**
     * "INVALIDATE_SURFACE" rebuilds the content view for the current non-empty dimension; other
     * types are ignored and the default is not called.
     */
    override fun onPrivateEvent(type: String, extras: Any?) {
        if (type == "INVALIDATE_SURFACE") {
            mediaDimension?.let {
                if (it.type != MediaDimensionType.DIMENSION_EMPTY) {
                    Logger.debug(TAG, "onPrivateEvent: INVALIDATE_SURFACE")
                    applyDimension(it)
                }
            }
        }

    }

    override fun onProgress(position: Long, duration: Long, bufferedPercent: Long) {
        super.onProgress(position, duration, bufferedPercent)
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
    }

    override fun onSeekFinished(position: Long, fromUser: Boolean) {
        super.onSeekFinished(position, fromUser)
    }

    override fun onSeekStarted(paramsMs: Long, positionMs: Long, isRepeat: Boolean) {
        super.onSeekStarted(paramsMs, positionMs, isRepeat)
    }

    /**
     * Player state changes are not used here; playbackState is set separately.
     */
    override fun onStateChanged(state: ZenteMex.State) {
        super.onStateChanged(state)
    }

    override fun onTimelineChanged(isMediaJson: Boolean) {
        super.onTimelineChanged(isMediaJson)
    }

    @Deprecated("use [onVideoTrackChanged]")
    override fun onVideoQualityChanged(videoQuality: VideoQuality) {
        super.onVideoQualityChanged(videoQuality)
    }

    /**
     * Track changes leave the view alone; resizing comes through onVideoSizeChanged.
     */
    override fun onVideoTrackChanged(videoTrack: VideoTrack) {
        super.onVideoTrackChanged(videoTrack)
    }
}
