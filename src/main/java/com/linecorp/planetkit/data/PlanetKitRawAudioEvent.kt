/*
 * Wraps raw audio bytes and their native format code, size, channel count, sampling rate and
 * timestamp as an event parameter, and exposes them through an AudioSource.FrameData view whose
 * getters read the constructor values.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

import com.linecorp.planetkit.PlanetKitException
import com.linecorp.planetkit.audio.AudioSource

import java.nio.ByteBuffer

@Keep
data class PlanetKitRawAudioEvent(private val rawData: ByteArray,
                                  private val nFormat: Int,
                                  private val nSize: Long,
                                  private val nChannel: Int,
                                  private val nSamplingRate: Int,
                                  private val nTimestamp: Long) : NativeEventParam() {

    /**
     * ByteBuffer.wrap shares rawData instead of copying it, so the buffer reflects any later
     * change to the array.
     */
    private val byteBuffer: ByteBuffer = ByteBuffer.wrap(rawData)
    val audioFrame: AudioSource.FrameData = object : AudioSource.FrameData {
            override fun release() {
            }

            // Each read searches SourceFormat for a matching streamFormat value, and throws
            // PlanetKitException when no value matches.
            override val format: AudioSource.SourceFormat
                get() = AudioSource.SourceFormat.values().find { it.streamFormat.value == nFormat } ?: throw PlanetKitException("Unknown audio format")

            override val size: Long get() = nSize
            override val audioChannel: Int get() = nChannel
            override val samplingRate: Int get() = nSamplingRate
            override val buffer: ByteBuffer get() = byteBuffer
            // For example, an nSize of 960 with a format size of 2 gives 480, and integer division
            // drops any remainder.
            override val sampleCount: Int get() = (size / format.size).toInt()
            override val timestamp: Long get() = nTimestamp
        }
}
