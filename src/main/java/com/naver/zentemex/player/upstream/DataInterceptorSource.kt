/*
 * Lets a DataInterceptor answer each open of a wrapped media3 DataSource, or pass it through to
 * that DataSource. open turns the DataSpec and the fixed params into a request. The interceptor
 * then returns its own response, proceeds through the lambda that opens the upstream and wraps it,
 * or returns null, in which case the upstream is opened directly. Reads use the held response
 * stream if there is one, otherwise the upstream.
 */
package com.naver.zentemex.player.upstream

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.naver.zentemex.player.DataInterceptor
import java.io.InputStream

internal class DataInterceptorSource(
    private val upstream: DataSource,
    private val interceptor: DataInterceptor,
    private val params: Map<String, Any?>
) : DataSource {
    class Factory(
        private val upstreamFactory: DataSource.Factory,
        private val interceptor: DataInterceptor,
        private val params: Map<String, Any?>
    ) : DataSource.Factory {
        override fun createDataSource(): DataSource {
            // Each created source gets a fresh upstream, but all of them share the same
            // interceptor and params.
            return DataInterceptorSource(upstreamFactory.createDataSource(), interceptor, params)
        }
    }

    private var response: DataInterceptor.Response? = null
    private var stream: InputStream? = null
    private var delegated: Boolean = false

    override fun getUri(): Uri? {
        return response?.request?.uri ?: upstream.uri
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        // An intercepted response's headers take priority and are copied into a mutable map;
        // without one, the upstream's headers pass through.
        return response?.headers?.mapValues { (_, v) -> v.toList() }?.toMutableMap() ?: upstream.responseHeaders
    }

    override fun addTransferListener(listener: TransferListener) {
        upstream.addTransferListener(listener)
    }

    override fun open(dataSpec: DataSpec): Long {
        val request = DataInterceptorSourceKt.toRequest(dataSpec, params)
        val response = interceptor.intercept(request) {
            delegated = true
            val upstreamLength = upstream.open(DataInterceptorSourceKt.toDataSpec(it))
            DataInterceptor.Response(
                request = it,
                data = UpstreamInputStream(upstream, upstreamLength),
                headers = upstream.responseHeaders.fixContentLength(upstreamLength),
                length = upstreamLength
            )
        }

        if (response == null) {
            delegated = true
            return upstream.open(dataSpec)
        }

        // An error carried by the response aborts the open; if the interceptor had proceeded,
        // delegated is already true, so close still closes the upstream.
        response.error?.let { throw it }

        // Only the stored copy gets the corrected header; the returned length and the stream come
        // from the response as given.
        val fixedByHeader = response.copy(headers = response.headers.fixContentLength(response.length))
        this.response = fixedByHeader
        this.stream = response.data
        return response.length
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val stream = stream
        return if (stream != null) {
            stream.read(buffer, offset, length)
        } else {
            upstream.read(buffer, offset, length)
        }
    }

    override fun close() {
        // A failure while closing the stream is held so that the upstream is still closed and the
        // state cleared, and only then is it rethrown.
        var exception: Throwable? = null
        try {
            stream?.close()
        } catch (ex: Throwable) {
            exception = ex
        }
        stream = null
        if (delegated) {
            delegated = false
            upstream.close()
        }
        response = null
        if (exception != null) {
            throw exception
        }
    }

    private fun Map<String, List<String>>.fixContentLength(length: Long): Map<String, List<String>> {
        // Replaces Content-Length when it differs from a known positive length
        val contentLength = this["Content-Length"]
            ?.getOrNull(0)
            ?.toLongOrNull()

        // Example: a header of 100 with a length of 200 becomes 200; a length of 0 or less keeps
        // the map as it is; a missing header with a length of 50 adds "50".
        return if (contentLength != length && length > 0) {
            this.toMutableMap().apply {
                set("Content-Length", listOf("$length"))
            }
        } else {
            this
        }
    }
}
