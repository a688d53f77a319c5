/*
 * Microphone-backed source that runs native open and close on its own daemon HandlerThread at
 * maximum priority. The lifecycle hooks only queue messages under a lock, and messageCallback
 * carries them out one at a time on that thread. audioAttributes is read from
 * PlanetKit.audioManager in onPrepare and reopen, and the next open uses it. getInstance shares
 * one instance until that instance is released.
 */
package com.linecorp.planetkit.audio

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.linecorp.planetkit.PlanetKit
import com.linecorp.planetkit.PlanetKitLog
import com.linecorp.planetkit.audio.internal.AudioAttributes
import unnamed.NativeInstance

class DefaultMicAudioSource : AudioSource() {
    /**
     * Guards handler and audioAttributes against callers on different threads.
     */
    private val lock = Any()
    private val msgOpen = 1000
    private val msgReopen = 1001
    private val msgClose = 1002
    private val msgRelease = 1003
    private var handler: Handler? = null
    private var audioAttributes: AudioAttributes? = null
    /**
     * Runs on the AudioDeviceHandler thread. The release message closes the device and then quits
     * this looper, so messages sent after it are never handled.
     */
    private val messageCallback: Handler.Callback = Handler.Callback { message ->
        val msgCode = message.what
        if (msgCode == msgOpen) {
            PlanetKitLog.v(this@DefaultMicAudioSource, "MESSAGE_AUDIO_OPEN : $audioAttributes")
            nAudioOpen(nativeInstance.address, audioAttributes!!)
        } else if (msgCode == msgReopen) {
            nAudioClose(nativeInstance.address)
            nAudioOpen(nativeInstance.address, audioAttributes!!)
            PlanetKitLog.v(this@DefaultMicAudioSource, "MESSAGE_AUDIO_REOPEN : $audioAttributes")
        } else if (msgCode == msgClose) {
            nAudioClose(nativeInstance.address)
            PlanetKitLog.v(this@DefaultMicAudioSource, "MESSAGE_AUDIO_CLOSE")
        } else if (msgCode == msgRelease) {
            nAudioClose(nativeInstance.address)
            val looper = Looper.myLooper()
            looper?.quit()
            PlanetKitLog.v(this@DefaultMicAudioSource, "MESSAGE_AUDIO_RELEASE")
        }
        true
    }

    override val nativeInstance: NativeInstance
        get() = nativeHandle

    /**
     * Needs prepare to have run, because handler is set only in onPrepare.
     */
    fun reopen() {
        synchronized(lock) {
            audioAttributes = PlanetKit.audioManager.audioAttributes
            handler!!.sendEmptyMessage(msgReopen)
        }
    }

    /**
     * prepare runs only from IDLED, so each instance creates exactly one device thread.
     */
    override fun onPrepare() {
        synchronized(lock) {
            val handlerThread = HandlerThread("AudioDeviceHandler")
            handlerThread.isDaemon = true
            handlerThread.priority = Thread.MAX_PRIORITY
            handlerThread.start()
            handler = Handler(handlerThread.looper, messageCallback)
            audioAttributes = PlanetKit.audioManager.audioAttributes
        }
    }

    override fun onStart() {
        synchronized(lock) {
            handler!!.sendEmptyMessage(msgOpen)
        }
    }

    /**
     * Removing queued open and reopen messages stops a quick start followed by stop from opening
     * the device after it was closed.
     */
    override fun onStop() {
        synchronized(lock) {
            handler!!.removeMessages(msgOpen)
            handler!!.removeMessages(msgReopen)
            handler!!.sendEmptyMessage(msgClose)
        }
    }

    /**
     * Even a close queued by stop is removed, because the release message closes the device itself
     * before the thread ends.
     */
    override fun onRelease() {
        synchronized(lock) {
            handler!!.removeMessages(msgOpen)
            handler!!.removeMessages(msgReopen)
            handler!!.removeMessages(msgClose)
            handler!!.sendEmptyMessage(msgRelease)
        }
    }

    private external fun nAudioClose(nInstance: Long)

    private external fun nAudioOpen(nInstance: Long, audioAttributes: AudioAttributes)

    companion object {
        private var instance: DefaultMicAudioSource? = null

        @JvmStatic
        fun getInstance(): DefaultMicAudioSource {
            // A released instance cannot be started again, so a fresh one takes its place.
            if (instance == null || instance!!.state == State.RELEASED) {
                instance = DefaultMicAudioSource()
            }
            return instance!!
        }

        @JvmStatic
        fun initialize() {}

        @JvmStatic
        fun create(): Long {
            return nCreate()
        }

        @JvmStatic
        fun destroy(nInstance: Long) {
            nDestroy(nInstance)
        }

        @JvmStatic
        external fun nCreate(): Long

        @JvmStatic
        external fun nDestroy(nInstance: Long)
    }
}
