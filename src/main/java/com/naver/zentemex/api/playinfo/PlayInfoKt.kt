/*
 * Converts a parsed PlayInfo response into the player's Media model, with mediaOf as the entry
 * point. mediaOf builds the API endpoints, metadata, captions, thumbnails, ad request, audio
 * normalization and 360/stereo dimension from the response fields. It then assembles stream sets
 * in one of two ways. When info.streams is present, each stream yields an adaptive master entry,
 * its fixed-resolution entries and possibly an HLS manifest param, and info.videos becomes one
 * extra set indexed after them. Otherwise info.videos alone forms set 0. A resolution-keyed
 * download map is built once and shared by every stream list; all other state is local to each
 * call.
 */
package com.naver.zentemex.api.playinfo

import android.net.Uri
import android.util.Base64
import com.google.gson.reflect.TypeToken
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.ManifestResource
import com.naver.zentemex.Media
import com.naver.zentemex.MediaAdRequest
import com.naver.zentemex.MediaApi
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaDimensionType
import com.naver.zentemex.MediaMeta
import com.naver.zentemex.MediaProjectionType
import com.naver.zentemex.MediaResource
import com.naver.zentemex.MediaSprite
import com.naver.zentemex.MediaStereoMode
import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamSet
import com.naver.zentemex.MediaText
import com.naver.zentemex.MediaThumbnail
import com.naver.zentemex.MediaTracking
import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.analytics.qoe.Policy
import com.naver.zentemex.analytics.qoe.Tracking
import com.naver.zentemex.analytics.trackings.TrackingEventType
import com.naver.zentemex.analytics.trackings.TrackingTriggerType
import com.naver.zentemex.api.VodPlayUri
import com.naver.zentemex.api.parseJson
import com.naver.zentemex.live.LiveStatus
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.manifest.hls.HlsManifestParam
import com.naver.zentemex.manifest.hls.HlsMediaParam
import com.naver.zentemex.manifest.hls.MediaPlaylistStreamType
import com.naver.zentemex.manifest.hls.SegmentTemplate
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.audio.AudioNormalizeParams
import com.naver.zentemex.player.quality.SegmentType
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.player.upstream.DataSourcesKt
import com.naver.zentemex.security.buildSecureUri
import com.naver.zentemex.utils.LocaleCompat
import com.naver.zentemex.utils.buildAutoTrackId
import com.naver.zentemex.utils.createStreamSet
import com.naver.zentemex.utils.createTrackId
import com.naver.zentemex.utils.doubleSecondsToMillis
import com.naver.zentemex.utils.getDimensionSuffix
import com.naver.zentemex.utils.RegionsKt
import com.naver.zentemex.utils.isNullString
import com.naver.zentemex.utils.parseHeightOrDefault
import com.naver.zentemex.utils.parseTimeMillis
import com.naver.zentemex.utils.parseUri
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dimension value that marks spherical content; mediaOf and mediaDimensionOf compare it by plain
 * string equality.
 */
private const val DEFAULT_360_DEGREE_DIMENSION_STRING = "360"
private const val TAG = "PlayInfo"
/**
 * Names matched against meta.apiList entry names to fill the MediaApi fields; a name with no
 * matching entry leaves that field null.
 */
private const val API_PLAYCOUNT = "count"
private const val API_PLAYTIME = "playTime"
private const val API_PLAYQUAILTY = "playQuality"
private const val API_SHARE = "share"
private const val API_WATCHING = "watching"
private const val API_WAITING = "waiting"

/**
 * Parses the ad info string as a JSON array of string maps and returns the "adSystem" value of the
 * first element only. For example, [{"adSystem":"A"},{"adSystem":"B"}] yields "A". Null input, an
 * empty array and any Throwable during parsing all give null.
 */
fun adSystemOf(vast: String?): String? {
    val xmls = vast ?: return null
    return try {
        val root =
            xmls.parseJson<List<Map<String, String>>>(object : TypeToken<List<Map<String, String>>>() {}.type)
        root?.map { it["adSystem"] }?.firstOrNull()
    } catch (e: Throwable) {
        null
    }
}

fun mediaOf(info: PlayInfo, stage: MediaApi.Stage = MediaApi.Stage.RELEASE, region: String? = RegionsKt.getRegion3()): Media {
    Logger.v(TAG, "errorCode = ${info.errorCode}")
    val meta = info.meta
    // Entries with an empty name or source are dropped. The offset is multiplied by 1000 and
    // truncated, so 1.5 becomes 1500. If two entries share a name, toMap keeps the last one.
    val apiList = meta?.apiList
        ?.filter { it.name.isNotEmpty() && it.source.isNotEmpty() }
        ?.map {
            it.name to MediaApi.Detail(
                uri = Uri.parse(it.source),
                offset = it.offset.times(1_000).toLong(),
                data = it.callbackData,
                hmac = VodPlayUri.hmacOf(stage)
            )
        }?.toMap()

    // The same policy feeds both the qoe detail and the tid in MediaMeta, so a null policy leaves
    // tid as an empty string.
    val policy = getQoePolicy(info)
    // Tracking events are uppercased with Locale.US and matched to enum names; unknown names fall
    // back to NONE. Offsets are seconds turned into millis, so 5 becomes 5000, and every trigger
    // is ELAPSED_TIME. The qoe detail has an empty Uri and carries contentId in its data only when
    // one exists.
    val api = MediaApi(
        playCount = apiList?.get(API_PLAYCOUNT),
        playTime = apiList?.get(API_PLAYTIME),
        socialShare = apiList?.get(API_SHARE),
        rating = apiList?.get(API_PLAYQUAILTY),
        interestingCount = apiList?.get(API_WATCHING),
        participants = apiList?.get(API_WAITING),
        trackings = info.trackings?.default?.map { trackings ->
            MediaTracking(
                TrackingEventType.values().firstOrNull { it.name == trackings.event.uppercase(Locale.US) }
                    ?: TrackingEventType.NONE,
                TimeUnit.SECONDS.toMillis(trackings.offset),
                trackings.url?.parseUri(),
                TrackingTriggerType.ELAPSED_TIME
            )
        }?.let { ArrayList(it) },
        qoe = MediaApi.Detail(uri = Uri.EMPTY, policy = policy,
            data = meta?.contentId?.let { mapOf("contentId" to it) }),
        metaPolicies = info.metaPolicy,
        region = region,
        stage = stage
    )

    // startTime prefers the live openTime, then the live startTime, else 0. serviceId falls back
    // to the global config. A non-positive trafficThrottling becomes 0, and either preview flag
    // marks the media as a preview.
    val mediaMeta = MediaMeta(
        id = meta?.masterVideoId,
        contentId = meta?.contentId,
        tid = policy?.tid ?: "",
        title = meta?.subject,
        startTime = meta?.live?.openTime?.let { parseTimeMillis(it) }
            ?: meta?.live?.startTime?.let { parseTimeMillis(it) }
            ?: 0,
        serviceId = meta?.serviceId ?: ZenteMex.config.serviceId,
        liveStatus = meta?.live?.status?.let { s -> LiveStatus.values().firstOrNull { it.name == s } },
        isTimeMachine = meta?.live?.timeMachine ?: false,
        serviceName = "com.naver.vod2",
        provider = meta?.provider?.name,
        slide = meta?.addon?.videoSlideApp != null,
        isPreview = info.videos?.isPreview == true || info.videos?.isLikePreview == true,
        trafficThrottling = meta?.trafficThrottling?.takeIf { it > 0 }?.toInt() ?: 0,
        userId = meta?.user?.id,
        userName = meta?.user?.name,
        userThumbnail = meta?.user?.url,
        expiresAt = info.expireTime?.let { parseTimeMillis(it) } ?: 0
    )

    // Captions get positional ids such as "text_0" and "text_1". When LocaleCompat resolves the
    // language and country, its display name and variant replace the server label and subLabel.
    val mediaText = info.captions?.list?.mapIndexed { index, caption ->
        val localeCompat = LocaleCompat.from(caption.language, caption.country)
        MediaText(
            id = "text_$index",
            uri = caption.source.parseUri(),
            language = caption.language,
            country = caption.country,
            locale = caption.locale,
            displayName = localeCompat?.displayName ?: caption.label,
            type = caption.type,
            fanName = caption.fanName,
            subLabel = localeCompat?.variant ?: caption.subLabel,
            mimeType = "text/vtt"
        )
    }

    // Thumbnail times are seconds scaled to millis and truncated, so 2.75 becomes 2750.
    val thumbnailList = info.thumbnails?.list?.map { MediaThumbnail(uri = it.source.parseUri(), time = (it.time * 1000).toLong()) }
    val thumbnailSprite =
        info.thumbnails?.sprites?.getOrNull(index = 0)?.let {
            // Only the first sprite is used. Each "#" in its source is replaced by a page number
            // from 0 up to totalPage-1, so totalPage 3 gives pages 0, 1 and 2; a totalPage of zero
            // or less gives an empty array.
            val source = (0 until it.totalPage).map { page -> Uri.parse(it.source.replace("#", page.toString())) }
                .toTypedArray()
            MediaSprite(
                source,
                it.thumbnailWidth,
                it.thumbnailHeight,
                it.allThumbnailCount,
                it.rowCount,
                it.columnCount,
                it.interval
            )
        }
    val resource = MediaResource(
        coverUri = meta?.cover?.source?.parseUri(),
        relation = meta?.relationVideo?.source?.parseUri(),
        multiTrack = meta?.multitrack?.source?.parseUri(),
        sprite = thumbnailSprite,
        thumbnails = thumbnailList.orEmpty()
    )

    // An ad request is built only when both the advertise block and its url exist; its type comes
    // from parsing the info string.
    val advertise = meta?.advertise?.let {
        it.url?.let { url ->
            MediaAdRequest(
                type = adSystemOf(it.info),
                request = url
            )
        }
    }

    val streamSets = arrayListOf<MediaStreamSet>()
    val manifests = arrayListOf<HlsManifestParam>()
    // Maps fixed resolution to download. Videos whose resolution parses to 0 or that have no
    // download are skipped, and for duplicate resolutions associate keeps the last one.
    val downloads = info.videos?.list
        ?.filter { it.parseFixedStreamResolution() > 0 && it.download != null }
        ?.associate { it.parseFixedStreamResolution() to it.download!! }
        .orEmpty()
    val dimension: MediaDimension
    val streams = info.streams
    if (!streams.isNullOrEmpty()) {
        // The dimension comes from the first stream alone and is reused for every set; a stream
        // type of "SHLS" sets the hls flag.
        dimension = streams[0].run {
            createMediaDimension(this.dimension, dimensionRendering, type == "SHLS")
        }
        // mapIndexed runs only for its side effects here. Its size, the stream count, becomes the
        // index of the videos set, so two streams give sets 0 and 1 and the videos set gets index
        // 2, added only when non-empty.
        streams.mapIndexed { index, stream ->
            createMediaStreamListFromStreamList(
                index,
                stream,
                dimension,
                downloads
            ).also { mediaStreams ->
                createHlsManifestParam(stream)?.let { manifests.add(it) }
                // The manifest list can end up shorter than the stream sets because
                // createHlsManifestParam returns null for streams without full templates.
                streamSets.add(createStreamSet(index, mediaStreams))
            }
        }.size.let { size ->
            info.videos?.let { videos ->
                createMediaStreamListFromVideos(
                    size,
                    videos,
                    dimension,
                    downloads
                )
            }?.takeIf { it.isNotEmpty() }?.let {
                streamSets.add(createStreamSet(size, it))
            }
        }
    } else {
        // Without streams, the dimension is read from info.videos, and set 0 is added even when
        // the resulting stream list is empty.
        dimension = createMediaDimension(
            info.videos?.dimension,
            info.videos?.dimensionRendering
        )
        streamSets.add(
            createStreamSet(
                0, createMediaStreamListFromVideos(
                    0,
                    info.videos,
                    dimension,
                    downloads
                )
            )
        )
    }
    if (streamSets.isEmpty()) {
        Logger.e(TAG, "mediaStreamSet is empty. meta = $mediaMeta")
    }

    // Duration is the first video's duration in seconds scaled to millis, so 12.345 becomes 12345.
    // isLive depends only on a live block being present, and manifestResource is null when no
    // manifest was built.
    return Media(
        mediaStreamSets = streamSets,
        mediaTexts = mediaText.orEmpty(),
        durationInMsec = (info.videos?.list?.getOrNull(0)?.duration ?: 0.0).times(1_000).toLong(),
        isLive = meta?.live != null,
        mediaAdRequest = advertise,
        mediaApi = api,
        mediaMeta = mediaMeta,
        mediaResource = resource,
        mediaDimension = dimension,
        audioNormalizeParams = info.run { createAudioNormalizeParam() },
        manifestResource = manifests
            .takeIf { it.isNotEmpty() }
            ?.let { ManifestResource(hlsManifestList = it) }
    )
}

/**
 * Pulls the spherical stereo mode, projection and angles out of the rendering info; any missing
 * level passes null, and mediaDimensionOf replaces those nulls with defaults.
 */
fun createMediaDimension(dimension: String?, renderingInfo: DimensionRendering?, hls: Boolean = false): MediaDimension {
    return mediaDimensionOf(
        dimension,
        renderingInfo?.sphericalVideoV1?.stereoMode,
        renderingInfo?.sphericalVideoV1?.projectionType,
        renderingInfo?.sphericalVideoV1?.projectionHeader?.pitch,
        renderingInfo?.sphericalVideoV1?.projectionHeader?.roll,
        renderingInfo?.sphericalVideoV1?.projectionHeader?.yaw,
        hls
    )
}

fun mediaDimensionOf(
    dimension: String?,
    stereo: String?,
    projection: String?,
    pitch: Float?,
    roll: Float?,
    yaw: Float?,
    hls: Boolean = false
): MediaDimension {
    // "360" with HALF_EQUIRECTANGULAR gives DIMENSION_180, "360" with any other projection gives
    // DIMENSION_360, and any other dimension value is normal.
    val dimensionType = if (dimension == DEFAULT_360_DEGREE_DIMENSION_STRING) {
        if (projection == "HALF_EQUIRECTANGULAR") MediaDimensionType.DIMENSION_180 else MediaDimensionType.DIMENSION_360
    } else {
        MediaDimensionType.DIMENSION_NORMAL
    }
    // STEREO_CUSTOM is treated as left-right, and unknown or null modes fall back to mono.
    val stereoMode = when (stereo) {
        "LEFT_RIGHT" -> MediaStereoMode.STEREO_LEFT_RIGHT
        "MONO" -> MediaStereoMode.STEREO_MONO
        "STEREO_CUSTOM" -> MediaStereoMode.STEREO_LEFT_RIGHT
        "TOP_BOTTOM" -> MediaStereoMode.STEREO_TOP_BOTTOM
        else -> MediaStereoMode.STEREO_MONO
    }
    // HALF_EQUIRECTANGULAR still renders as equirectangular, since the 180 range is carried by the
    // dimension type. An unknown projection is equirectangular for "360" content and plain
    // otherwise. Missing angles become 0.
    val projectionType = when (projection) {
        "HALF_EQUIRECTANGULAR" -> MediaProjectionType.PROJECTION_EQUIRECTANGULAR
        "MESH_PROJECTION" -> MediaProjectionType.PROJECTION_MESH
        "CUBEMAP" -> MediaProjectionType.PROJECTION_CUBE
        "EQUIRECTANGULAR" -> MediaProjectionType.PROJECTION_EQUIRECTANGULAR
        else -> if (dimension == DEFAULT_360_DEGREE_DIMENSION_STRING) {
            MediaProjectionType.PROJECTION_EQUIRECTANGULAR
        } else {
            MediaProjectionType.PROJECTION_PLAIN
        }
    }
    return MediaDimension(
        dimensionType,
        projectionType,
        stereoMode,
        pitch ?: 0f,
        roll ?: 0f,
        yaw ?: 0f,
        hls
    )
}

/**
 * Pairs each video with its parsed resolution. A video is kept when its source is not
 * isNullString, or when it is isNullString but a drm block exists, and its resolution must not
 * exceed maxResolution. Survivors are sorted by resolution descending, then by video bitrate
 * descending with nulls last, and the sorted position becomes the path. The list is null only when
 * videos is null.
 */
private fun createMediaStreamList(
    streamIndex: Int,
    videos: List<Video>?,
    maxResolution: Int = Int.MAX_VALUE,
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL,
    keys: Map<String, String>? = null,
    protection: List<ContentProtection>? = null,
    downloads: Map<Int, Download> = emptyMap()
): List<MediaStream>? {
    val comparator = compareByDescending<Pair<Video, Int>> { (_, resolution) -> resolution }
        .then(Comparator { a, b ->
            compareValues(b.first.bitrate.video, a.first.bitrate.video)
        })

    return videos?.asSequence()
        ?.map { video -> video to video.parseFixedStreamResolution() }
        ?.filter { (video, resolution) ->
            ((video.source.isNullString && video.drm != null) || !video.source.isNullString) &&
                    resolution <= maxResolution
        }
        ?.sortedWith(comparator)
        ?.mapIndexed { index, (video, resolution) ->
            val targetDownload = when {
                // An adaptive entry with resolution 0 takes the largest download within
                // maxResolution, so {480, 720, 1080} with no cap gives 1080; fixed entries take an
                // exact resolution match.
                resolution == 0 -> downloads
                    .filter { (downloadResolution, _) -> downloadResolution <= maxResolution }
                    .maxByOrNull { it.key }?.value
                else -> downloads[resolution]
            }
            mediaStreamOf(
                streamIndex = streamIndex,
                video = video,
                path = index,
                resolution = resolution,
                dimensionType = dimensionType,
                keys = keys,
                protection = protection,
                downloadUri = targetDownload?.let { getDownloadUri(it) } ?: Uri.EMPTY
            )
        }?.groupBy { (it.track as? VideoTrack)?.resolution }
        ?.mapValues { entry ->
            entry.value.mapIndexed { index, ms ->
                ms.copyWith(
                    track = ms.track.toBuilder()
                        .withDisplayName(ms.track.displayName + "+".repeat(entry.value.size - index - 1))
                        .build()
                )
            }
        }?.flatMap { it.value }
}

/**
 * Returns the value of the first key whose type is "checksum" and whose name is "MD5", compared
 * case-insensitively; the result is null when keys are absent or none match.
 */
private fun Download.getMd5(): String? {
    return keys?.firstOrNull {
        it.type.equals("checksum", ignoreCase = true) && it.name.equals("MD5", ignoreCase = true)
    }?.value
}

private fun createMediaStreamListFromStreamList(
    streamIndex: Int,
    stream: Stream,
    renderingInfo: MediaDimension,
    downloads: Map<Int, Download>
): List<MediaStream> {
    // The first entry is an adaptive master track with resolution 0 and an auto track id. The
    // fixed entries that follow share the stream's keys and protection and have no resolution cap.
    val mediaStreams = ArrayList<MediaStream>()

    // #0 Add master stream
    val mapKeys = stream.keys?.associate { it.name to it.value }
    val uri = stream.source
    val keyExists = mapKeys?.isNotEmpty() == true
    val drmList = stream.run {
        // SHLS streams get a single SECURE_VOD protection whose license URL is the "auth" key of
        // type "url"; that URL can be null when no such key exists.
        if (type == "SHLS") {
            val auth = this.keys
                ?.firstOrNull { it.type == "url" && it.name == "auth" }?.value
            listOf(
                ContentProtection(
                    protectionSystem = ProtectionSystem.SECURE_VOD,
                    licenseUrl = auth
                )
            )
        } else null
    }
    // The master entry uses the download with the highest resolution, or Uri.EMPTY when there are
    // no downloads.
    val downloadUri = downloads.maxByOrNull { it.key }
        ?.value?.let { getDownloadUri(it) } ?: Uri.EMPTY
    mediaStreams.add(
        MediaStream(
            uri = uri.parseUri(),
            track = VideoTrack(
                id = buildAutoTrackId(
                    streamIndex
                ),
                resolution = 0,
                adaptive = true
            ),
            secureParameters = mapKeys,
            uriFrom = stream.sourceFrom,
            contentProtections = drmList,
            isDrmFree = !(stream.type == "SHLS" || keyExists),
            downloadUri = downloadUri
        )
    )

    // #1 Add Fixed Stream
    createMediaStreamList(
        streamIndex,
        stream.videos,
        dimensionType = renderingInfo.type,
        keys = mapKeys,
        protection = drmList,
        downloads = downloads
    )?.let {
        mediaStreams.addAll(it)
    }

    return mediaStreams
}

/**
 * This path passes no keys or stream-level protection, so each entry is protected only by its own
 * video drm.
 */
private fun createMediaStreamListFromVideos(
    offset: Int,
    videos: Videos?,
    renderingInfo: MediaDimension,
    downloads: Map<Int, Download>
): List<MediaStream> {
    return createMediaStreamList(
        offset,
        videos?.list,
        dimensionType = renderingInfo.type,
        downloads = downloads
    ).orEmpty()
}

/**
 * A download without a source gives Uri.EMPTY; otherwise its source is passed to buildSecureUri
 * together with its MD5 checksum, which can be null.
 */
private fun getDownloadUri(download: Download): Uri {
    val source = download.source
    return if (source != null) {
        val checksum = download.getMd5()
        buildSecureUri(source, checksum)
    } else Uri.EMPTY
}

/**
 * Builds a manifest only when every video in the stream has a segment template. The master and
 * media file names are cache-key hashes of their URIs. The LinkedHashMap keeps video order, and a
 * repeated hash overwrites the earlier entry.
 */
private fun createHlsManifestParam(stream: Stream): HlsManifestParam? {
    val videos = stream.videos

    if (videos.isNullOrEmpty()) {
        return null
    }

    // only when every video carries a segment template
    if (videos.size != videos.filter { it.template != null }.size) {
        return null
    }

    val mediaParams = LinkedHashMap<String, HlsMediaParam>()
    val masterUriHash = DataSourcesKt.getCacheKeyGenerator().generate(stream.source.parseUri())
    var version = 3
    videos.forEach { video ->
        val mediaUriHash = DataSourcesKt.getCacheKeyGenerator().generate(video.source?.parseUri())
        val template = video.template
        // The version is reassigned on each pass, so the last video's template version, or 3 when
        // it has none, becomes the master version.
        version = template?.body?.version ?: 3
        // A resolution such as "1280x720" splits into width 1280 and height 720. Parts that are
        // missing or not numeric fall back to the encoding option. The bitrate falls back to the
        // video plus audio bitrate passed through doubleSecondsToMillis.
        val resolution = template?.body?.resolution?.split('x')
        mediaParams[mediaUriHash] = HlsMediaParam(
            fileName = mediaUriHash,
            track = VideoTrack(
                id = video.id,
                bitrate = template?.body?.bandwidth
                    ?: doubleSecondsToMillis((video.bitrate.video ?: 0.0) + (video.bitrate.audio ?: 0.0)),
                width = resolution?.getOrNull(0)?.toIntOrNull() ?: video.encodingOption.width,
                height = resolution?.getOrNull(1)?.toIntOrNull() ?: video.encodingOption.height
            ),
            streamType = MediaPlaylistStreamType.VIDEO,
            version = version,
            segmentTemplate = SegmentTemplate(
                template?.body?.format,
                template?.body?.extInfos,
                (template?.body?.mediaSequence ?: 0).toLong()
            )
        )
    }
    return if (mediaParams.isNotEmpty()) {
        HlsManifestParam(
            name = masterUriHash, fileName = masterUriHash, version = version, mediaParams = mediaParams
        )
    } else null
}

/**
 * Returns null when the transaction id or creation time is missing, or when statPolicy is null or
 * empty. Each stat policy entry is replaced by the result of its copy() call.
 */
fun getQoePolicy(info: PlayInfo): Policy? {
    val tid = info.tId ?: return null
    val createdTime = info.transactionCreatedTime ?: return null
    val policy = info.trackings?.statPolicy?.map { it.copy() }
    return if (policy.isNullOrEmpty()) null else Policy(
        tid = tid,
        tidgt = createdTime,
        tracking = Tracking(
            statPolicy = policy
        )
    )
}

/**
 * Builds one fixed-resolution stream and throws IllegalArgumentException when no URI can be
 * resolved. The stream-level protections come first in the list, followed by one entry for the
 * video drm. For example, an SHLS stream with a Widevine video gives two entries.
 */
fun mediaStreamOf(
    streamIndex: Int,
    video: Video,
    path: Int,
    resolution: Int,
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL,
    keys: Map<String, String>? = null,
    protection: List<ContentProtection>? = null,
    downloadUri: Uri = Uri.EMPTY
): MediaStream {
    // When source is isNullString, the drm block supplies both the URI and its origin; otherwise
    // the video's own fields do.
    val uri = if (video.source.isNullString) {
        video.drm?.source?.parseUri()
    } else {
        video.source?.parseUri()
    }

    val sourceFrom = if (video.source.isNullString) {
        video.drm?.sourceFrom
    } else {
        video.sourceFrom
    }

    val drmList = protection?.toMutableList() ?: mutableListOf()
    video.drm?.let { drm ->
        drmList.add(
            ContentProtection(
                protectionSystem = when (drm.type) {
                    "Widevine" -> ProtectionSystem.WIDEVINE
                    "PlayReady" -> ProtectionSystem.PLAYREADY
                    else -> null
                },
                licenseUrl = drm.licenseUrl,
                caPath = drm.certificationUrl
            )
        )
    }

    // Segment templating is enabled only when the template has a non-empty type and at least one
    // extInfo.
    val enableSegmentTemplate = video.template?.let { it.type.isNotEmpty() && it.body.extInfos.isNotEmpty() } ?: false

    if (uri == null) {
        throw IllegalArgumentException("mediaStreamOf : Uri is Invalid")
    }

    val track = VideoTrack(
        id = createTrackId(streamIndex, path, resolution),
        bitrate = video.bitrate.video?.let { doubleSecondsToMillis(it) } ?: 0,
        width = video.encodingOption.width,
        height = video.encodingOption.height,
        frameRate = video.encodingOption.frameRate ?: 0f,
        resolution = resolution,
        adaptive = false,
        displayName = video.parseFixedStreamDisplayName(dimensionType)
    )
    // The segment type and quality id ride along in the track extras under these string keys.
    track.extras["Track.extra_key_segment_type"] =
        if (enableSegmentTemplate) SegmentType.TEMPLATE.value else SegmentType.NONE.value
    track.extras["Track.extra_key_quality_id"] = video.encodingOption.id

    return MediaStream(
        uri = uri,
        track = track,
        secureParameters = keys,
        uriFrom = sourceFrom,
        contentProtections = if (drmList.isEmpty()) null else drmList,
        downloadUri = downloadUri,
        isDrmFree = drmList.isEmpty() && keys.isNullOrEmpty()
    )
}

fun Video.parseFixedStreamDisplayName(
    dimensionType: MediaDimensionType
): String {
    // Appends the dimension suffix to the parsed resolution number, so 720 followed by the suffix
    // for the given dimension type.
    return StringBuilder()
        .append(parseFixedStreamResolution())
        .append(dimensionType.getDimensionSuffix())
        .toString()
}

/**
 * Resolution comes from parseHeightOrDefault, given the encoding option id, name, width and
 * height.
 */
fun Video.parseFixedStreamResolution(): Int = parseHeightOrDefault(
    encodingOption.id,
    this.encodingOption.name,
    encodingOption.width,
    encodingOption.height
)

fun PlayInfo.createAudioNormalizeParam(): AudioNormalizeParams =
    externalFeature?.loudnessNormalization.createAudioNormalizeParam() ?: AudioNormalizeParams()

fun ExternalFeature?.createAudioNormalizeParam(): AudioNormalizeParams? {
    return if (this == null || !this.enable) {
        null
    } else {
        var metadata: ByteArray? = null
        // Uses the DEFAULT Base64 flag when contentEncoding is "base64", compared
        // case-insensitively, and URL_SAFE otherwise. A decode failure is logged and leaves
        // metadata null without aborting.
        try {
            this.data?.also {
                metadata = if (this.contentEncoding.equals("base64", ignoreCase = true)) {
                    Base64.decode(it, Base64.DEFAULT)
                } else {
                    Base64.decode(it, Base64.URL_SAFE)
                }
            }
        } catch (e: Exception) {
            Logger.w("Loudness", "Loudness Metadata Error", e)
        }

        AudioNormalizeParams(
            when (this.properties?.mode?.lowercase(Locale.US)) {
                "transparent" -> AudioNormalizeParams.Mode.TRANSPARENT
                "gaudio" -> metadata?.let { AudioNormalizeParams.Mode.STRICT } ?: AudioNormalizeParams.Mode.CLIENT
                else -> AudioNormalizeParams.Mode.NONE
            },
            this.properties?.targetLoudness ?: -16f,
            metadata
        )
    }
}
