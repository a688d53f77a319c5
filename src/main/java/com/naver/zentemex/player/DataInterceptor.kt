package com.naver.zentemex.player

import android.net.Uri
import com.naver.zentemex.utils.readBytesFully
import java.io.InputStream

/**
 * 요청/응답 관련 interception 처리 정의를 담고 있습니다.
 */
interface DataInterceptor {

    data class Request(
        val uri: Uri,
        val httpMethod: String? = null,
        val body: ByteArray? = null,
        val headers: Map<String, String> = emptyMap(),
        val position: Long = 0L,
        val length: Long = -1L,
        val extras: Map<String, Any> = emptyMap()
    )

    data class Response(
        val request: Request,
        val data: InputStream,
        val length: Long = 0L,
        val headers: Map<String, List<String>> = emptyMap(),
        val error: Throwable? = null
    ) {
        /**
         * Read from data on first access and cached, so later reads of body reuse the same bytes
         * instead of reading the stream again.
         */
        val body: ByteArray by lazy {
            data.readBytesFully()
        }

        val bodyText: String
            get() {
                // Decoded as UTF-8 on every access; only the bytes are cached.
                return String(body)
            }
    }

    /**
     * request 를 intercept 할 경우 [Response] 를 반환합니다.
     * request 를 intercept 하지 않을 경우 null 을 반환합니다.
     *
     * @param request 요청 정보
     * @return intercept 한 경우 응답, 그렇지 않을 경우 null 을 반환합니다.
     */
    fun intercept(request: Request, next: (Request) -> DataInterceptor.Response?): Response? {
        // The default returns null, meaning the request is not intercepted.
        return null
    }

}
