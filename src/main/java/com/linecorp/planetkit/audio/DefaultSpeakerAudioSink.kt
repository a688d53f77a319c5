/*
 * Keeps one DefaultSpeakerAudioSink at a time and drives native speaker open and close on its own
 * handler thread. onPrepare must run first, since it starts the thread, creates handler3 and
 * copies the audio attributes from PlanetKit settings. onStart, onStop, reopen and onRelease only
 * post messages under lock. callback then makes the native calls in the order the messages were
 * queued. Release quits the looper, so no message posted after it is handled.
 */
package com.linecorp.planetkit.audio

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.linecorp.planetkit.PlanetKit
import com.linecorp.planetkit.PlanetKitLog
import com.linecorp.planetkit.audio.internal.AudioAttributes
import unnamed.NativeInstance

@Suppress("UNUSED")
internal class DefaultSpeakerAudioSink : AudioSink() {
    companion object {
        private var instance: DefaultSpeakerAudioSink? = null

        @JvmStatic
        fun obtain(): DefaultSpeakerAudioSink {
            val inst = instance
            // if inst is exist and released, create a new instance.
            if (inst != null && inst.state != AudioSink.State.RELEASED) {
                return inst
            }

            // The released sink is dropped and this new one becomes the shared reference.
            instance = DefaultSpeakerAudioSink()
            return instance!!
        }

        @JvmStatic
        external fun nCreate(): Long

        @JvmStatic
        external fun nDestroy(address: Long)
    }

    /**
     * Message codes for handler3; callback dispatches on these values.
     */
    private val msgOpen = 1000
    private val msgReopen = 1001
    private val msgClose = 1002
    private val msgRelease = 1003

    private val lock = Any()

    private var handler3: Handler? = null
    private var audioAttributes: AudioAttributes? = null

    fun reopen() {
        synchronized(lock) {
            // Re-reads the attributes before posting, so the close-then-open in callback uses the
            // current settings.
            audioAttributes = PlanetKit.instance.audioSettings.audioAttributes
            handler3!!.sendEmptyMessage(msgReopen)
        }
    }

    override fun onPrepare() {
        synchronized(lock) {
            val handlerThread = HandlerThread("AudioDeviceHandler")
            handlerThread.isDaemon = true
            handlerThread.priority = Thread.MAX_PRIORITY
            handlerThread.start()
            this.handler3 = Handler(handlerThread.looper, this.callback)

            audioAttributes = PlanetKit.instance.audioSettings.audioAttributes
        }
    }

    override fun onRelease() {
        synchronized(lock) {
            // Drops pending open, reopen and close, so the release close is the last native call
            // before the looper quits.
            handler3!!.removeMessages(msgOpen)
            handler3!!.removeMessages(msgReopen)
            handler3!!.removeMessages(msgClose)

            handler3!!.sendEmptyMessage(msgRelease)
        }
    }

    override fun onStart() {
        synchronized(lock) {
            handler3!!.sendEmptyMessage(msgOpen)
        }
    }

    override fun onStop() {
        synchronized(lock) {
            // Cancels queued opens and reopens, so none of them can run after this close.
            handler3!!.removeMessages(msgOpen)
            handler3!!.removeMessages(msgReopen)

            handler3!!.sendEmptyMessage(msgClose)
        }
    }

    override fun getNativeInstance(): NativeInstance {
        return nativeHandle
    }

    /**
     * Runs on the handler thread; returning true marks each message as handled.
     */
    private val callback = Handler.Callback { msg: Message ->
        val what = msg.what

        if (what == msgOpen) {
            PlanetKitLog.v(this, "MESSAGE_AUDIO_OPEN : $audioAttributes")
            nAudioOpen(getNativeInstance().address, audioAttributes!!)
        } else if (what == msgReopen) {
            // Closing before opening lets the native side start again with the updated
            // audioAttributes.
            nAudioClose(getNativeInstance().address)
            nAudioOpen(getNativeInstance().address, audioAttributes!!)
            PlanetKitLog.v(this, "MESSAGE_AUDIO_REOPEN : $audioAttributes")
        } else if (what == msgClose) {
            nAudioClose(getNativeInstance().address)
            PlanetKitLog.v(this, "MESSAGE_AUDIO_CLOSE")
        } else if (what == msgRelease) {
            nAudioClose(getNativeInstance().address)
            // Here myLooper is the handler thread's looper, so quitting it ends that thread.
            val looper = Looper.myLooper()
            looper?.quit()
            PlanetKitLog.v(this, "MESSAGE_AUDIO_RELEASE")
        }

        true
    }

    private external fun nAudioOpen(address: Long, audioAttribute: AudioAttributes)
    private external fun nAudioClose(address: Long)
}
