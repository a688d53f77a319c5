/*
 * A GLSurfaceView that owns an external texture, gives registered callbacks a Surface wrapping it
 * so frames can be fed in, and on each redraw passes the latest frame through a list of filters.
 * On the GL thread, the renderer creates the texture and its SurfaceTexture when the EGL surface
 * is created. Each new frame sets a flag and requests a render, since the view only redraws when
 * asked. Surface creation and size changes move to the main thread, where the Surface is built and
 * callbacks are told. Assigning player moves the renderer, as an event listener, from the old
 * player to the new one.
 */
package com.naver.zentemex.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import com.naver.zentemex.HdrType
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.gl.ExtendedEGLConfigChooser
import com.naver.zentemex.gl.ExtendedEGLContextFactory
import com.naver.zentemex.gl.ExtendedEGLWindowSurfaceFactory
import com.naver.zentemex.gl.createExternalTexture
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.scheduler.runOnMainThread
import com.naver.zentemex.video.omnidirection.ProjectionConfig
import com.naver.zentemex.video.omnidirection.ProjectionRenderer
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * [VideoFilter]s를 거친 프레임들을 보여줄 [GLSurfaceView]
 */
class VideoFilterView(
  context: Context?,
  hdrRequested: Boolean = false,
  version: Int = 2,
  debug: Boolean = false,
  internal val pinchEnabled: Boolean = true,
  filters: List<VideoFilter> = listOf(DefaultVideoFilter())
) : GLSurfaceView(context), RenderView.ProjectionRendererHolder, ProjectionRenderer {
  /**
   * The renderer calls these on the GL thread: onAttached when the surface is created,
   * onSurfaceSizeChanged once after each size change, and draw on every frame.
   */
  interface VideoFilter {
    val textureTarget: Int

    fun onAttached() {
      // e.g. init
    }

    fun draw(textureId: Int, timestamp: Long, transformMatrix: FloatArray)

    fun onSurfaceSizeChanged(width: Int, height: Int)

    fun setTextureUnit(unit: Int)

    /**
     * attachGlThread sets this to route work through queueEvent onto the GL thread, and
     * detachGlThread sets it back to null.
     */
    var glThreadDispatcher: ((Runnable) -> Unit)?

    fun release()
  }

  override var player: ZenteMex? = null
    set(value) {
      // The equality check keeps a repeated assignment of the same player from adding the listener
      // twice; the old player is detached before the new one is attached.
      if (field != value) {
        val oldPlayer = field
        field = value
        oldPlayer?.let { detachPlayer(it) }
        value?.let { attachPlayer(it) }
      }
    }

  private var surfaceTexture: SurfaceTexture? = null
  private var surface: Surface? = null
  private var callback: SurfaceCallback? = null
  private val callbacks = CopyOnWriteArraySet<SurfaceCallback>()
  /**
   * Fixed at construction: true only if HDR was requested and the display supports HDR10; it picks
   * both the EGL config and the window surface.
   */
  private val hdrEnabled = hdrRequested && Companion.isHdrSupported()
  private val pinchHelper = PinchTouchHelper()
  private val renderer: VideoRenderer = VideoRenderer(filters)

  /**
   * The EGL factories and chooser must be set before setRenderer, which starts the GL thread. The
   * filter dispatchers call queueEvent, which needs that thread.
   */
  init {
    setEGLContextFactory(ExtendedEGLContextFactory(debug, version))
    setEGLConfigChooser(ExtendedEGLConfigChooser(hdrEnabled))
    setEGLWindowSurfaceFactory(ExtendedEGLWindowSurfaceFactory(hdrEnabled, debug))
    setRenderer(renderer)
    preserveEGLContextOnPause = true
    renderMode = RENDERMODE_WHEN_DIRTY
    renderer.attachGlThread()
    val action = UpdatePinchRunnable()
    pinchHelper.gestureListener = PinchGestureListener(action)
  }

  inner class VideoRenderer(private val filters: List<VideoFilter>) : Renderer, EventListener {
    private var textureId = 0
    private var surfaceTexture: SurfaceTexture? = null
    private var initialized = false
    /**
     * Atomic because the frame listener and onDrawFrame may run on different threads.
     */
    private val frameAvailable = AtomicBoolean()
    private var textureIds = IntArray(1)
    /**
     * A value of -1 means no size change is waiting to reach the filters.
     */
    private var viewportWidth = -1
    private var viewportHeight = -1
    /**
     * Stays at this value, and the matrix stays all zeros, until the first frame is latched.
     */
    private var timestamp = -Long.MAX_VALUE
    private val transformMatrix = FloatArray(16)

    @Synchronized
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
      filters.forEach {
        it.onAttached()
      }
      initialized = true
      textureId = createExternalTexture(textureIds)
      val texture = SurfaceTexture(textureId)
      surfaceTexture = texture
      texture.setOnFrameAvailableListener {
        frameAvailable.set(true)
        requestRender()
      }
      // This can run again if the EGL context is recreated; the main-thread handler then replaces
      // and releases the previous SurfaceTexture.
      this@VideoFilterView.onSurfaceTextureAvailable(texture)
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
      GLES20.glViewport(0, 0, width, height)
      viewportWidth = width
      viewportHeight = height
      this@VideoFilterView.onSurfaceTextureChanged(width, height)
    }

    override fun onDrawFrame(gl: GL10) {
      // The size saved by onSurfaceChanged reaches the filters on the next draw, for example
      // 1080x1920 once, and then resets to -1.
      if (viewportWidth != -1 && viewportHeight != -1) {
        filters.forEach {
          it.onSurfaceSizeChanged(viewportWidth, viewportHeight)
        }
        viewportWidth = -1
        viewportHeight = -1
      }
      // compareAndSet uses up the flag, so updateTexImage runs at most once per draw; a redraw
      // with no new frame reuses the last timestamp and matrix.
      if (frameAvailable.compareAndSet(true, false)) {
        val texture = checkNotNull(surfaceTexture)
        texture.updateTexImage()
        timestamp = texture.timestamp
        texture.getTransformMatrix(transformMatrix)
      }

      filters.forEach {
        it.draw(textureId, timestamp, transformMatrix)
      }
    }

    fun attachGlThread() {
      filters.forEach { filter ->
        filter.glThreadDispatcher = {
          queueEvent(it)
        }
      }
    }

    /**
     * Runs on the caller's thread and is not queued to the GL thread.
     */
    fun detachGlThread() {
      filters.forEach { filter ->
        filter.release()
        filter.glThreadDispatcher = null
      }
    }
  }

  private fun attachPlayer(player: ZenteMex) {
    player.addEventListener(renderer)
  }

  private fun detachPlayer(player: ZenteMex) {
    player.removeEventListener(renderer)
  }

  /**
   * Only the callback set here is in the set; a new one replaces the old, and null clears it.
   */
  override fun setSurfaceCallback(callback: SurfaceCallback?) {
    this.callback?.let { removeCallback(it) }
    this.callback = callback
    this.callback?.let { addCallback(it) }
  }

  private fun addCallback(callback: SurfaceCallback) {
    callbacks.add(callback)
  }

  private fun removeCallback(callback: SurfaceCallback) {
    callbacks.remove(callback)
  }

  override fun handleTouchEvent(event: MotionEvent?): Boolean {
    if (pinchEnabled) {
      pinchHelper.onTouchEvent(event)
    }
    // Always returns false, so the event is never reported as consumed, even when the pinch helper
    // receives it.
    return false
  }

  inner class UpdatePinchRunnable : Runnable {
    var pinchScale = 0f
    override fun run() {
    }
  }

  /**
   * Setting player to null goes through its setter, which removes the renderer listener from the
   * current player.
   */
  override fun release() {
    Logger.debug(TAG, "release:")
    renderer.detachGlThread()
    player = null
  }

  override fun setDisplayMode(mode: DisplayMode) {
    // Do nothing.
  }

  override fun setCameraMode(mode: CameraMode): Boolean {
    return false
  }

  override fun attachView(view: View, config: ProjectionConfig) {
    // Do nothing.
  }

  override fun isAvailable(): Boolean = true
  override val projectionRenderer: ProjectionRenderer = this

  override fun resume() {
    // Do nothing
  }

  override fun pause() {
    // Do nothing
  }

  /**
   * The new Surface is stored before the old pair is released, and callbacks get only the new
   * Surface.
   */
  private fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture) {
    runOnMainThread {
      val oldSurfaceTexture = this.surfaceTexture
      val oldSurface = this.surface
      this.surfaceTexture = surfaceTexture
      val currentSurface = Surface(surfaceTexture)
      surface = currentSurface
      releaseSurfaces(oldSurfaceTexture, oldSurface)
      callbacks.forEach {
        it.onSurfaceCreated(currentSurface)
      }
    }
  }

  private fun onSurfaceTextureChanged(width: Int, height: Int) {
    runOnMainThread {
      val currentSurface = surface
      // Skipped if no surface exists yet or if detaching has already cleared it.
      if(currentSurface!=null){
        callbacks.forEach {
          it.onSurfaceChanged(currentSurface, width, height)
        }
      }
    }
  }

  override fun onDetachedFromWindow() {
    val oldSurfaceTexture = this.surfaceTexture
    val oldSurface = this.surface
    // Callbacks hear onSurfaceDestroyed only if a surface existed. Fields are cleared before super
    // stops rendering, and the old pair is released afterwards.
    if (surface != null) {
      this.surfaceTexture = null
      this.surface = null
      callbacks.forEach {
        it.onSurfaceDestroyed()
      }
    }
    super.onDetachedFromWindow()
    releaseSurfaces(oldSurfaceTexture, oldSurface)
  }

  override fun onDimensionChanged(dimension: MediaDimension) {
    super<RenderView.ProjectionRendererHolder>.onDimensionChanged(dimension)
  }

  companion object {
    const val TAG = "VideoFilterView"
    /**
     * Lazy, so the HDR10 query runs once, on the first isHdrSupported call.
     */
    private val isDisplayHdr: Lazy<Boolean> = lazy {
      HdrType.isSupported(HdrType.HDR10)
    }

    fun isHdrSupported(): Boolean {
      return isDisplayHdr.value
    }

    private fun releaseSurfaces(
      oldSurfaceTexture: SurfaceTexture?,
      oldSurface: Surface?
    ) {
      // re-connected surface
      oldSurfaceTexture?.release()
      // Null arguments are skipped, so a pair that was never created releases nothing.
      oldSurface?.release()
    }
  }
}
