/*
 * Fetches live-stream status and play information over HTTP and turns the JSON replies into the
 * model classes nested in Live. Both requests run the final URL through Gpop.addPop, attach the
 * HMAC carried by the URI holder, execute as an RxJava Single subscribed on the IO scheduler, and
 * deliver results on the main thread. playInfoOf parses an already-fetched JSON string into the
 * same PlayInfo model without any network call. The nested classes are plain Gson targets whose
 * fields are all marked @Expose.
 */
package com.naver.zentemex.api.live

import com.google.gson.annotations.Expose
import com.naver.zentemex.MediaApi
import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.api.Http
import com.naver.zentemex.api.LivePlaybackUri
import com.naver.zentemex.api.httpGet
import com.naver.zentemex.api.Gpop
import com.naver.zentemex.api.parseJson
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.HmacUri
import com.naver.zentemex.utils.NetworkUtils
import com.naver.zentemex.utils.appendQueryParameters
import com.naver.zentemex.utils.emptyToNull
import com.naver.zentemex.utils.modifyUri
import com.naver.zentemex.utils.observeOnMain
import com.naver.zentemex.utils.subscribeOnIo
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.TimeUnit

object Live {

    const val NAME = "com.naver.live"

    /**
     * runCatching catches any exception from parseJson, so a malformed or mismatched string yields
     * null instead of throwing.
     */
    fun playInfoOf(json: String) = runCatching {
        json.parseJson(PlayInfo::class.java)
    }.getOrNull()

    //
    // Call
    //

    private fun requestLiveStatus(
        uri: HmacUri,
        timeoutMill: Int = 15 * 1000
    ) = httpGet(
        Gpop.addPop(uri.url),
        hmac = uri.hmac,
        connectTimeout = timeoutMill,
        readTimeout = timeoutMill,
        tag = "LiveCloud@LiveStatus",
    )

    /**
     * The wait is bounded twice by the same value: the connect and read timeouts each get
     * timeoutMill, and the Rx timeout fails the Single if the whole call runs past it. With the
     * default of 15000 ms, a connect taking 10 s followed by a read taking 8 s passes both socket
     * limits but still trips the Rx timeout at 15 s. Parsing happens inside map, so a bad body
     * arrives as onError rather than a thrown exception.
     */
    internal fun requestLiveStatusSingle(
        uri: HmacUri,
        timeoutMill: Int = 15 * 1000
    ): Single<LiveStatusResponse> = requestLiveStatus(uri, timeoutMill)
        .executeAsSingle()
        .timeout(timeoutMill.toLong(), TimeUnit.MILLISECONDS)
        .map { it.body.parseJson(LiveStatusResponse::class.java) }
        .subscribeOnIo()
        .observeOnMain()

    @Deprecated(
        message = "since 4.2405.1, Please implement it directly in the service.",
    )
    /**
     * Builds the playback URL from the stage's base URI, adds the path and query, then sends a GET
     * with an Accept: application/json header. This call has no Rx timeout, so only the defaults
     * of httpGet bound it.
     */
    fun requestPlayInfo(
        liveId: String,
        adId: String? = null,
        adUnitId: String? = null,
        timeMachine: Boolean = true,
        includeThumbnail: Boolean = true,
        countryCode: String? = null,
        stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
        protectionSystem: ProtectionSystem? = null,
        p2p: Boolean = false,
        rewind: Boolean = false,
    ): Single<PlayInfo> {
        // Country code resolution: a non-empty argument wins, then the telephony country, then the
        // default locale's country if non-empty, and finally "KR". For example, countryCode = ""
        // becomes null through emptyToNull, so the fallback block runs.
        val cc = countryCode?.emptyToNull() ?: run {
            NetworkUtils.getTelephonyInfo(ZenteMex.config.application)?.countryCode ?: Locale.getDefault().country?.emptyToNull() ?: "KR"
        }
        val uri = LivePlaybackUri.uriOf(stage)
        // rewind selects a differently shaped path. liveId goes into the path exactly as given,
        // because appendEncodedPath does not encode it.
        val path = if (!rewind) {
            "livecloud/lives/v2/$liveId/playback"
        } else {
            "livecloud/live/$liveId/rewind/playback"
        }
        // Gpop.addPop receives the URL only after the path and all query parameters are in place,
        // so it works on the complete URL.
        return httpGet(
            uri = Gpop.addPop(
                uri.url.modifyUri { builder ->
                    builder.appendEncodedPath(path)
                    // Booleans are sent as their string form. For example, timeMachine = true and
                    // includeThumbnail = false produce timeMachine=true and
                    // includeThumbnail=false. adId, adUnitId and protectionSystem may be null, and
                    // appendQueryParameters decides what happens to those pairs.
                    builder.appendQueryParameters(
                        "devt" to "neon_and",
                        "timeMachine" to timeMachine.toString(),
                        "includeThumbnail" to includeThumbnail.toString(),
                        "adi" to adId,
                        "adu" to adUnitId,
                        "countryCode" to cc,
                        "cpa" to protectionSystem?.value
                    )
                    // The p2p key is added only when p2p is true, so a request with p2p = false
                    // carries no p2p parameter at all.
                    if (p2p) {
                        builder.appendQueryParameters("p2p" to true)
                    }
                }
            ),
            headers = Http.headers(extraHeaders = mapOf("Accept" to "application/json")),
            hmac = uri.hmac,
            tag = "LiveCloud@PlayInfo"
        ).executeAsSingle().map { it.body.parseJson(PlayInfo::class.java) }
            .subscribeOnIo().observeOnMain()
    }

    //
    // Model
    //

    class LiveStatusResponse(
        @Expose val callPeriodMilliSecond: Long,
        @Expose val isPublishing: Boolean,
        @Expose val status: String,
        @Expose val playableStatus: String,
        @Expose val trafficThrottling: Long
    ) {
        /**
         * A one-line summary for logs. The status string comes first, followed by the other
         * fields.
         */
        override fun toString(): String {
            return "LiveStatus { $status, isPublishing=$isPublishing, playableStatus=$playableStatus, trafficThrottling=$trafficThrottling, period=$callPeriodMilliSecond }"
        }
    }

    /**
     * meta is the only non-nullable property. The list properties are declared nullable, so
     * readers should handle null as well as empty.
     */
    class PlayInfo(
        @Expose val meta: Meta,
        @Expose val serviceMeta: ServiceMeta? = null,
        @Expose val live: LiveInfo? = null,
        @Expose val media: List<Media>? = emptyList(),
        @Expose val api: List<AdditionalApi>? = emptyList(),
        @Expose val thumbnail: Thumbnail? = null,
        @Expose val multiview: List<MultiViewTemplate>? = emptyList(),
    )

    /**
     * cdnInfo defaults to a CdnInfo() built with its own defaults, and duration is nullable with a
     * default of 0.0.
     */
    class Meta(
        @Expose val streamSeq: Long,
        @Expose val liveId: String? = null,
        @Expose val videoId: String? = null,
        @Expose val cdnInfo: CdnInfo = CdnInfo(),
        @Expose val cmcdEnabled: Boolean = false,
        @Expose val p2p: Boolean = false,
        @Expose val liveRewind: Boolean = false,
        @Expose val duration: Double? = 0.0
    )

    class ServiceMeta(
        @Expose val channelId: String? = null,
        @Expose val subject: String? = null,
        @Expose val contentType: String? = null,
        @Expose val advertise: Advertise? = null,
        @Expose val coverImgUrl: String? = null
    )

    class LiveInfo(
        @Expose val status: String,
        @Expose val start: String? = null,
        @Expose val open: String? = null,
        @Expose val timeMachine: Boolean = false
    )

    class AdditionalApi(
        @Expose val name: String? = null,
        @Expose val path: String? = null
    )

    class Advertise(
        @Expose val info: String? = null,
        @Expose val url: String? = null,
        @Expose val usable: Boolean? = false,
        @Expose val useInline: Boolean? = false
    )

    /**
     * Tracks in Media link to a template here through multiviewTemplateId and
     * multiviewTrackInfoId.
     */
    class MultiViewTemplate(
        @Expose val multiviewTemplateId: String,
        @Expose val multiviewTrackInfo: List<MultiViewTrackInfo>,
        @Expose val canvas: MultiViewCanvas,
        @Expose val composingFrameInfo: List<MultiViewFrame>,
        @Expose val renderingFrameInfo: List<MultiViewFrame>
    )

    class MultiViewCanvas(
        @Expose val composingCanvas: MultiViewFrame,
        @Expose val renderingCanvas: MultiViewFrame
    )

    /**
     * width and height are required. x and y default to 0 and frameId defaults to -1.
     */
    class MultiViewFrame(
        @Expose val width: Int,
        @Expose val height: Int,
        @Expose val x: Int? = 0,
        @Expose val y: Int? = 0,
        @Expose val frameId: Int? = -1
    )

    class MultiViewTrackInfo(
        @Expose val trackId: String,
        @Expose val multiviewTrackInfoId: String? = null,
        @Expose val frameIdAndTrackIdMappingList: List<String>? = emptyList()
    )

    class Media(
        @Expose val mediaId: String? = null,
        @Expose val protocol: String? = null,
        @Expose val drm: String? = null,
        @Expose val path: String? = null,
        @Expose val encodingTrack: List<Track>? = emptyList(),
        @Expose val encodingGroup: List<TrackGroup>? = emptyList(),
        @Expose val contentProtection: ContentProtection? = null,
        @Expose val latency: String? = null
    )

    /**
     * In the constructor, numeric properties default to -1L, booleans to false and strings to
     * null.
     */
    class Track(
        @Expose val encodingTrackId: String? = null,
        @Expose val encodingGroupId: String? = null,
        @Expose val multiviewTemplateId: String? = null,
        @Expose val multiviewTrackInfoId: String? = null,
        @Expose val videoProfile: String? = null,
        @Expose val audioProfile: String? = null,
        @Expose val videoCodec: String? = null,
        @Expose val audioCodec: String? = null,
        @Expose val videoBitRate: Long? = -1L,
        @Expose val audioBitRate: Long? = -1L,
        @Expose val videoOnly: Boolean? = false,
        @Expose val audioOnly: Boolean? = false,
        @Expose val videoFrameRate: String? = null,
        @Expose val videoWidth: Long? = -1L,
        @Expose val videoHeight: Long? = -1L,
        @Expose val audioSamplingRate: Long? = -1L,
        @Expose val audioChannel: Long? = -1L,
        @Expose val avoidReencoding: Boolean? = false,
        @Expose val dolbyVisionProfile: String? = null,
        @Expose val path: String? = null,
        @Expose val p2pPath: String? = null,
        @Expose val p2pPathUrlEncoding: String? = null,
    )

    /**
     * Defaults to cdnType "GCDN" with zeroRating off. Meta uses these defaults when it builds its
     * own CdnInfo().
     */
    class CdnInfo(
        @Expose val cdnType: String = "GCDN",
        @Expose val zeroRating: Boolean = false
    )

    /**
     * suExpireSeconds defaults to 32400 in the constructor. The other properties default to null.
     */
    class ContentProtection(
        @Expose val algorithm: String? = null,
        @Expose val suTokenName: String? = null,
        @Expose val suExpireSeconds: Long? = 32400,
        @Expose val suAcl: String? = null
    )

    class TrackGroup(
        @Expose val encodingGroupId: String? = null,
    )

    /**
     * types defaults to an empty list, and both template strings default to null.
     */
    class Thumbnail(
        @Expose val timeMachineThumbnailTemplate: String? = null,
        @Expose val snapshotThumbnailTemplate: String? = null,
        @Expose val types: List<String> = listOf(),
    )

}
