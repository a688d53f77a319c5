/*
 * Wraps a native audio source that carries outgoing audio. It uses the same State lifecycle and
 * subclass hooks as the sink, and postData pushes frames into native code. There is no pull path.
 * Native code reports sent audio through nOnSentAudioListener, which posts each frame to an
 * "AudioSourceThread" HandlerThread. That thread exists while the listener list is non-empty. The
 * nested SourceFormat and FrameData types remain only as deprecated aliases.
 */
package com.linecorp.planetkit.audio

import android.os.Handler
import android.os.HandlerThread
import androidx.annotation.Keep
import com.linecorp.planetkit.PlanetKitLog
import com.linecorp.planetkit.session.OnSentAudioListener
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import unnamed.AudioFrame
import unnamed.AudioSampleFormat
import unnamed.ByteArrayAudioFrame
import unnamed.NativeInstance
import unnamed.NativeInstanceHolder
import unnamed.PlanetSharedLibrary

abstract class AudioSource: NativeInstanceHolder {

    val nativeHandle: NativeInstance = PlanetSharedLibrary.nativeLibrary!!.instanceFactory.create(javaClass)

    override val nativeInstance: NativeInstance
        get() = nativeHandle

    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    /**
     * Copy-on-write, so onSentAudio iteration on the handler thread is not disturbed by concurrent
     * add or remove calls.
     */
    private val listeners: MutableList<OnSentAudioListener> = CopyOnWriteArrayList()

    fun addListener(listener: OnSentAudioListener) {
        listeners.add(listener)

        // The thread and native listener are started only when the first listener is added.
        if(listeners.size == 1) {
            startListening()
        }
    }

    fun removeAllListeners() {
        listeners.clear()
        stopListening()
    }

    fun removeListener(listener: OnSentAudioListener) {
        listeners.remove(listener)

        // Native callbacks stay enabled until the last listener is removed.
        if(listeners.isEmpty()) {
            stopListening()
        }
    }

    /**
     * Disables native reporting first, then quits the looper, which discards any frames not yet
     * delivered.
     */
    private fun stopListening() {
        nEnableListener(nativeInstance.address, false)
        handlerThread?.quit()
    }

    private fun startListening() {
        handlerThread = HandlerThread("AudioSourceThread")
        handlerThread?.let {
            it.start()
            handler = Handler(it.looper)
        }
        nEnableListener(nativeInstance.address, true)
    }

    @Keep
    fun nOnSentAudioListener(array: ByteArray, offset: Int, length: Int, timestamp: Long) {
        handler?.post {
            val frame = ByteArrayAudioFrame(array, offset, length, timestamp)
            listeners.forEach { it.onSentAudio(frame) }
        }
    }


    enum class State {
        IDLED, PREPARED, STARTED, STOPPED, RELEASED
    }

    var state = State.IDLED
        private set

    protected fun changeState(newState: State) {
        PlanetKitLog.i(this, "state changing from $state to $newState")
        state = newState
    }

    protected fun logInvalidTransition(intendState: State) {
        PlanetKitLog.w(this, "invalid action to change state from $state to $intendState")
    }

    fun prepare(){
        PlanetKitLog.v(this, "prepare")

        if (state != State.IDLED) {
            logInvalidTransition(State.PREPARED)
            return
        }
        changeState(State.PREPARED)

        onPrepare()
    }

    open fun onPrepare() {}

    /**
     * PREPARED and STOPPED go straight to STARTED, while IDLED passes through prepare first; a
     * second start or a start after release returns false.
     */
    fun start(): Boolean {
        PlanetKitLog.v(this, "start")

        if (state == State.STARTED || state == State.RELEASED) {
            logInvalidTransition(State.STARTED)
            return false
        }

        if (state == State.IDLED) {
            prepare()
        }

        changeState(State.STARTED)
        onStart()
        return true
    }

    protected abstract fun onStart()

    /**
     * Only a started source can be stopped, so calling stop twice returns false the second time.
     */
    fun stop(): Boolean {
        PlanetKitLog.v(this, "stop")

        if (state != State.STARTED) {
            logInvalidTransition(State.STOPPED)
            return false
        }

        changeState(State.STOPPED)
        onStop()
        return true
    }

    protected abstract fun onStop()

    /**
     * Releasing from STARTED goes through stop, so subclasses see onStop and then onRelease; IDLED
     * and RELEASED are rejected.
     */
    fun release() {
        PlanetKitLog.v(this, "release")
        if ((state == State.RELEASED) || (state == State.IDLED)) {
            logInvalidTransition(State.RELEASED)
            return
        }
        if (state == State.STARTED) {
            stop()
        }
        changeState(State.RELEASED)
        onRelease()
    }

    open fun onRelease() {}

    /**
     * Heap-backed buffers are posted as a byte array starting at the buffer's position, and direct
     * ones as the buffer itself.
     */
    fun postData(data: AudioFrame): Boolean {
        return if (data.buffer.hasArray()) {
            // The start index counts both the slice offset into the backing array and the buffer
            // position; a copy is made only when that index is non-zero.
            val start = data.buffer.arrayOffset() + data.buffer.position()
            val array = if (start == 0) data.buffer.array() else data.buffer.array().copyOfRange(start, start + data.size.toInt())
            nPostArrayData(nativeInstance.address, array, data.format.nativeValue(), data.size, data.samplingRate, data.timestamp)
        } else {
            nPostDirectData(nativeInstance.address, data.buffer, data.format.nativeValue(), data.size, data.samplingRate, data.timestamp)
        }
    }

    private external fun nPostDirectData(nInstance: Long,
                                         buffer: ByteBuffer,
                                         nFormat: Int,
                                         size: Long,
                                         samplingRate: Int,
                                         timestamp: Long): Boolean

    private external fun nPostArrayData(nInstance: Long,
                                        buffer: ByteArray,
                                        nFormat: Int,
                                        size: Long,
                                        samplingRate: Int,
                                        timestamp: Long): Boolean

    @Keep
    @Deprecated(message = "As of 3.5, Replace AudioSource.SourceFormat with PlanetKitAudioSampleFormat",
        replaceWith = ReplaceWith("PlanetKitAudioSampleFormat"))
    /**
     * Size is bytes per sample: 2 for L16 and 4 for FLOAT.
     */
    enum class SourceFormat(val size: Int) {
        L16(2),
        FLOAT(4)
    }

    /**
     * DeprecationLevel.ERROR turns any Kotlin use of this interface into a compile error.
     */
    @Deprecated(level = DeprecationLevel.ERROR,
        message = "As of 3.5, Replace AudioSource.FrameData with AudioFrame",
        replaceWith = ReplaceWith("AudioFrame", "com.linecorp.planetkit.audio")
    )
    @Keep
    interface FrameData {
        val buffer: ByteBuffer
        val timestamp: Long
        val format: AudioSampleFormat

        val size: Long
        val samplingRate: Int
        /**
         * Derived from the byte size; for example, 1920 bytes of a 4-byte format give 480 samples.
         */
        val sampleCount: Int
            get() = (size / format.bytesPerSample()).toInt()

        fun release()
    }

    private external fun nEnableListener(nInstance: Long, isEnable: Boolean)

    companion object {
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
