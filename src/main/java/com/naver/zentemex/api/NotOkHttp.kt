/*
 * Sends HTTP GET and POST requests through HttpURLConnection and offers helpers for logging,
 * quoting and URL building. The public httpGet and httpPost overloads turn a Uri, HttpUrl or
 * String into a string and pass every argument to Http.get or Http.post. makeConnection opens and
 * sends a request. It either lets the platform follow redirects or, in manual mode, follows them
 * itself through handleRedirect. readBody takes an open connection and reads a text body,
 * unzipping gzip when needed. The StringBuilder extensions build multiline text that flush then
 * sends to Logger one line at a time.
 */
@file:JvmName("NotOkHttp")

package com.naver.zentemex.api

import android.net.Uri
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.utils.readString
import java.io.InputStream
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.ProtocolException
import java.net.URL
import java.nio.charset.Charset
import java.util.Locale
import java.util.zip.GZIPInputStream

/**
 * Each header becomes one "key: value" line, in the map's iteration order. The builder is returned
 * so calls can be chained.
 */
internal fun StringBuilder.appendHeaders(headers: Map<String, String>): StringBuilder {
    headers.forEach { (key, value) ->
        append(key)
            .append(": ")
            .append(value)
            .append("\n")
    }
    return this
}

internal fun StringBuilder.appendMultilineText(
    text: String?,
    removeDuplicateLines: Boolean = false
): StringBuilder {
    // A null text appends nothing.
    if (text != null) {
        val reader = StringReader(text)
        // fold passes the previous line along as its accumulator, and line.apply returns the line
        // itself, so that line becomes the next `previous`. Only consecutive repeats are dropped:
        // "a","a","b","a" gives "a","b","a".
        reader.readLines().fold(null, { previous: String?, line: String ->
            line.apply {
                if (!removeDuplicateLines || previous != line) {
                    append(line)
                    append("\n")
                }
            }
        })
    }
    return this
}

/**
 * The loop runs while redirects <= 20, so 20 redirects are followed. A 21st redirect throws "Too
 * many redirects: 22".
 */
private const val MAX_REDIRECTS = 20

/**
 * Each line is logged as its own debug entry under tag. The builder is not cleared afterwards.
 */
internal fun StringBuilder.flush(tag: String) {
    val reader = StringReader(toString())
    val lines = reader.readLines()
    lines.forEach { Logger.debug(tag, it) }
}

private fun HttpURLConnection.hasTextBody(): Boolean {
    if (contentLength > 0 || getHeaderField("Transfer-Encoding") == "chunked") {
        val contentType = contentType?.lowercase(Locale.US) ?: return false
        return when {
            contentType.contains("application/xml") -> true
            contentType.contains("application/json") -> true
            contentType.contains("application/x-mpegurl") -> true
            contentType.contains("application/vnd.apple.mpegurl") -> true
            contentType.startsWith("text/") -> true
            else -> false
        }
    }
    return false
}

/**
 * The Uri and HttpUrl overloads default to no headers, while the String overload defaults to
 * Http.headers(). Both timeouts are in milliseconds.
 */
@JvmOverloads
fun httpGet(
    uri: Uri,
    headers: Map<String, String> = emptyMap(),
    hmac: String? = null,
    tag: String? = null,
    manualRedirect: Boolean = false,
    connectTimeout: Int = 15_000,
    readTimeout: Int = 15_000
) = Http.get(uri.toString(), headers, hmac, tag, manualRedirect, connectTimeout, readTimeout)

@JvmOverloads
fun httpGet(
    url: String,
    headers: Map<String, String> = Http.headers(),
    hmac: String? = null,
    tag: String? = null,
    manualRedirect: Boolean = false,
    connectTimeout: Int = 15_000,
    readTimeout: Int = 15_000
) = Http.get(url, headers, hmac, tag, manualRedirect, connectTimeout, readTimeout)

@JvmOverloads
fun httpGet(
    url: HttpUrl,
    headers: Map<String, String> = emptyMap(),
    hmac: String? = null,
    tag: String? = null,
    manualRedirect: Boolean = false,
    connectTimeout: Int = 15_000,
    readTimeout: Int = 15_000
) = Http.get(url.toString(), headers, hmac, tag, manualRedirect, connectTimeout, readTimeout)

@JvmOverloads
fun httpPost(
    uri: Uri,
    headers: Map<String, String> = emptyMap(),
    body: String,
    hmac: String? = null,
    tag: String? = null,
    manualRedirect: Boolean = false,
    connectTimeout: Int = 15_000,
    readTimeout: Int = 15_000
) = Http.post(uri.toString(), headers, body, hmac, tag, manualRedirect, connectTimeout, readTimeout)

@JvmOverloads
fun httpPost(
    url: HttpUrl,
    headers: Map<String, String> = emptyMap(),
    body: String,
    hmac: String? = null,
    tag: String? = null,
    manualRedirect: Boolean = false,
    connectTimeout: Int = 15_000,
    readTimeout: Int = 15_000
) = Http.post(url.toString(), headers, body, hmac, tag, manualRedirect, connectTimeout, readTimeout)

@JvmOverloads
fun httpPost(
    url: String,
    headers: Map<String, String> = emptyMap(),
    body: String,
    hmac: String? = null,
    tag: String? = null,
    manualRedirect: Boolean = false,
    connectTimeout: Int = 15_000,
    readTimeout: Int = 15_000
) = Http.post(url, headers, body, hmac, tag, manualRedirect, connectTimeout, readTimeout)

/**
 * Accept-Encoding is set after the caller's headers, so it replaces any caller value for that
 * header. The connection comes back with the request sent but the response not yet read.
 */
private fun makeConnection(
    url: URL,
    headers: Map<String, String> = emptyMap(),
    body: String? = null,
    method: String = "GET",
    acceptGzip: Boolean = true,
    followRedirects: Boolean = false,
    connectTimeout: Int = 15_000,
    readTimeout: Int = 15_000
): HttpURLConnection {
    val conn = url.openConnection() as HttpURLConnection
    conn.connectTimeout = connectTimeout
    conn.readTimeout = readTimeout
    conn.requestMethod = method
    headers.forEach { conn.setRequestProperty(it.key, it.value) }
    if (acceptGzip) {
        conn.setRequestProperty("Accept-Encoding", "gzip")
    } else {
        conn.setRequestProperty("Accept-Encoding", "identity")
    }
    // The byte count sets the fixed streaming length, so multi-byte characters count as several
    // bytes, e.g. "é" is 2.
    val bytes: ByteArray? = body?.toByteArray(Charset.forName("UTF-8"))
    conn.instanceFollowRedirects = followRedirects
    if (bytes != null) {
        conn.doOutput = true
        // Fixed-length mode has to be set before connect(). use closes the output stream once the
        // body is written.
        conn.setFixedLengthStreamingMode(bytes.size)
        conn.connect()
        conn.outputStream.use { it.write(bytes) }
    } else {
        conn.connect()
    }
    return conn
}

/**
 * Without manualRedirect, the platform's own redirect handling is turned on. With it, each hop is
 * a separate connection with platform redirects off.
 */
internal fun makeConnection(
    url: String,
    headers: Map<String, String> = emptyMap(),
    body: String? = null,
    method: String = "GET",
    manualRedirect: Boolean = false,
    connectTimeout: Int = 15_000,
    readTimeout: Int = 15_000
): HttpURLConnection {
    if (!manualRedirect) {
        return makeConnection(URL(url), headers, body, method, true, true, connectTimeout = connectTimeout, readTimeout = readTimeout)
    }
    var conn: HttpURLConnection
    var redirectUrl = URL(url)
    var redirects = 0
    var redirectBody = body
    var redirectMethod = method
    do {
        val followRedirects = redirects <= MAX_REDIRECTS
        if (!followRedirects) {
            throw NoRouteToHostException("Too many redirects: ${redirects + 1}")
        }
        // Reading responseCode below makes the connection fetch the response headers.
        conn = makeConnection(redirectUrl, headers, redirectBody, redirectMethod, true, false, connectTimeout, readTimeout)
        val responseCode = conn.responseCode
        val location = conn.getHeaderField("Location")
        // For GET and HEAD, codes 300, 301, 302, 303, 307 and 308 repeat the same method at the
        // new location.
        if (redirectMethod == "GET" || redirectMethod == "HEAD") {
            val toGet = (responseCode == HttpURLConnection.HTTP_MULT_CHOICE
                    || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                    || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                    || responseCode == HttpURLConnection.HTTP_SEE_OTHER
                    || responseCode == 307
                    || responseCode == 308)
            if (toGet) {
                conn.disconnect()
                redirectUrl = handleRedirect(redirectUrl, location)
                redirects++
                continue
            }
        } else {
            // For POST, 307 and 308 are not followed and reach the caller as they are. Methods
            // other than GET, HEAD and POST are never followed.
            if (redirectMethod == "POST") {
                // A redirected POST is repeated as a GET without a body
                val redirectGet = (responseCode == HttpURLConnection.HTTP_MULT_CHOICE
                        || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                        || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                        || responseCode == HttpURLConnection.HTTP_SEE_OTHER)
                if (redirectGet) {
                    redirectBody = null
                    redirectMethod = "GET"
                    // The finished hop is disconnected before the next request is opened.
                    conn.disconnect()
                    redirectUrl = handleRedirect(redirectUrl, location)
                    redirects++
                    continue
                }
            }
        }
        // A response that is not followed ends the loop, and its connection is returned with the
        // response already read.
        break
    } while (true)
    return conn
}

/**
 * Location is resolved against the current URL, so "z" on path /x/y becomes /x/z. A missing
 * Location or a scheme other than http or https throws ProtocolException.
 */
private fun handleRedirect(redirectUrl: URL, location: String?): URL {
    return if (location == null) {
        throw ProtocolException("Null location redirect")
    } else {
        val url = URL(redirectUrl, location)
        val protocol = url.protocol
        if ("https" != protocol && "http" != protocol) {
            throw ProtocolException("Unsupported protocol redirect: $protocol")
        } else {
            url
        }
    }
}

fun String.prefix(prefix: String) = "$prefix$this"

/**
 * Runs f and drops its result and any Throwable, because runCatching catches everything.
 */
internal inline fun quite(f: () -> Unit) {
    runCatching(f)
}

/**
 * Adds only the quote that is missing: abc gives "abc", "abc gives "abc", and abc" gives "abc". A
 * lone quote character counts as already quoted and comes back unchanged.
 */
fun String.quote() = when {
    startsWith("\"") || endsWith("\"") -> when {
        !startsWith("\"") -> "\"$this"
        !endsWith("\"") -> "$this\""
        else -> this
    }
    else -> "\"$this\""
}

/**
 * gzip is detected from Content-Encoding, ignoring case. The pair holds the text and the stream
 * that was read, which is the gzip wrapper when the body was unzipped. A non-text body gives null
 * and the stream unread.
 */
internal fun readBody(connection: HttpURLConnection, input: InputStream = connection.inputStream): Pair<String?, InputStream> {
    val hasTextBody = connection.hasTextBody()
    return when {
        hasTextBody -> {
            val input: InputStream = if ("gzip".equals(connection.contentEncoding, true)) {
                GZIPInputStream(input)
            } else {
                input
            }
            input.readString() to input
        }
        else -> null to input
    }
}

/**
 * encode is passed straight to the builder. HttpUrl.EMPTY is returned when newBuilder gives null.
 */
fun String.toHttpUrl(encode: Boolean = true): HttpUrl =
    HttpUrl.newBuilder(Uri.parse(this), encode)?.build() ?: HttpUrl.EMPTY

fun Uri.toHttpUrl(encode: Boolean = true): HttpUrl =
    HttpUrl.newBuilder(this, encode)?.build() ?: HttpUrl.EMPTY
