package com.naver.zentemex.player

import java.nio.ByteBuffer

/** Receives a copy of the PCM audio the player renders (AudioSinkAdapter tees it off Media3). */
interface AudioSink {
    fun configure(sampleRate: Int, channelCount: Int, encoding: Int)
    fun enqueue(buffer: ByteBuffer)
    fun release()
}
