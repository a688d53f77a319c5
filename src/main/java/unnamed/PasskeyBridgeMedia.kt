package unnamed

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import com.navercorp.nid.login.passkey.ui.activity.PasskeyBridgeActivity

/** The bridge's animation starts once the player has it ready. */
class PasskeyOnPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}

/** The animation plays on the texture as soon as it is there, and lets it go with it. */
internal class PasskeySurfaceTextureListener(
    private val activity: PasskeyBridgeActivity,
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val surface = Surface(texture)
        activity.surface = surface
        activity.playVideo(surface)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
