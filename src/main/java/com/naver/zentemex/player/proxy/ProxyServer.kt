/*
 * A local HTTP proxy built on NanoHTTPD that answers GET requests by fetching the same path and
 * query from a source host through a media3 DataSource and streaming the reply back. start finds a
 * free port and launches the daemon on an IO thread. Then, on currentScheduler, it records the
 * source URI, proxy URI and factory and installs the GET handler. A repeated start only swaps the
 * source and the factory. handleHttpGet opens the DataSource and wraps it in HttpResponse, which
 * writes the source's headers and body and re-frames the body as chunks when upstream was chunked.
 * stop cancels pending startup and stops the daemon on an IO thread.
 */
package com.naver.zentemex.player.proxy

import android.net.Uri
import com.naver.zentemex.logger.Logger
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import com.naver.zentemex.scheduler.currentScheduler
import com.naver.zentemex.scheduler.subscribeOnIoThread
import com.naver.zentemex.utils.addDisposable
import com.naver.zentemex.utils.modifyUri
import com.naver.zentemex.utils.subscribeOnIo
import fi.iki.elonen.NanoHTTPD
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import java.io.BufferedWriter
import java.io.FilterOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.ServerSocket
import java.util.logging.Level

/**
 * host is the interface the proxy URI names; the daemon itself is constructed with only a port.
 */
class ProxyServer(private val host: String = "127.0.0.1") {

    /**
     * Holds the startup Single so stop can cancel a launch that has not finished.
     */
    private val disposables = CompositeDisposable()

    /**
     * Non-null once the daemon has been created; start uses it to skip a second launch, and stop
     * resets it.
     */
    private var deamon: Deamon? = null

    /**
     * Guarded by this object's lock through setSourceUri and getSourceUri, because request threads
     * read it while start may replace it.
     */
    private var sourceUri: Uri = Uri.EMPTY

    /**
     * Stays Uri.EMPTY until startup succeeds.
     */
    private var proxyUri: Uri = Uri.EMPTY

    /**
     * Returns a copy built under the lock, so callers never share the stored instance.
     */
    private fun getSourceUri(): Uri {
        return synchronized(this) {
            sourceUri.buildUpon().build()
        }
    }

    private var dataSourceFactory: DataSource.Factory? = null

    @Throws(IOException::class)
    private fun handleHttpGet(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        Logger.debug("ProxyPlayer", "HTTP GET: ${session.uri}, ${session.queryParameterString}")
        // The scheme and port-bearing authority of proxyUri are replaced: path and query come from
        // the request, authority from the source. An empty query string is skipped, so no bare "?"
        // is added.
        val streamUri = proxyUri.modifyUri { builder ->
            builder.path(session.uri)
            session.queryParameterString?.let {
                if (it.isNotEmpty()) {
                    builder.encodedQuery(it)
                }
            }
            builder.encodedAuthority(getSourceUri().authority)
        }

        // Request headers are not carried over and the position is 0 with unset length, so every
        // request fetches the whole resource from its start.
        val dataSpec = DataSpec.Builder().apply {
            setUri(streamUri)
            setPosition(0L)
            setLength(-1L)
            setKey(null)
            setHttpMethod(DataSpec.HTTP_METHOD_GET)
        }.build()
        // This throws if start never set a factory, and serve answers with a 500.
        val dataSource = dataSourceFactory?.createDataSource() ?: throw IllegalStateException()
        // open returns the resolved length, which may be unset (-1) when the server does not
        // report one.
        val size = dataSource.open(dataSpec)
        // A chunked response has no known length; otherwise prefer the server's Content-Length.
        val totalBytes = if (dataSource.responseHeaders["Transfer-Encoding"]?.contains("chunked") == true) {
            -1L
        } else {
            // Only the first Content-Length value is used. A non-numeric value throws here, and serve
            // turns that into a 500 response.
            dataSource.responseHeaders["Content-Length"]?.get(0)?.toLong() ?: size
        }
        // The status is always OK here, whatever the upstream status was.
        val response = HttpResponse(NanoHTTPD.Response.Status.OK, dataSource, totalBytes)
        // Null keys are skipped and only the first value of each header is kept.
        for ((key, value) in dataSource.responseHeaders) {
            if (key != null && value.size >= 1) {
                response.addHeader(key, value[0])
            }
        }

        return response
    }

    private fun setSourceUri(uri: Uri) = synchronized(this) {
        sourceUri = uri.buildUpon().build()
    }

    fun start(uri: Uri, dataSourceFactory: DataSource.Factory, callback: (Uri, Throwable?) -> Unit) {
        // Already running: point the existing server at the new source and factory and report the
        // current proxy URI at once.
        if (deamon != null) {
            setSourceUri(uri)
            this.dataSourceFactory = dataSourceFactory
            callback(proxyUri, null)
            return
        }

        disposables.addDisposable(Single.just("")
                .map {
                    // Binding port 0 lets the OS pick a free port; the socket is closed so the
                    // daemon can bind that port.
                    val port = ServerSocket(0).run {
                        localPort.apply {
                            close()

                        }
                    }

                    // An exception from start goes to the error branch below, which reports
                    // Uri.EMPTY.
                    deamon = Deamon(port).apply {
                        start()
                    }

                    port
                }
                .subscribeOnIo()
                .observeOn(currentScheduler)
                .subscribe({
                    setSourceUri(uri)
                    proxyUri = Uri.parse("http://$host:$it")
                    this.dataSourceFactory = dataSourceFactory

                    Logger.debug("ProxyPlayer", "HTTPD started: $proxyUri, real: $uri")

                    // The daemon already runs before this point. Until the handler is set,
                    // requests fall through to the base handling in serve.
                    deamon?.handler = Function {
                        handleHttpGet(it)
                    }
                    callback(proxyUri, null)
                }, {
                    Logger.error("ProxyPlayer", "HTTPD error: $it")
                    callback(Uri.EMPTY, it)
                })
        )
    }

    fun stop() {
        // Cancels a startup whose result has not yet been delivered.
        disposables.clear()

        deamon?.also {
            // Cleared before the asynchronous stop, so the next start launches a new daemon.
            deamon = null
            subscribeOnIoThread {
                Logger.debug("ProxyPlayer", "HTTPD stop...")

                it.stop()

                Logger.debug("ProxyPlayer", "HTTPD stop...done")
            }
        }
    }

    class Deamon(port: Int) : NanoHTTPD(port) {

        /**
         * Synchronized because it is set on the scheduler thread and read on NanoHTTPD request
         * threads.
         */
        var handler: Function<IHTTPSession, Response>? = null
            @Synchronized get
            @Synchronized set(value) {
                field = value
            }

        init {
            // Turns off NanoHTTPD's java.util.logging output for the whole process.
            java.util.logging.Logger.getLogger(NanoHTTPD::class.java.name).level = Level.OFF
        }

        override fun serve(session: IHTTPSession): Response {
            // Only GET requests are proxied, and only after the handler is set; any exception from
            // the handler becomes a 500 response.
            handler?.takeIf { session.method == Method.GET }?.let {
                return try {
                    it.apply(session)
                } catch (e: Exception) {
                    newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "Internal Server Error")
                }
            }

            return super.serve(session)
        }
    }

    /**
     * Passes a null MIME type; headers come from the source instead.
     */
    class HttpResponse(
            status: NanoHTTPD.Response.IStatus?,
            private val source: DataSource,
            totalBytes: Long = -1
    ) : NanoHTTPD.Response(status, null, DataSourceInputStream(source), totalBytes) {

        /**
         * Compared case-insensitively against each Transfer-Encoding value.
         */
        val isChunked: Boolean
            get() = source.responseHeaders["Transfer-Encoding"]?.any { "chunked".equals(it, true) } ?: false

        @Throws(IOException::class)
        fun writeBody(outputStream: OutputStream) {
            var numRead: Int
            val buf = ByteArray(16384)
            // Copies in 16 KiB blocks until the stream reports -1 at end of input.
            while (data
                    .read(buf)
                    .also { numRead = it } >= 0) {
                outputStream.write(buf, 0, numRead)
            }
        }

        override fun send(outputStream: OutputStream) {
            if (status == null) {
                throw Error("sendResponse(): Status can't be null.")
            }
            // Autoflush is off, so the headers reach the stream only at the flush below, before
            // any body bytes.
            val pw = PrintWriter(BufferedWriter(OutputStreamWriter(outputStream)), false)
            // The status line is always 200 OK; the stored status only gates the null check above.
            pw.append("HTTP/1.1 ").append(Status.OK.description).append(" \r\n")
            (source.responseHeaders ?: emptyMap()).forEach { (k, v) ->
                k?.let {
                    pw.append(k).append(": ")
                    // Multiple values of one header are joined with ", " on a single line.
                    v.forEachIndexed { i, s ->
                        if (i > 0) {
                            pw.append(", ")
                        }
                        pw.append(s)
                    }
                    pw.append("\r\n")
                }
            }
            pw.append("\r\n")
            pw.flush()
            // Transfer-Encoding is copied as is, so the body is framed to match it; the final
            // empty chunk ends the body.
            if (isChunked) {
                val chunkedOutputStream = ChunkedOutputStream(outputStream)
                writeBody(chunkedOutputStream)
                chunkedOutputStream.finish()
            } else {
                writeBody(outputStream)
            }
            outputStream.flush()
            // Closing the stream also closes the DataSource.
            data.close()
        }
    }

    /** The body in HTTP/1.1 chunks: each write is one chunk, and [finish] writes the last, empty one. */
    private class ChunkedOutputStream(out: OutputStream) : FilterOutputStream(out) {
        override fun write(b: Int) {
            // A single byte becomes its own one-byte chunk.
            write(byteArrayOf(b.toByte()), 0, 1)
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            // A zero-length chunk would mark the end of the body, so empty writes are dropped.
            if (len == 0) return
            // The size is hex: a 16384-byte write starts with "4000\r\n".
            out.write("%x\r\n".format(len).toByteArray())
            out.write(b, off, len)
            out.write("\r\n".toByteArray())
        }

        fun finish() {
            // The zero-size chunk and the empty trailer line end the chunked body.
            out.write("0\r\n\r\n".toByteArray())
        }
    }

    /**
     * Adapts a DataSource to InputStream so NanoHTTPD.Response can hold it as its data.
     */
    class DataSourceInputStream(private val source: DataSource) : InputStream() {

        /**
         * Makes close idempotent, so the source is closed once.
         */
        private var closed = false

        private val singleByte = ByteArray(1)

        private var bytesRead = 0L

        @Throws(IOException::class)
        override fun close() {
            if (!closed) {
                source.close()
                closed = true
            }
        }

        @Throws(IOException::class)
        override fun read(): Int {
            // Masks to 0..255 so a byte 0xFF is not mistaken for end of stream.
            return if (read(singleByte) == -1) -1 else singleByte[0].toInt() and 0xFF
        }

        @Throws(IOException::class)
        override fun read(buffer: ByteArray): Int {
            return read(buffer, 0, buffer.size)
        }

        @Throws(IOException::class)
        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            // DataSource.read returns -1 at end of input, which is passed through unchanged.
            val bytesRead = source.read(buffer, offset, length)
            if (bytesRead == -1) {
                return -1
            }
            this.bytesRead += bytesRead.toLong()
            return bytesRead
        }
    }
}
