/*
 * Shows a video as GL sprites: one sprite for the whole frame, plus one per AutoCam taken from the
 * media's "autocam" extra. Each cam sprite's source rect follows that cam's rect at the current
 * playback position. Setting the player rebuilds the sprites through applyMedia.
 * onGlObjectsChanged starts a 30 ms main-thread ticker when any object has a non-empty name and a
 * non-empty target, and the ticker moves rects only while playing. While the ticker is off, each
 * read of glObjects syncs the rects instead.
 */
package com.naver.zentemex.video

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet

import com.naver.zentemex.Frame
import com.naver.zentemex.Media
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.multiview.AutoCam
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.addDisposable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class AutoCamView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GlRenderView(context, attrs, defStyleAttr) {
    override val projectionMode = ProjectionMode.PERSPECTIVE

    override var player: ZenteMex? = null
        set(value) {
            // Assigning the same player again does nothing, so the sprites are not rebuilt.
            if (value == field) return
            field = value
            // A null player resets the view to a single full-video sprite. A player whose media is
            // null keeps the current sprites.
            value ?: run {
                applyMedia(null)
                return
            }
            val media = value.media ?: return
            applyMedia(media)
        }

    /**
     * Cams are matched to sprites by comparing camId with the GlObject name.
     */
    val autoCams: MutableList<AutoCam> = ArrayList()

    private fun applyMedia(media: Media?) {
        media ?: run {
            GlRenderViewKt.replaceGlObjects(glObjects, listOf(GlVideoSprite()))
            requestRender()
            return
        }
        // If the extra is missing or is not a List, this returns before autoCams is cleared, so
        // the previous cams and sprites stay.
        val extras = media.extras["autocam"] as? List<AutoCam> ?: return
        autoCams.clear()
        autoCams += extras
        // The first sprite shows the whole video; one sprite per cam follows it.
        val sprites = mutableListOf(GlVideoSprite()).apply {
            val position = player?.currentPosition ?: 0L
            addAll(extras.map { cam ->
                val rect = cam.rectAt(position) ?: RectF()
                GlVideoSprite(RectF(rect), RectF(), cam.camId)
            })
        }
        GlRenderViewKt.replaceGlObjects(glObjects, sprites)
        requestRender()
    }

    private val disposables = CompositeDisposable()
    /**
     * The equality guard means at most one interval subscription is held; setting false clears it
     * from disposables.
     */
    private var autoUpdating = false
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                disposables.addDisposable(
                    Observable.interval(30, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe { updateObjectPositions() }
                )
            } else {
                disposables.clear()
            }
        }

    override fun onGlObjectsChanged() {
        // Example: if only the unnamed full-video sprite exists, this is false, and reads of
        // glObjects do the syncing.
        autoUpdating = glObjects.any { it.name.isNotEmpty() && !it.target.isEmpty() }
    }

    // While the periodic updater is off, each read syncs the cam rects with the playback position.
    override val glObjects: MutableList<GlObject> = ArrayList()
        get() {
            // This sync changes source rects in place on every read, including the reads made by
            // selectedName and updateObjectPositions.
            if (!autoUpdating) {
                player?.currentPosition?.let { position ->
                    for (glObject in field) {
                        autoCams.firstOrNull { cam ->
                            cam.camId == glObject.name
                        }?.rectAt(position)?.let { rect ->
                            glObject.source.set(rect)
                        }
                    }
                }
            }
            return field
        }

    private fun updateObjectPositions() {
        // Ticks that arrive while not PLAYING are skipped, so a paused video causes no re-renders.
        if (player?.state == ZenteMex.State.PLAYING) {
            player?.currentPosition?.let { position ->
                var modified = 0
                for (glObject in glObjects) {
                    autoCams.firstOrNull { cam ->
                        cam.camId == glObject.name
                    }?.rectAt(position)?.let { rect ->
                        glObject.source.set(rect)
                        modified++
                    }
                }
                // Renders only when at least one object matched a cam that had a rect at this
                // position.
                if (modified > 0) {
                    requestRender()
                }
            }
        }
    }

    var selectedName: String? = null
        set(value) {
            if (value == field) return
            field = value
            // A null value is stored without reordering; a name that is not found is also stored
            // without reordering.
            value ?: return
            val index = glObjects.indexOfFirst { it.name == value }

            // Moves the selected object to the end so it is drawn on top.
            if (index >= 0 && index < glObjects.size - 1) {
                // Example: for [full, A, B], selecting A (index 1, size 3) gives [full, B, A]; an
                // object already last stays put.
                glObjects += glObjects.removeAt(index)
                requestRender()
            }
        }

    fun selectCam(camId: String?) {
        // A null camId drops all cam sprites but leaves autoCams as it is.
        camId ?: return run {
            GlRenderViewKt.replaceGlObjects(glObjects, listOf(GlVideoSprite()))
            requestRender()
        }
        autoCams.firstOrNull { it.camId == camId } ?: return
    }

    /**
     * Maps a child frame into fractions of the base frame. Example: base 1920x1080 and child
     * x=480, y=270, 960x540 give (0.25, 0.25, 0.75, 0.75).
     */
    private fun computeRelativeRect(base: Frame, child: Frame): RectF {
        val width = base.width.toFloat()
        val height = base.height.toFloat()
        val left = child.x / width
        val top = child.y / height
        return RectF(
            left,
            top,
            child.width / width + left,
            child.height / height + top
        )
    }

    fun withCallback(callback: () -> Unit) {
    }


    companion object {
        const val TAG = "MultiView"
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Rebuilds all sprites from the player's current media, which also reloads autoCams.
     */
    override fun onDimensionChanged(dimension: MediaDimension) {
        player?.media?.let { media ->
            applyMedia(media)
        }
    }
}
