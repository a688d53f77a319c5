/*
 * Base for data sessions identified by a stream id. Subclasses receive native exceptions and
 * incoming data through the two abstract callbacks, which are kept under code shrinking.
 */
package com.linecorp.planetkit.session.data

import androidx.annotation.Keep

import java.nio.ByteBuffer

import unnamed.StreamIdProvider

internal abstract class InternalDataSession(
    sessionNInstance: Long,
    val streamId: Int
) : StreamIdProvider {

    override fun streamId(): Int {
        return streamId
    }

    @Keep
    abstract fun nOnException(nException: Int, triggered: Boolean)

    @Keep
    abstract fun onDataReceived(
        data: ByteBuffer,
        dataSize: Int,
        timestamp: Long,
        offSet: Long,
        peerId: String,
        peerServiceId: String,
    )
}
