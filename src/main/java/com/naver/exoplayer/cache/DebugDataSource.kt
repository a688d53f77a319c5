/*
 * Wraps a DataSource, passing every call to upstream while logging each open and close and
 * counting the bytes read; getUri and addTransferListener pass straight through.
 */
package com.naver.exoplayer.cache

import android.net.Uri
import com.naver.zentemex.logger.Logger
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener

internal class DebugDataSource(private val upstream: DataSource) : DataSource {

    private var spec: DataSpec? = null
    private var bytesRead: Long = 0

    @OptIn(UnstableApi::class)
    override fun getUri(): Uri? = upstream.uri

    /**
     * The spec is stored and the count reset before upstream.open runs, so if that open throws
     * nothing is logged, but a later close still reports this spec.
     */
    override fun open(spec: DataSpec): Long {
        this.spec = spec
        bytesRead = 0
        // The open log is written only after upstream.open returns, and it shows the length that
        // call reported as readableBytes.
        return upstream.open(spec).also {
            Logger.debug(
                TAG,
                "[open] key: ${spec.key}, position: ${spec.position}, length: ${spec.length}, " +
                    "readableBytes: $it, flags: ${spec.flags}, method: ${spec.httpMethodString}, uri: ${spec.uri}"
            )
        }
    }

    override fun close() {
        Logger.debug(TAG, "[close] key: ${spec?.key}, readBytes: $bytesRead, uri: ${spec?.uri}")
        spec = null
        upstream.close()
    }

    @OptIn(UnstableApi::class)
    override fun addTransferListener(transferListener: TransferListener) = upstream.addTransferListener(transferListener)

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = upstream.read(buffer, offset, length).also {
        // Negative results signal end of input and are not counted
        if (it > 0) bytesRead += it
    }

    companion object {
        private const val TAG = "DebugDataSource"
    }
}
