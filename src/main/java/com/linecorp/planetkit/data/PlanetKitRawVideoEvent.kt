/*
 * Adapts raw frame fields given to the constructor into a VideoSource.VideoFrame. Its getters
 * return those fields unchanged, except the format, which is mapped through
 * SourceFormat.fromNative.
 */
package com.linecorp.planetkit.data

import android.os.SystemClock

import androidx.annotation.Keep

import com.linecorp.planetkit.video.VideoSource

import java.nio.ByteBuffer

@Keep
data class PlanetKitRawVideoEvent constructor(
    private val nByteBuffer: ByteBuffer,
    private val nSize: Int,
    private val nWidth: Int,
    private val nHeight: Int,
    private val nFormat: Int,
    private val nRotation: Int,
    private val nIsMirrored: Boolean,
    val userKey: String?
) : NativeEventParam() {

    /**
     * Captured once at construction, so getTimestamp returns the same elapsed-realtime value on
     * every call, not the time of reading.
     */
    private val currentTimeInNanos = SystemClock.elapsedRealtimeNanos()

    /**
     * Each event builds one frame object that reads this instance's fields, so getBuffer hands out
     * the same ByteBuffer reference the event holds.
     */
    val videoFrame: VideoSource.VideoFrame = object:VideoSource.VideoFrame {
        override fun getBuffer(): ByteBuffer {
            return nByteBuffer
        }

        override fun getSize(): Int {
            return nSize
        }

        override fun getWidth(): Int {
            return nWidth
        }

        override fun getHeight(): Int {
            return nHeight
        }

        override fun getFormat(): VideoSource.SourceFormat {
            return VideoSource.SourceFormat.fromNative(nFormat)
        }

        override fun getTimestamp(): Long {
            return currentTimeInNanos
        }

        override fun release() {
        }

        override fun getRotation(): Int {
            return nRotation
        }

        override fun isMirrored(): Boolean {
            return nIsMirrored
        }

    }
}
