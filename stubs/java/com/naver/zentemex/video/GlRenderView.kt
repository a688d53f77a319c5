// Stand-in for the player SDK's GL render view (the OpenGL renderer that composes the video's
// sprites on a TextureView), which this tree does not hold: no GL is drawn. The video goes straight
// to the view's surface: its projector hands the surface to the render view's callback as the
// renderer would hand its GL input surface. The sprite list is kept and reported, not composed.
package com.naver.zentemex.video

import android.content.Context
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.scheduler.runOnMainThread
import com.naver.zentemex.video.omnidirection.ProjectionConfig
import com.naver.zentemex.video.omnidirection.ProjectionRenderer
import java.util.concurrent.CopyOnWriteArraySet

open class GlRenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), RenderView.ProjectionRendererHolder {

    /** A drawable of the render: [source] is the part of the video frame, [target] of the view (0..1). */
    abstract class GlObject(val name: String, val source: RectF, val target: RectF) {
        abstract fun copy(): GlObject
    }

    open val projectionMode = ProjectionMode.ORTHOGRAPHIC

    override var player: ZenteMex? = null
        set(value) {
            if (field == value) return
            field?.let { detachPlayer(it) }
            field = value
            value?.let { attachPlayer(it) }
        }

    open val glObjects: MutableList<GlObject> = ArrayList()
    val currentGlObjects: List<GlObject> get() = glObjects.toList()
    val surfaceCallbacks = CopyOnWriteArraySet<SurfaceCallback>()
    private var surface: Surface? = null
    private var frozen = false
    private var recordable = false

    override val projector: ProjectionRenderer = object : ProjectionRenderer {
        override fun attachView(parentView: View, config: ProjectionConfig) = Unit
        override fun onTouchEvent(event: MotionEvent?) = false
        override fun setCameraMode(mode: CameraMode) = false
        override fun setSurfaceCallback(surfaceCallback: SurfaceCallback?) {
            surfaceCallbacks.clear()
            surfaceCallback?.let {
                surfaceCallbacks.add(it)
                surface?.let { s -> it.onSurfaceCreated(s) }
            }
        }
        override fun isAvailable() = true
        override fun resume() = Unit
        override fun pause() = Unit
        override fun release() = surfaceCallbacks.clear()
        override fun setDisplayMode(mode: DisplayMode) = Unit
    }

    init {
        surfaceTextureListener = object : SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                val created = Surface(texture)
                surface = created
                surfaceCallbacks.forEach { it.onSurfaceCreated(created) }
                NotifySurfaceChangedCallback(width, height, this@GlRenderView, created).invoke()
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
                surface?.let { NotifySurfaceChangedCallback(width, height, this@GlRenderView, it).invoke() }
            }

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                surfaceCallbacks.forEach { it.onSurfaceDestroyed() }
                surface?.release()
                surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
                if (!frozen) requestUpdate()
            }
        }
    }

    open fun attachPlayer(player: ZenteMex) = Unit

    open fun detachPlayer(player: ZenteMex) = Unit

    fun setRecordable(recordable: Boolean) {
        this.recordable = recordable
    }

    fun setFrozen(frozen: Boolean) {
        this.frozen = frozen
    }

    /** Runs the per-frame update (there is no GL frame to draw). */
    fun requestRender() {
        runOnMainThread { onUpdate() }
    }

    fun requestUpdate() = requestRender()

    open fun onUpdate(): Boolean = true

    open fun onGlObjectsChanged() = Unit

    /** Replaces the drawables with [objects] and runs [callback] once they are in place. */
    fun updateGlObjects(objects: List<GlObject>, callback: () -> Unit = {}) {
        runOnMainThread {
            GlRenderViewKt.replaceGlObjects(glObjects, objects)
            onGlObjectsChanged()
            requestRender()
            callback()
        }
    }
}
