/*
 * Overlays the last video frame when the attached player is paused or finished, and hides itself
 * for other states. It listens for player state changes and window focus changes, both routed to
 * refreshFrame. The frame comes from renderView and is kept in the player's extras map under
 * LAST_FRAME as a SoftReference. The stored frame therefore follows the player across views and
 * can be freed under memory pressure.
 */
package com.naver.zentemex.video

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.ZenteMex
import java.lang.ref.SoftReference

class ShutterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle), EventListener {

    companion object {
        private const val LAST_FRAME = "shutter.lastFrame"
    }

    private var player: ZenteMex? = null

    var renderView: RenderView? = null

    fun setPlayer(player: ZenteMex?) {
        this.player?.removeEventListener(this)
        this.player = player
        player?.also {
            it.addEventListener(this)
        }
        refreshFrame(player?.state)
    }

    fun captureLastFrame() {
        player ?: return
        // A null frame removes the stored entry, so a missing renderView leaves no stale image.
        storeLastFrame(player!!, renderView?.getCurrentFrame()?.let { SoftReference(it) })
    }

    fun detachPlayer() {
        player?.removeEventListener(this)
    }

    private fun getLastFrame(player: ZenteMex): SoftReference<Bitmap>? {
        return player.extras[LAST_FRAME] as? SoftReference<Bitmap>
    }

    protected fun storeLastFrame(player: ZenteMex, bitmap: SoftReference<Bitmap>?) {
        if (bitmap == null) {
            player.extras.remove(LAST_FRAME)
        } else {
            player.extras[LAST_FRAME] = bitmap
        }
    }

    override fun onStateChanged(state: ZenteMex.State) {
        refreshFrame(state)
    }

    protected fun refreshFrame(state: ZenteMex.State?) {
        val preparedState = state == ZenteMex.State.PAUSED
            || state == ZenteMex.State.FINISHED

        if (preparedState) {
            if(state == ZenteMex.State.FINISHED) {
                // Finishing takes a frame only when none is stored yet, so a frame stored earlier,
                // such as one taken while paused, is kept.
                player?.let { getLastFrame(it) }?.get() ?: captureLastFrame()
            }

            // The frame is shown only while the window has focus. Without focus the image and
            // visibility stay as they are, and the code only makes sure a frame is stored.
            if (hasWindowFocus()) {
                player?.let { getLastFrame(it) }?.get()?.also {
                    setImageBitmap(player?.let { current -> getLastFrame(current) }?.get())
                    visibility = View.VISIBLE
                    return
                }
            }

            player?.let { getLastFrame(it) }?.get() ?: captureLastFrame()
        } else {
            // Any other state drops the stored frame, so the next pause captures a fresh one.
            player?.also { storeLastFrame(it, null) }
            visibility = View.INVISIBLE
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        refreshFrame(player?.state)

        super.onWindowFocusChanged(hasWindowFocus)
    }
}
