/*
 * Performs one blocking HTTP exchange over HttpURLConnection and turns it into an HttpResponse for
 * 2xx codes, or throws an HttpException for any other code. execute parses the URL, may add a
 * stored Cookie header, signs the URL, connects, reads the status, headers and body, then
 * disconnects. A shared AtomicBoolean is checked between these steps, so a disposed Single stops
 * the work at the next check. When config.logcat is on and a logging value is given, the request
 * and response text build up in one StringBuilder that is flushed once at the end. executeAsSingle
 * runs the same path through subscribeOnIo and observeOnMain.
 */
package com.naver.zentemex.api

import com.naver.zentemex.net.getCookie
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.observeOnMain
import com.naver.zentemex.utils.prettyPrintJson
import com.naver.zentemex.utils.prettyPrintXml
import com.naver.zentemex.utils.signUrl
import com.naver.zentemex.utils.subscribeOnIo
import com.naver.zentemex.utils.SystemClockCompat
import io.reactivex.Single
import java.net.HttpURLConnection
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class HttpRequest @JvmOverloads constructor(
    val url: String,
    val headers: Map<String, String> = emptyMap(),
    val method: String,
    val body: String?,
    val hmac: String? = null,
    val allowCrossProtocolRedirects: Boolean = false,
    val connectTimeoutMillis: Int = 15000,
    val readTimeoutMillis: Int = 15000,
    val logging: String? = null,
    val withCookie: Boolean = true,
    val encodeQueries: Boolean = true
) {
    /**
     * Once the flag is set, this disconnects inside quite and throws HttpException(-112), so no
     * later step runs on a canceled request.
     */
    private fun AtomicBoolean.checkCanceled(connection: HttpURLConnection) {
        if (get()) {
            quite { connection.disconnect() }
            throw HttpException(-112)
        }
    }

    private fun StringBuilder?.flushLog(
        startMillis: Long,
        responseCode: Int,
        responseMessage: String,
        headers: Map<String, String>,
        logging: String,
        body: String,
        contentType: String = ""
    ) {
        // A null builder means logging is off, so nothing is timed or written.
        if (this == null) {
            return
        }
        val elapsedTime = SystemClockCompat.nowMillis() - startMillis
        // The elapsed time is printed in seconds; for example, 1534 ms becomes 1.534.
        append("<<< elapsed-time=${elapsedTime / 1000.0} seconds\n")
        append("HTTP $responseCode $responseMessage\n")
        appendHeaders(headers)
        // JSON is checked before XML. The error path passes no contentType, so the default ""
        // makes it append the raw body.
        if (contentType.contains("application/json")) {
            appendMultilineText(body.prettyPrintJson(), true)
        } else if (contentType.contains("application/xml")) {
            appendMultilineText(body.prettyPrintXml(), true)
        } else {
            appendMultilineText(body)
        }
        flush(logging)
    }

    /**
     * The fresh flag is never shared, so this call cannot be canceled.
     */
    @Throws(HttpException::class)
    fun execute(): HttpResponse = execute(AtomicBoolean(false))

    @Suppress("NAME_SHADOWING")
    @Throws(HttpException::class, IllegalArgumentException::class)
    internal fun execute(ab: AtomicBoolean): HttpResponse {
        // This shadows the url property with the parsed form, and an EMPTY parse result is
        // rejected before any network work.
        val url = url.toHttpUrl(encodeQueries)
        if (url == HttpUrl.EMPTY) {
            throw IllegalArgumentException("httpUrl is empty")
        }
        // A Cookie header from the caller wins. Otherwise a stored cookie is put into a copy, and
        // the constructor's map stays unchanged.
        val headers = if (withCookie && !headers.keys.contains("Cookie")) {
            val cookie = url.toURI().getCookie()
            if (cookie != null) headers.toMutableMap().apply { put("Cookie", cookie) }.toMap() else headers
        } else headers
        // Logging needs both the config switch and a non-null logging value.
        val logging = if (ZenteMex.config.logcat) logging else null
        val logBuilder = if (logging != null) StringBuilder() else null
        val internalLogging = logging ?: ""
        val startMillis = SystemClockCompat.nowMillis()
        // The cookie lookup above uses the unsigned URL. This signed string is what is connected
        // to, logged and reported in errors.
        val urlAsString = signUrl(url.toString(), hmac)
        logBuilder?.run {
            append("HTTP $method $urlAsString\n")
            appendHeaders(headers)
            append("----\n")
            appendMultilineText(body)
        }
        // Any failure while opening the connection is wrapped as HttpException(-111) carrying the
        // URL.
        val connection = try {
            makeConnection(
                urlAsString, headers, body, method, allowCrossProtocolRedirects,
                connectTimeoutMillis, readTimeoutMillis
            )
        } catch (e: Exception) {
            throw HttpException(-111, message = "Unable to connect to $urlAsString", cause = e)
        }
        ab.checkCanceled(connection)
        // Reading responseCode is where HttpURLConnection sends the request, so a failure here
        // disconnects first and then throws.
        val (responseCode, responseMessage) = try {
            connection.responseCode to connection.responseMessage
        } catch (e: Exception) {
            quite { connection.disconnect() }
            throw HttpException(-111, message = "Unable to connect to $urlAsString", cause = e)
        }
        ab.checkCanceled(connection)
        // Stops at the first missing field; a null key (the status line) is skipped, and a
        // repeated key keeps a single entry.
        val responseHeaders = LinkedHashMap<String, String>().also {
            var index = 0
            while (true) {
                val key = connection.getHeaderFieldKey(index)
                val value = connection.getHeaderField(index) ?: break
                if (key != null) {
                    it[key] = value
                }
                index++
            }
        }
        // Only 2xx codes read inputStream. Every other code reads errorStream and ends in an
        // exception.
        return if (responseCode in 200..299) {
            val contentType = connection.contentType ?: ""
            val (body, stream) = readBody(connection, connection.inputStream)
            quite { stream.close() }
            // A cancel that arrives after the body was read still discards the result.
            ab.checkCanceled(connection)
            // A null body becomes "", so HttpResponse.body is never null.
            HttpResponse(responseCode, contentType, responseHeaders, body ?: "").also {
                quite { connection.disconnect() }
            }.also {
                logBuilder.flushLog(
                    startMillis,
                    responseCode,
                    responseMessage,
                    responseHeaders,
                    internalLogging,
                    body ?: "",
                    contentType
                )
            }
        } else {
            // errorStream can be null. Then both the body and the stream are null, and there is
            // nothing to close.
            val errorStream = connection.errorStream
            val (body, stream) = if (errorStream != null) readBody(connection,
                errorStream
            ) else null to null
            quite { stream?.close() }
            quite { connection.disconnect() }
            logBuilder.flushLog(
                startMillis,
                responseCode, responseMessage, responseHeaders, internalLogging, body ?: ""
            )
            // The message holds the status line, one "key: value" line per header, and then the
            // body if one exists.
            throw HttpException(
                responseCode,
                responseHeaders,
                body ?: "",
                buildString {
                    append("HTTP $responseCode $responseMessage").append('\n')
                    responseHeaders.forEach { append(it.key + ": " + it.value).append('\n') }
                    body?.also { append(body) }
                    append('\n')
                }
            )
        }
    }

    fun executeAsSingle(): Single<HttpResponse> {
        // This flag is shared between execute and doOnDispose. Disposing sets it, so the blocking
        // call aborts at its next checkCanceled.
        val atomicBoolean = AtomicBoolean(false)
        return Single.create<HttpResponse> { e ->
            if (e.isDisposed) return@create
            try {
                val result = execute(atomicBoolean)
                // After disposal, results and errors are dropped instead of being emitted.
                if (e.isDisposed) return@create
                e.onSuccess(result)
            } catch (exception: Exception) {
                if (e.isDisposed) return@create
                e.onError(exception)
            }
        }.subscribeOnIo().observeOnMain().doOnDispose { atomicBoolean.set(true) }
    }
}
