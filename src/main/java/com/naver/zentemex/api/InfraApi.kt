/*
 * Builds and sends HTTP requests for live waiting, live watching, the secure VOD key, VOD play
 * info (v2, JSON) and the VOD MPD (v3, XML), and provides Gson-backed JSON conversion helpers.
 * Each request passes its URL through Gpop.addPop, sends it with httpGet or httpPost along with
 * the HmacUri's hmac where one exists, and turns the body into a typed result inside an RxJava
 * Single. The VOD calls first resolve a base URI with VodPlayUri.uriOf and return an
 * UnsupportedOperationException Single when none exists. requestLiveWatching only builds the
 * request; requestLiveWatchingSingle executes it.
 */
package com.naver.zentemex.api

import android.net.Uri

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.naver.zentemex.MediaApi
import com.naver.zentemex.api.live.LiveWaitingResponse
import com.naver.zentemex.api.live.LiveWatchingResponse
import com.naver.zentemex.api.playinfo.PlayInfo
import com.naver.zentemex.api.playinfo.dash.MPD
import com.naver.zentemex.api.playinfo.dash.MPDParser
import com.naver.zentemex.api.playinfo.playApiErrorOf
import com.naver.zentemex.glad.isGladAvailable
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.HmacUri
import com.naver.zentemex.utils.appendQueryParameters
import com.naver.zentemex.utils.modifyUri
import com.naver.zentemex.utils.observeOnMain
import com.naver.zentemex.utils.singleIoToMain
import com.naver.zentemex.utils.subscribeOnIo
import io.reactivex.Single
import org.json.JSONObject
import java.lang.reflect.Type
import java.math.BigInteger
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Json 객체를 문자열로 변환.
 */
fun JsonObject.toJsonString(): String = GsonPool.INSTANCE.withGson {
    // Serialization uses whichever Gson instance withGson hands to the block.
    it.toJson(this@toJsonString)
}

/**
 * toJson
 */
fun Any.toJson(type: Type? = null): String = GsonPool.INSTANCE.withGson {
    // A non-null type makes Gson serialize against that declared type, which matters for generic
    // values whose runtime class has lost its type arguments; otherwise the runtime class is used.
    if (type != null) it.toJson(this@toJson, type) else it.toJson(this@toJson)
}

/**
 * toJsonObject
 */
fun Any.toJsonObject(): JsonObject = GsonPool.INSTANCE.withGson {
    // Gson's asJsonObject throws IllegalStateException when the tree is not an object, so a
    // receiver such as a String or a List fails here.
    it.toJsonTree(this@toJsonObject).asJsonObject
}

/**
 * toJsonPrimitive
 */
fun Any.toJsonPrimitive(): JsonPrimitive? = when (this) {
    is Byte -> JsonPrimitive(this)
    is UByte -> JsonPrimitive(this.toShort())
    is Short -> JsonPrimitive(this)
    is UShort -> JsonPrimitive(this.toInt())
    is Int -> JsonPrimitive(this)
    is UInt -> JsonPrimitive(this.toLong())
    is Long -> JsonPrimitive(this)
    is ULong -> JsonPrimitive(BigInteger(this.toString()))
    is Boolean -> JsonPrimitive(this)
    is String -> JsonPrimitive(this)
    is Char -> JsonPrimitive(this)
    is Float -> JsonPrimitive(this)
    is Double -> JsonPrimitive(this)
    else -> null
}

/**
 * Json 문자열을 객체로 파싱.
 */
fun <T : Any> String.parseJson(type: Type): T = GsonPool.INSTANCE.withGson {
    // Taking a Type rather than a Class lets callers pass a parameterized type (for example from a
    // TypeToken) for generic targets.
    it.fromJson<T>(this@parseJson, type)
}

/**
 * Json 문자열을 객체로 파싱.
 */
fun <T : Any> String.parseJson(clazz: Class<T>): T =
    GsonPool.INSTANCE.withGson { it.fromJson(this@parseJson, clazz) }


/**
 * [NotOkHttp]를 통해 live waiting 데이터 가져온다.
 */
fun requestLiveWaiting(
    uri: HmacUri,
    timeout: Int = 15000
): Single<LiveWaitingResponse> {
    // The same value sets the connect timeout, the read timeout and an Rx timeout on the whole
    // Single, so a request errors with TimeoutException after 15000 ms in total, even if
    // connecting and reading each stay under the limit.
    return httpGet(
        Gpop.addPop(uri.url),
        hmac = uri.hmac,
        readTimeout = timeout,
        connectTimeout = timeout,
        tag = "OLive@Waiting"
    )
        .executeAsSingle()
        .timeout(timeout.toLong(), TimeUnit.MILLISECONDS)
        .map { response ->
            response.body.parseJson(LiveWaitingResponse::class.java)
        }.subscribeOnIo()
        .observeOnMain()
}

/**
 * [NotOkHttp]를 통해 live playInfo 데이터 가져온다.
 */
fun requestLiveWatching(
    uri: HmacUri,
    first: Boolean,
    quality: String,
    playerType: String? = null,
    timeout: Int = 15000
) = httpPost(
    Gpop.addPop(uri.url),
    headers = Http.headers(
        contentType = "application/json"
    ),
    body = """{
            |"first": $first,
            |"quality": "$quality",
            |"osType" : "ANDROID",
            |"playerType" : "${playerType ?: "neon_and"}"
        |}""".trimMargin(),
    hmac = uri.hmac,
    readTimeout = timeout,
    connectTimeout = timeout,
    tag = "Live@Watching"
)


/**
 * [NotOkHttp]를 통해 live playInfo 데이터 가져온다.
 */
fun requestLiveWatchingSingle(
    uri: HmacUri,
    first: Boolean,
    quality: String,
    playerType: String? = null,
    timeout: Int = 15000
): Single<LiveWatchingResponse> =
    requestLiveWatching(uri, first, quality, playerType, timeout)
        .executeAsSingle()
        .timeout(timeout.toLong(), TimeUnit.MILLISECONDS)
        .map { response ->
            response.body.parseJson(LiveWatchingResponse::class.java)
        }.subscribeOnIo()
        .observeOnMain()

/**
 * [NotOkHttp]를 통해 VOD 재생에 필요한 key를 가져온다.
 */
fun requestSecureVodKey(url: String): Single<String> =
    httpGet(
        uri = Gpop.addPop(Uri.parse(url)),
        tag = "VOD@SecureVodKey"
    ).executeAsSingle()
        .map {
            // The body must look like {"data":{"value":...}}. A missing key or non-JSON text
            // throws JSONException, which map turns into an error of the Single.
            JSONObject(it.body)
                .getJSONObject("data")
                .getString("value")
        }
        .singleIoToMain()

/**
 * Merges caller parameters with built-in ones. On a shared key the second map wins, but the key
 * keeps its first position. Example: {"sid":1,"x":2} merged with {"sid":5} gives {"sid":5,"x":2},
 * with sid still first.
 */
fun queryParametersOf(
    queryParameters1: Map<String, Any?>?,
    queryParameters2: Map<String, Any?>
): Map<String, Any?> {
    // LinkedHashMap keeps insertion order, and overwriting an existing key does not move it, which
    // gives the ordering described above.
    return LinkedHashMap<String, Any?>().apply {
        queryParameters1?.let(::putAll)
        putAll(queryParameters2)
    }
}

/**
 * [NotOkHttp]를 통해 vod playInfo를 가져온다.
 */
fun requestVodPlayInfo(
    videoId: String,
    key: String,
    sid: Int = ZenteMex.config.serviceId,
    pid: String = ZenteMex.config.appKey,
    adi: String? = null,
    adu: String? = null,
    etd: String? = null,
    prv: Boolean = false,
    drm: String? = null,
    uriTag: String? = null,
    glad: Boolean = isGladAvailable(),
    lc: String? = Locale.getDefault().toLanguageTag(),
    stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    queryParameters: Map<String, Any?>? = null
): Single<PlayInfo> {
    // Version 2 selects the play-info base URI. A null result sends no request and yields an error
    // Single.
    val uri = VodPlayUri.uriOf(stage, 2, uriTag)
            ?: return Single.error(UnsupportedOperationException())
    return httpGet(
        uri = uri.url.modifyUri { b -> with(b) {
            // appendEncodedPath inserts videoId without percent-encoding it, so the value must
            // already be path-safe.
            appendEncodedPath("vod/play/v2.0/$videoId")

            // drm maps to two keys. null gives neither a Widevine value nor aeds. "tmp" gives
            // drm=Widevine with no aeds. "abc" gives drm=Widevine and aeds=abc. "" gives no drm
            // but aeds="". prv becomes "Y" or "N", and adt is "glad" only when glad is true.
            appendQueryParameters(*queryParametersOf(queryParameters, mapOf(
                    "devt" to "neon_and",
                    "key" to key,
                    "sid" to sid,
                    "pid" to pid,
                    "adi" to adi,
                    "adu" to adu,
                    "etd" to etd,
                    "prv" to if (prv) "Y" else "N",
                    "drm" to if (!drm.isNullOrEmpty()) "Widevine" else null,
                    "aeds" to if (drm == null || drm == "tmp") null else drm,
                    "adt" to if (glad) "glad" else null,
                    "lc" to lc)).toList().toTypedArray())
        } }.let { Gpop.addPop(it) },
        headers = Http.headers(
                extraHeaders = mapOf(
                        "Accept" to "application/json"
                )
        ),
        hmac = uri.hmac,
        tag = "VOD@PlayInfo"
    )
        .executeAsSingle()
        .map { response ->
            response.body.parseJson(PlayInfo::class.java)
        }.subscribeOnIo()
        .observeOnMain()
}

/**
 * [NotOkHttp]를 통해 vod MPD를 가져온다.
 */
fun requestVodPlayApi3(
        videoId: String,
        key: String,
        sid: Int = ZenteMex.config.serviceId,
        pid: String = ZenteMex.config.appKey,
        adi: String? = null,
        adu: String? = null,
        etd: String? = null,
        preview: Boolean = false,
        drm: String? = null,
        uriTag: String? = null,
        glad: Boolean = isGladAvailable(),
        lc: String? = Locale.getDefault().toLanguageTag(),
        stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
        queryParameters: Map<String, Any?>? = null
): Single<MPD> {
    // Version 3 selects the MPD base URI. As in the v2 call, a null result returns an error Single
    // before any request is made.
    val uri = VodPlayUri.uriOf(stage, 3, uriTag)
            ?: return Single.error(UnsupportedOperationException())
    return httpGet(
            uri = uri.url.modifyUri { b -> with(b) {
                // preview switches the path between v1/preview and v2/playback.
                appendEncodedPath("${if (preview) "v1/preview" else "v2/playback"}/$videoId")

                // The keys and drm/aeds rules match the v2 call, except that prv and adt are not
                // sent here.
                appendQueryParameters(*queryParametersOf(queryParameters, mapOf(
                        "devt" to "neon_and",
                        "key" to key,
                        "sid" to sid,
                        "pid" to pid,
                        "adi" to adi,
                        "adu" to adu,
                        "etd" to etd,
                        "drm" to if (!drm.isNullOrEmpty()) "Widevine" else null,
                        "aeds" to if (drm != null && drm != "tmp") drm else null,
                        "lc" to lc)).toList().toTypedArray())
            } }.let { Gpop.addPop(it) },
            headers = Http.headers(
                    extraHeaders = mapOf(
                            "Accept" to "application/xml"
                    )
            ),
            hmac = uri.hmac,
            tag = "VOD@PlayInfo3"
    )
            .executeAsSingle()
            .singleIoToMain()
            .map { Pair(200, it.body) }
            .onErrorResumeNext {
                // An HttpException is turned back into a success carrying its status code and
                // body, so an error response body still reaches the parser. Any other error is
                // passed on unchanged.
                if (it is HttpException) Single.just(Pair(it.code, it.body)) else Single.error(it)
            }
            .map {
                // This step comes after singleIoToMain in the chain, so parsing runs on the thread
                // that operator delivers results on.
                val body = it.second
                // An empty body, whether from a success or an HttpException, becomes the "UNKNOWN"
                // play API error. Any other body is handed to MPDParser, whose exceptions also end
                // the Single with an error.
                if (body.isEmpty()) throw playApiErrorOf("UNKNOWN") else MPDParser().parse("", body)
            }
}
