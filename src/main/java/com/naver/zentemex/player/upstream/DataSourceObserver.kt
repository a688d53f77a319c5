/*
 * Logs HTTP traffic seen through DebugDataSource callbacks to the logger, only when logcat output
 * is enabled and the URI's extension passes the filters. The callbacks share state, expected in
 * the order onOpening, onOpened, onRead repeatedly, then onClose. requestUri marks a tracked
 * request, and responseUri marks that it opened. The body is collected into buffer and printed on
 * close as text lines or hex dump lines, trimmed to maxLines. onClose resets the state for the
 * next request, while onError logs failures on their own.
 */
package com.naver.zentemex.player.upstream

import android.net.Uri
import android.webkit.CookieManager
import com.naver.exoplayer.upstream.DebugDataSource
import com.naver.zentemex.logger.Logger
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import com.naver.zentemex.utils.closeQuietly
import com.naver.zentemex.utils.hexDumpLines
import com.naver.zentemex.utils.lowercaseUS
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringReader

internal class DataSourceObserver(
    private val tag: String,
    private val maxLines: Int = 30,
    private val maxBytes: Long = 20 * 1024L,
    private val includeExtensions: Set<String> = setOf("m3u8", "ts", "mpd", "mp4", "m4v", "m4a", "mp3", "aac", "key"),
    private val excludeExtensions: Set<String> = emptySet(),
    private val binaryExtensions: Set<String> = emptySet()
) : DebugDataSource.Callback {
    var requestUri: Uri? = null
    var responseUri: Uri? = null
    var buffer: ByteArrayOutputStream? = null
    var textContent: Boolean = false
    var skipBody: Boolean = false

    override fun onOpening(dataSpec: DataSpec?) {
        if (Logger.isLogcatEnabled && dataSpec != null) {
            val extension = dataSpec.uri.lastPathSegment
                ?.run { substringAfterLast('.', "").lowercaseUS() }
                ?: ""
            // With both sets empty every request is tracked; otherwise the extension must be in
            // includeExtensions and not in excludeExtensions. For example, "/a/001.TS" gives "ts",
            // which is in the default include set, and a segment with no dot gives "", which is
            // not.
            if (includeExtensions.isEmpty() && excludeExtensions.isEmpty() || (extension in includeExtensions && extension !in excludeExtensions)) {
                requestUri = dataSpec.uri
                // Binary extensions log only the request and status lines, with no headers and no
                // body.
                skipBody = extension in binaryExtensions
                Logger.i(
                    tag,
                    ">>> HTTP ${
                        buildString {
                            append("HTTP ")
                            append(dataSpec.httpMethodString)
                            if (dataSpec.position != 0L || dataSpec.length != -1L) {
                                append(" ${dataSpec.position}/${dataSpec.length}")
                            }
                            append(" ${dataSpec.uri}")
                        }
                    }"
                )
                if (!skipBody) {
                    for ((k, v) in dataSpec.httpRequestHeaders) {
                        Logger.i(tag, ">>>     $k: $v")
                    }
                    // Any exception from the cookie lookup just drops the Cookie line.
                    val cookie = runCatching {
                        CookieManager.getInstance().getCookie(dataSpec.uri.toString())
                    }.getOrNull()
                    if (cookie != null) {
                        Logger.i(tag, ">>>     Cookie: $cookie")
                    }
                }
            }
        }
    }

    override fun onOpened(dataSpec: DataSpec?, length: Long, headers: MutableMap<String, MutableList<String>>?) {
        // Returns when this request is not tracked; otherwise the also block records responseUri,
        // which onClose uses to tell an opened request from a failed one.
        if (requestUri == null || dataSpec == null || dataSpec.uri.also { responseUri = it } == null) return
        // The status line is stored under a null or blank key
        val statusLine = headers?.entries?.firstOrNull { it.key.isNullOrBlank() }?.value?.get(0) ?: "OK"
        Logger.i(tag, "<<< HTTP $statusLine $length ${responseUri}")

        if (!skipBody) {
            if (headers != null) {
                for ((key, values) in headers) {
                    if (!key.isNullOrBlank()) {
                        Logger.i(tag, "<<<     $key: $values")
                    }
                }
            }

            // A type of "text/plain" or one of TEXT_TYPES is logged as text lines; anything else,
            // such as "video/mp2t", is hex dumped.
            textContent = headers?.get("Content-Type")
                ?.get(0)
                ?.let {
                    val value = it.lowercaseUS()
                    value.startsWith("text/") || value in TEXT_TYPES
                } ?: false

            // The stream length is preferred, then the Content-Length header, then 0; text with an
            // unknown size still starts a 1024-byte buffer.
            var expectedSize = when {
                length > 0 -> length.toInt()
                else -> headers?.get("Content-Length")
                    ?.get(0)
                    ?.toIntOrNull()
                    ?: 0
            }
            if (textContent && expectedSize <= 0) {
                expectedSize = 1024
            }

            // The body is kept only when 1 <= size < maxBytes, so with the default 20480 a 1 MB
            // segment gets no buffer and no body is logged.
            if (expectedSize in 1 until maxBytes) {
                buffer = ByteArrayOutputStream(expectedSize)
            }
        }
    }

    override fun onRead(buffer: ByteArray?, offset: Int, bufferSize: Int, readLength: Int) {
        if (requestUri != null && buffer != null && readLength > 0) {
            // Every read chunk is appended when a buffer exists; the buffer grows past its initial
            // capacity if more arrives.
            this.buffer?.write(buffer, offset, readLength)
        }
    }

    override fun onClose(dataSource: Uri?) {
        if (requestUri == null) {
            return
        } else if (responseUri == null) {
            if (requestUri != null) {
                Logger.w(tag, "[FAIL] $requestUri")
            }
        } else if (!skipBody) {

            val lines = if (textContent) {
                buffer?.run {
                    StringReader(toString()).readLines()
                } ?: emptyList()
            } else {
                mutableListOf<String>().apply {
                    buffer?.toByteArray()?.hexDumpLines {
                        add(it)
                    }
                }
            }

            // With maxLines 30 and 100 lines, the first 15 lines are printed, then "skip 70
            // lines", then the last 15.
            if (lines.size > maxLines) {
                for (i in lines.take(maxLines / 2)) {
                    Logger.i(tag, "      $i")
                }
                Logger.d(tag, "      ...skip ${lines.size - maxLines} lines")
                for (i in lines.takeLast(maxLines / 2)) {
                    Logger.i(tag, "      $i")
                }
            } else {
                for (i in lines) {
                    Logger.i(tag, "      $i")
                }
            }
        }
        buffer?.closeQuietly()
        buffer = null
        responseUri = null
        requestUri = null
    }

    override fun onError(error: IOException?) {
        // The checks run from most to least specific, because both of the first two exception
        // types are HttpDataSourceException subclasses and would otherwise fall into the generic
        // branch.
        if (error is HttpDataSource.InvalidResponseCodeException) {
            Logger.w(tag, "<<< HTTP ${error.responseCode} ${error.responseMessage} ${error.dataSpec.uri}")
            for ((key, values) in error.headerFields) {
                if (!key.isNullOrEmpty()) {
                    Logger.w(tag, "<<<     $key: $values")
                }
            }
            // Any failure while dumping the error body is ignored so the status and headers above
            // stay logged.
            runCatching {
                error.responseBody.hexDumpLines {
                    Logger.w(tag, "<<<     $it")
                }
            }
            return
        }
        if (error is HttpDataSource.InvalidContentTypeException) {
            Logger.w(tag, "<<< HTTP ERROR ${error.dataSpec.uri}, Invalid ContentType: ${error.contentType}}")
            return
        }
        if (error is HttpDataSource.HttpDataSourceException) {
            Logger.w(tag, "<<< HTTP ERROR $requestUri, ${PlaybackException.getErrorCodeName(error.reason)}")
            return
        }
        Logger.w(tag, "<<< HTTP ERROR $requestUri, $error}")
    }

    companion object {
        val TEXT_TYPES = setOf(
            "application/xml",
            "application/json",
            "application/x-mpegurl",
            "application/vnd.apple.mpegurl",
            "application/dash+xml"
        )
    }
}
