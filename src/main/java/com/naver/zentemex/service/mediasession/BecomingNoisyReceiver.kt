/*
 * Pauses the media session identified by the given token when the system reports that audio output
 * is about to become noisy, but only when pauseOnNoisy is true. register and unregister share an
 * atomic flag, so repeated or concurrent calls register or unregister the receiver at most once
 * per cycle. onReceive sends the pause through a MediaControllerCompat built from the session
 * token.
 */
package com.naver.zentemex.service.mediasession

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.utils.registerReceiverWithFlags
import java.util.concurrent.atomic.AtomicBoolean

class BecomingNoisyReceiver @JvmOverloads constructor(
    private val context: Context,
    token: MediaSessionCompat.Token,
    private val pauseOnNoisy: Boolean = false
) : BroadcastReceiver() {
    companion object {
        const val TAG = "BecomingNoisyReceiver"
    }

    private val intentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    private val controller = MediaControllerCompat(context, token)
    private val registered = AtomicBoolean(false)

    fun register() {
        // Only the call that flips false to true registers; if registration throws, the flag is
        // reset so a later register call can retry.
        if (registered.compareAndSet(false, true)) {
            try {
                registerReceiverWithFlags(context, this, intentFilter)
            } catch (e: Throwable) {
                Logger.error(TAG, "[register] ${e.message}")
                registered.set(false)
            }
        }
    }

    fun unregister() {
        // Does nothing when not registered, and the flag is already false even if
        // unregisterReceiver throws.
        if (registered.compareAndSet(true, false)) {
            try {
                context.unregisterReceiver(this)
            } catch (e: Throwable) {
                Logger.error(TAG, "[unregister] ${e.message}")
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // With the default pauseOnNoisy of false, the broadcast is received but ignored.
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY && pauseOnNoisy) {
            // Sends a transport control command to the media session.
            controller.transportControls.pause()
        }
    }
}
