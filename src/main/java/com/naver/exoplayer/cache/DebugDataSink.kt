/*
 * Wraps a DataSink, passing every call to upstream while logging each open and close and counting
 * the bytes written between them; the spec and count last only from one open to the next.
 */
package com.naver.exoplayer.cache

import com.naver.zentemex.logger.Logger
import androidx.media3.datasource.DataSink
import androidx.media3.datasource.DataSpec

internal class DebugDataSink(private val upstream: DataSink) : DataSink {

    private var spec: DataSpec? = null
    private var bytesWritten: Long = 0

    override fun open(spec: DataSpec) {
        this.spec = spec
        bytesWritten = 0
        Logger.debug(
            TAG,
            "[open] key: ${spec.key}, position: ${spec.position}, length: ${spec.length}, " +
                "flags: ${spec.flags}, method: ${spec.httpMethodString}, uri: ${spec.uri}"
        )
        upstream.open(spec)
    }

    override fun close() {
        Logger.debug(TAG, "[close] key: ${spec?.key}, writeBytes: $bytesWritten, uri: ${spec?.uri}")
        spec = null
        upstream.close()
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        // The count grows only after the upstream write returns, so a write that throws adds
        // nothing.
        upstream.write(buffer, offset, length)
        bytesWritten += length
    }

    companion object {
        private const val TAG = "DebugDataSink"
    }
}
