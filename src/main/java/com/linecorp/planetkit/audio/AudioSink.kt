/*
 * Wraps a native audio sink and gives Kotlin three ways to use it: a lifecycle state machine, push
 * and pull paths for audio frames, and callbacks for audio that native code delivers. prepare,
 * start, stop and release check and change State, then call the subclass hooks, so a subclass only
 * supplies onStart and onStop and may override onPrepare and onRelease. postData hands a frame to
 * native code, and pullData has native code fill a registered direct buffer that SinkFrame then
 * wraps. Listener callbacks run on a HandlerThread that exists while at least one listener is
 * registered.
 */
package com.linecorp.planetkit.audio

import android.os.Handler
import android.os.HandlerThread
import androidx.annotation.Keep
import com.linecorp.planetkit.PlanetKitLog
import com.linecorp.planetkit.session.OnReceiveAudioListener
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AudioFrame
import unnamed.AudioSampleFormat
import unnamed.ByteArrayAudioFrame
import unnamed.NativeInstance
import unnamed.NativeInstanceHolder
import unnamed.PlanetSharedLibrary

abstract class AudioSink: NativeInstanceHolder {

    /**
     * Holds references to the buffers it is given, not copies, and pullData passes the same
     * dataBuffer to every frame while the requested size stays the same.
     */
    class SinkFrame(override val buffer: ByteBuffer,
                    override val format: AudioSampleFormat,
                    val frameSampleCount: Int,
                    override val samplingRate: Int,
                    val timestampBuffer: ByteBuffer): AudioFrame {
        override val timestamp: Long
        /**
         * Byte count is samples times bytes per sample; for example, 480 samples of a 2-byte
         * format give 960.
         */
        override val size: Long
            get() = (frameSampleCount * format.bytesPerSample()).toLong()

        /**
         * Nothing to free, because both buffers are fields of the AudioSink and are reused by
         * later pulls.
         */
        override fun release() {
        }

        /**
         * Rewinding and then limiting makes readers see only the frameSampleCount samples from
         * index 0; the timestamp buffer must be rewound because reading the long advances its
         * position by 8.
         */
        init {
            buffer.rewind()
            buffer.limit(frameSampleCount * format.bytesPerSample())
            timestampBuffer.rewind()
            timestamp = timestampBuffer.long
        }
    }


    val nativeHandle: NativeInstance = PlanetSharedLibrary.nativeLibrary!!.instanceFactory.create(javaClass)

    override val nativeInstance: NativeInstance
        get() = nativeHandle

    /**
     * Direct buffer registered with native code through nCacheByteBuffer; pullData replaces it
     * whenever the byte size it needs changes.
     */
    var dataBuffer: ByteBuffer? = null
    // Native code writes the timestamp of each pulled frame here
    private val timestampBuffer: ByteBuffer = ByteBuffer.allocateDirect(8).order(ByteOrder.LITTLE_ENDIAN)

    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    /**
     * Copy-on-write, so the handler thread can iterate while other threads add or remove listeners
     * without a ConcurrentModificationException.
     */
    private val listeners: MutableList<OnReceiveAudioListener> = CopyOnWriteArrayList()

    fun addListener(listener: OnReceiveAudioListener) {
        listeners.add(listener)

        // Only the change from zero to one listener creates the thread and enables native
        // callbacks; later adds reuse them.
        if(listeners.size == 1) {
            startListening()
        }
    }

    fun removeAllListeners() {
        listeners.clear()
        stopListening()
    }

    fun removeListener(listener: OnReceiveAudioListener) {
        listeners.remove(listener)

        if(listeners.isEmpty()) {
            stopListening()
        }
    }

    /**
     * Native callbacks are turned off before the looper quits, and quitting drops any frames still
     * queued on the thread.
     */
    private fun stopListening() {
        nEnableListener(nativeInstance.address, false)
        handlerThread?.quit()
    }

    /**
     * The thread and handler are created before native callbacks are enabled, so the first
     * callback already finds a handler to post to.
     */
    private fun startListening() {
        handlerThread = HandlerThread("AudioSinkThread")
        handlerThread?.let {
            it.start()
            handler = Handler(it.looper)
        }
        nEnableListener(nativeInstance.address, true)
    }

    @Keep
    fun nOnReceiveAudioListener(array: ByteArray, offset: Int, length: Int, timestamp: Long) {
        handler?.post {
            val frame = ByteArrayAudioFrame(array, offset, length, timestamp)
            listeners.forEach { it.onReceiveAudio(frame) }
        }
    }

    /**
     * Allowed moves: IDLED to PREPARED, IDLED or PREPARED or STOPPED to STARTED, STARTED to
     * STOPPED, and any state except IDLED or RELEASED to RELEASED.
     */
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
     * From IDLED this prepares first, so onPrepare always runs before the first onStart; a STOPPED
     * sink can be started again.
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
     * A sink that was never prepared cannot be released, and a started one is stopped first so
     * that onStop runs before onRelease. RELEASED is final, because prepare and start both refuse
     * it.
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
     * Heap buffers go to native as a byte array starting at the buffer's position, and direct
     * buffers as the buffer itself.
     */
    fun postData(data: AudioFrame): Boolean {
        return if (data.buffer.hasArray()) {
            // For example, with array offset 0 and position 0, the whole backing array is passed
            // without a copy and size tells native code how many bytes to read. With position 4,
            // only bytes 4 up to 4 + size are copied out.
            val start = data.buffer.arrayOffset() + data.buffer.position()
            val array = if (start == 0) data.buffer.array() else data.buffer.array().copyOfRange(start, start + data.size.toInt())
            nPostArrayData(nativeInstance.address, array, data.format.nativeValue(), data.size, data.samplingRate, data.timestamp)
        } else {
            nPostDirectData(nativeInstance.address, data.buffer, data.format.nativeValue(), data.size, data.samplingRate, data.timestamp)
        }
    }

    fun pullData(sampleRate: Int, format: AudioSampleFormat, sampleCount: Int): AudioFrame {
        // Size in bytes; for example, 480 samples of a 4-byte format need a 1920-byte buffer.
        val sampleSize = format.bytesPerSample() * sampleCount
        // Reallocate and register a new direct buffer when the required size changes
        if(dataBuffer == null || dataBuffer!!.capacity() != sampleSize) {
            val buffer = ByteBuffer.allocateDirect(sampleSize)
            this.dataBuffer = buffer
            nCacheByteBuffer(nativeInstance.address, buffer, timestampBuffer)
        }
        // Native code writes into the registered buffer and returns how many samples it produced,
        // which SinkFrame then uses as the limit.
        val frameSampleCount = nPullAudioData(nativeInstance.address, sampleRate, format.nativeValue(), sampleCount)
        return SinkFrame(
            dataBuffer!!,
            format,
            frameSampleCount,
            sampleRate,
            timestampBuffer
        )
    }

    private external fun nPullAudioData(nInstance: Long,
                                        sampleRate: Int,
                                        format: Int,
                                        sampleCount: Int): Int

    private external fun nCacheByteBuffer(nInstance: Long,
                                          dataBuffer: ByteBuffer,
                                          timestampBuffer: ByteBuffer): Boolean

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

    private external fun nEnableListener(nInstance: Long, isEnable: Boolean);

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
