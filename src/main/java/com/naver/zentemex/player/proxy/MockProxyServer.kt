package com.naver.zentemex.player.proxy

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import com.naver.zentemex.utils.modifyUri

/**
 * 프록시 서버 클래스
 *
 * 원본 URL을 로컬 서버 URI로 변환하여 원격 콘텐츠를 중계합니다.
 * 프로토콜별 request 처리를 위한 hook 메서드를 제공합니다.
 *
 * 로컬 서버 URI 생성: `http://{host}:{port}{path}` 형식을 사용합니다.
 *
 * 모든 hook 메서드가 null을 반환하면 기본 프록시 동작 (rewriteRange 호출 후 원격 콘텐츠 중계)
 *
 * @property sourceUri 원본 미디어 URI
 */
open class MockProxyServer(
    val sourceUri: Uri,
    host: String = "127.0.0.1",
    port: Int = nextServerSocketPort()
): NanoHTTPD(port) {

    /** 프록시를 통해 접근하는 로컬 URI (http://host:port 형식) */
    val proxyUri: Uri = sourceUri
        .buildUpon()
        .scheme("http")
        .encodedAuthority("${host}:${port}")
        .build()

    private val httpDataSourceFactory: DefaultHttpDataSource.Factory =
        DefaultHttpDataSource.Factory().apply {
            // Every upstream request made by this proxy sends this fixed User-Agent.
            setUserAgent("Secure-Live")
        }

    override fun serve(session: IHTTPSession): Response {
        val path = session.D()
        val query = session.g()

        // Non-GET requests, HEAD included, are not relayed; NanoHTTPD's default serve answers
        // them.
        if (session.method != Method.GET) {
            return super.serve(session)
        }

        // The host comes from sourceUri, but the path and query come from the request, so any path
        // on the source host can be relayed.
        val originUri = sourceUri.modifyUri {
            encodedPath(path)
            if (!query.isNullOrEmpty()) {
                encodedQuery(query)
            }
        }
        var targetUri = originUri
        // For example, "bytes=100-199" gives start 100 and end 199, while "bytes=100-" gives start
        // 100 and end Long.MAX_VALUE.
        val rangeString = session.a()["Range"]
            ?.trim()?.takeIf { it.startsWith(prefix = "bytes=") }?.substring(6)
        val (rangeStart, rangeEnd) = if (rangeString != null) {
            val parts = rangeString.split('-')
            parts[0].toLongOrNull() to parts.getOrNull(1)?.toLongOrNull()
        } else {
            null to null
        }
        val start = rangeStart ?: 0L
        val end = rangeEnd ?: Long.MAX_VALUE

        // rewriteRange에서 타겟 URL 재작성 및 응답 처리
        rewriteRange(originUri, start, end)?.let { (newUri, response) ->
            targetUri = newUri
            if (response != null) {
                return response
            }
        }

        val dataSource = httpDataSourceFactory.createDataSource()
        val dataSpec = DataSpec.Builder()
            .setUri(targetUri)
            .c(1)
            .build()

        var contentLength = dataSource.open(dataSpec)
        // chunked 전송이면 길이를 알 수 없는 것으로 처리한다.
        val transferEncoding = dataSource.responseHeaders["Transfer-Encoding"]
        // A chunked transfer reports the length as -1 (unknown). Otherwise the Content-Length
        // header overrides open()'s result, and a non-numeric value makes toLong throw.
        if (transferEncoding != null && transferEncoding.contains(element = "chunked")) {
            contentLength = -1L
        } else {
            dataSource.responseHeaders["Content-Length"]?.get(0)?.let { contentLength = it.toLong() }
        }
        // The status is always 200 OK, even for range requests; the upstream status is not copied,
        // but its headers are.
        val response = ProxyServer.HttpResponse(Response.Status.OK, dataSource, contentLength)
        // Only the first value of each header is copied. The null key, which HttpURLConnection
        // uses for the status line, is skipped.
        dataSource.responseHeaders.forEach { (key, value) ->
            if (key != null && value.size >= 1) {
                response.addHeader(key, value[0])
            }
        }
        return response
    }

    /**
     * 영상 범위 (Range) request 처리를 위한 hook
     *
     * 기본 구현은 [rewriteUrl]을 호출하지만 항상 null 반환 (기본 프록시 동작 사용).
     *
     * @param originUri 원본 요청 URI
     * @param start 영상 시작 offset
     * @param end 영상 종료 offset (Long.MAX_VALUE인 경우 끝까지)
     * @return (targetUri, response) 쌍 또는 null (기본 동작 사용)
     */
    open fun rewriteRange(
        originUri: Uri,
        start: Long,
        end: Long
    ): Pair<Uri, Response?>? {
        // The default ignores rewriteUrl's result, so overriding rewriteUrl alone does not change
        // the target URI.
        rewriteUrl(originUri = originUri)
        return null
    }

    /**
     * URL 재작성 hook
     *
     * 기본 구현은 항상 null 반환 (기본 프록시 동작 사용).
     *
     * @param originUri 원본 요청 URI
     * @return (targetUri, response) 쌍 또는 null (기본 동작 사용)
     */
    open fun rewriteUrl(originUri: Uri): Pair<Uri, Response?>? {
        return null
    }

    /**
     * HTTP 상태 코드에 해당하는 Response 생성
     */
    fun createStatusResponse(statusCode: Int): Response {
        // A code with no matching Response.Status entry yields NOT_FOUND.
        val status = Response.Status.values().find { it.requestStatus == statusCode }
            ?: Response.Status.NOT_FOUND
        return NanoHTTPD.newFixedLengthResponse(status, NanoHTTPD.MIME_PLAINTEXT, status.description)
    }
}
