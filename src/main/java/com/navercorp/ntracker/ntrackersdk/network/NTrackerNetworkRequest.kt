/*
 * Carries the host, path, headers and body of one event upload and can deflate the body before it
 * is sent. The constructor requires a non-null host and path and makes sure a Content-Type header
 * is present. compress may then replace the body and add Content-Encoding. The client reads
 * headers and body in execute, so compress must run before execute.
 */
package com.navercorp.ntracker.ntrackersdk.network

import com.navercorp.ntracker.ntrackersdk.util.CompressionUtils
import com.navercorp.ntracker.ntrackersdk.util.GLog
import org.json.JSONArray
import java.net.URL
import java.nio.charset.Charset

class NTrackerNetworkRequest constructor(private val host: String?, private val path: String?, headers: MutableMap<String, String>?, body: ByteArray?) {

    companion object {
        private val TAG = NTrackerNetworkRequest::class.simpleName

        const val HEADER_CONTENT_TYPE = "Content-Type"

        const val HEADER_CONTENT_ENCODING = "Content-Encoding"
        const val DEFAULT_CONNECT_TIMEOUT = 30 * 1000
        const val DEFAULT_READ_TIMEOUT = 10 * 1000

        private val UTF8 = Charset.forName("utf-8")

        /** 4k 이상 데이터부터 deflate 처리 */
        const val COMPRESSION_THRESHOLD = 4 * 1024

        /**
         * content type strings
         */
        const val CONTENT_TYPE_JSON = "application/json; charset=UTF-8"
        const val ENCODING_DEFLATE = "deflate"

        /**
         * JSON 내용으로 변환
         */
        fun toContent(json: JSONArray): String {
            return try {
                json.toString()
            } catch (ex: Exception) {
                throw RuntimeException("failed to make content of event request", ex)
            }
        }
    }

    val headers: MutableMap<String,String>

    var body: ByteArray? = body
        private set

    val connectTimeout: Int = DEFAULT_CONNECT_TIMEOUT

    val readTimeout: Int = DEFAULT_READ_TIMEOUT

    private val compressThreshold: Int = COMPRESSION_THRESHOLD

    init {
        if (host == null) {
            throw NullPointerException("urlHost")
        }

        if (path == null) {
            throw NullPointerException("urlPath")
        }

        // A caller's map is used as is, not copied, so headers added here also appear in the map
        // the caller passed in.
        val headerFields = headers ?: mutableMapOf()

        // The key check is exact, so a "content-type" entry in a different case would not stop the
        // JSON default from being added.
        if (!headerFields.containsKey(HEADER_CONTENT_TYPE)) {
            headerFields[HEADER_CONTENT_TYPE] = CONTENT_TYPE_JSON
        }
        this.headers = headerFields
    }

    /**
     * content is encoded as UTF-8; null content leaves the body null.
     */
    public constructor(host: String?, path: String?, headers: MutableMap<String, String>, content: String?) :
            this(host, path, headers, content?.toByteArray(UTF8))


    /**
     * 4KB 이상일 경우 deflate 하여 데이터 양을 줄임
     */
    fun compress() {
        // Calling compress again would deflate the already deflated body if it is still at least
        // 4096 bytes.
        val body = this.body ?: return
        // Example: a 3000-byte body is left unchanged, while a 5000-byte body is deflated.
        if (body.size < compressThreshold) {
            return
        }

        // If deflation throws, the original body is kept and no Content-Encoding header is set.
        try {
            val deflatedBody = CompressionUtils.INSTANCE.compress(body)
            GLog.debug(TAG, "deflated : ${body.size} -> ${deflatedBody.size}")
            this.body = deflatedBody

            headers[HEADER_CONTENT_ENCODING] = ENCODING_DEFLATE
        } catch (ex: Exception) {
            // pass
        }
    }

    fun getFullUrl(): String {
        // Host and path are joined with no separator, so one of them must supply the slash.
        return "${this.host}${this.path}"
    }

    fun toUrl(): URL? {
        return try {
            // A malformed URL returns null here; the client's non-null assertion then turns that
            // into an error response.
            URL(this.getFullUrl())
        } catch (ex: Exception) {
            null
        }
    }

    override fun toString(): String {
        return "HttpRequest{" +
            "url=" + getFullUrl() +
            ", headerFields=" + headers +
            ", body.length=" + (body?.size ?: 0) +
            '}'
    }
}
