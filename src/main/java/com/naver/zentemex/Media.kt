/*
 * Media describes one playable item: its stream sets, optional concatenated segments, text tracks,
 * ad request, metadata and other settings, plus read-only properties derived from them such as
 * seekability, segment start offsets and the largest video size. MediaBuilder is the mutable side:
 * toBuilder copies a Media into one, the setters change it, and build folds the legacy primary and
 * secondary stream lists into stream set slots 0 and 1 and merges queued trackings into mediaApi.
 * The deprecated constructor and create also turn primary and secondary lists into the sets for
 * slots 0 and 1. The two top-level functions write a content protection and a text track into
 * JSONObjects under the key constants those types define.
 */
package com.naver.zentemex

import android.util.Base64
import com.naver.zentemex.player.audio.AudioNormalizeParams
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.utils.buildAutoTrackId
import com.naver.zentemex.utils.createStreamSet
import org.json.JSONObject

/**
 * Every property is a val, so changes go through toBuilder and build, or the deprecated create,
 * which return a new Media.
 */
class Media(
    val mediaStreamSets: List<MediaStreamSet>,
    val concatenatedMedia: List<Media>? = null,
    val multiTrackSet: MultiTrackSet? = null,
    val mediaTexts: List<MediaText>? = null,
    val isAd: Boolean = false,
    val durationInMsec: Long = -9223372036854775807L,
    val isLive: Boolean = false,
    val mediaAdRequest: MediaAdRequest? = null,
    val mediaApi: MediaApi = MediaApi(),
    val mediaMeta: MediaMeta = MediaMeta(),
    val mediaResource: MediaResource = MediaResource(),
    val mediaDimension: MediaDimension = MediaDimension(),
    val audioNormalizeParams: AudioNormalizeParams? = null,
    val clip: Clip? = null,
    val initialPositionMs: Long = -9223372036854775807L,
    val features: Set<Feature> = Feature.SUPPORTED_FEATURES,
    val extras: Map<String, Any> = emptyMap(),
    val manifestResource: ManifestResource? = null,
    val descriptors: List<Descriptor> = emptyList()
) {
    val provider: String?
        get() = mediaMeta.provider

    // true when every stream set is non-empty and holds only audio streams
    val isAllStreamsValid: Boolean
        get() = mediaStreamSets.all { set ->
            set.mediaStreams.takeIf { it.isNotEmpty() }?.all { it.isAudioOnly } ?: false
        }

    val isVingo: Boolean
        get() = mediaMeta.provider == "VINGO"

    /**
     * When there is no multiTrackSet this is false.
     */
    val hasMultiTrack: Boolean
        get() = multiTrackSet?.hasMultiTracks() ?: false

    /**
     * For live media the answer comes only from mediaMeta.isSeekable; for on-demand media it comes
     * only from the provider, and any provider other than the one isVingo checks, null included,
     * counts as seekable.
     */
    val isSeekable: Boolean
        get() = if (isLive) {
            mediaMeta.isSeekable
        } else {
            mediaMeta.provider != "VINGO"
        }

    /**
     * Only these three projection types count; any other projection type is not spherical.
     */
    val isSpherical: Boolean
        get() = mediaDimension.projectionType in arrayOf(
            MediaProjectionType.PROJECTION_EQUIRECTANGULAR,
            MediaProjectionType.PROJECTION_MESH,
            MediaProjectionType.PROJECTION_CUBE
        )

    /**
     * The stream set list is copied into a new mutable list, so build, which removes and inserts
     * sets, never changes this Media's list; the other values are passed as the same references.
     * The new builder starts with no trackings, no legacy streams and all sequence counters at
     * zero.
     */
    fun toBuilder(): MediaBuilder = MediaBuilder(
        mutableListOf<MediaStreamSet>().also {
            it.addAll(mediaStreamSets)
        },
        concatenatedMedia,
        multiTrackSet,
        mediaTexts,
        isAd,
        durationInMsec,
        isLive,
        mediaAdRequest,
        mediaApi,
        mediaMeta,
        mediaResource,
        mediaDimension,
        audioNormalizeParams,
        clip,
        initialPositionMs,
        features,
        extras,
        manifestResource,

        descriptors
    )

    /**
     * This rebuilds the stream sets from only the primary and secondary lists, so a third or later
     * stream set of this Media is not carried into the result.
     */
    @Deprecated("use MediaBuilder", replaceWith = ReplaceWith("use MediaBuilder"))
    fun create(
        primaryStreams: List<MediaStream> = this.primaryStreams,
        concatenatedMedia: List<Media>? = this.concatenatedMedia,
        secondaryStreams: List<MediaStream>? = this.secondaryStreams,
        multiTrackSet: MultiTrackSet? = this.multiTrackSet,
        mediaTexts: List<MediaText>? = this.mediaTexts,
        isAd: Boolean = this.isAd,
        durationInMsec: Long = this.durationInMsec,
        isLive: Boolean = this.isLive,
        mediaAdRequest: MediaAdRequest? = this.mediaAdRequest,
        mediaApi: MediaApi = this.mediaApi,
        mediaMeta: MediaMeta = this.mediaMeta,
        mediaResource: MediaResource = this.mediaResource,
        mediaDimension: MediaDimension = this.mediaDimension,
        audioNormalizeParams: AudioNormalizeParams? = this.audioNormalizeParams,
        clip: Clip? = this.clip,
        initialPositionMs: Long = this.initialPositionMs,
        features: Set<Feature> = this.features,
        extras: Map<String, Any> = this.extras,
        manifestResource: ManifestResource? = this.manifestResource,
        descriptors: List<Descriptor> = this.descriptors
    ): Media {
        // The first argument is a List<MediaStream>, so this call goes to the deprecated secondary
        // constructor, which wraps primary and secondary into stream sets 0 and 1.
        return Media(
            primaryStreams,
            concatenatedMedia,
            secondaryStreams,
            multiTrackSet,
            mediaTexts,
            isAd,
            durationInMsec,
            isLive,
            mediaAdRequest,
            mediaApi,
            mediaMeta,
            mediaResource,
            mediaDimension,
            audioNormalizeParams,
            clip,
            initialPositionMs,
            features,
            extras,
            manifestResource,

            descriptors
        )
    }

    @Deprecated(
        "use mediaStreamSets",
        replaceWith = ReplaceWith(expression = "mediaStreamSets.getOrNull(1)?.mediaStreams")
    )
    /**
     * This is null when there are fewer than two stream sets.
     */
    val secondaryStreams: List<MediaStream>?
        get() = mediaStreamSets.getOrNull(1)?.mediaStreams

    /**
     * The list has one more entry than there are segments: each entry is the sum of the durations
     * before it, and the last one is the total. For example, durations 1000 and 2500 give [0,
     * 1000, 3500]. A null concatenatedMedia gives an empty list, while an empty one gives [0].
     */
    val startPositions: List<Long>
        get() {
            return concatenatedMedia?.let { concatenatedMedia ->
                val positions = mutableListOf<Long>()
                positions.add(0L)
                var startTime = 0L
                concatenatedMedia.forEach { media ->
                    startTime += media.durationInMsec
                    positions.add(startTime)
                }
                positions
            } ?: emptyList()
        }

    /**
     * Among the streams of the first set whose track is a VideoTrack, the one with the largest
     * resolution wins, and a missing resolution counts as 0. Because the comparison is strict, the
     * earlier stream is kept on a tie. The result is the raw width and height, not a reduced
     * ratio, and it is (0, 0) when there is no set or no video track.
     */
    val displayAspectRatio: Pair<Int, Int>
        get() {
            return mediaStreamSets.firstOrNull()?.mediaStreams?.asSequence()
                ?.filter { it.track as? VideoTrack != null }
                ?.reduceOrNull { acc, mediaStream ->
                    if (acc.track.let { it as? VideoTrack }?.resolution
                            ?: 0 < mediaStream.track.let { it as? VideoTrack }?.resolution ?: 0
                    ) mediaStream else acc
                }?.let { it.track as? VideoTrack }?.let { Pair(it.width, it.height) } ?: Pair(0, 0)
        }

    @Deprecated(
        "use mediaStreamSets",
        replaceWith = ReplaceWith(expression = "mediaStreamSets.firstOrNull()?.mediaStreams ?: emptyList()")
    )
    /**
     * An empty list is returned, not null, when there are no stream sets.
     */
    val primaryStreams: List<MediaStream>
        get() = mediaStreamSets.firstOrNull()?.mediaStreams ?: emptyList()

    /**
     * The primary list becomes stream set 0. The secondary list becomes stream set 1 only when it
     * is non-null; listOfNotNull drops it otherwise, leaving a single set.
     */
    @Deprecated("\n        constructor(\n          mediaStreamSets: List<MediaStreamSet>,\n          concatenatedMedia: List<Media>? = null,\n          multiTrackSet: MultiTrackSet? = null,\n          mediaTexts: List<MediaText>? = null,\n          isAd: Boolean = false,\n          durationInMsec: Long = Player.C.TIME_UNSET,\n          isLive: Boolean = false,\n          mediaAdRequest: MediaAdRequest? = null,\n          mediaApi: MediaApi = MediaApi(),\n          mediaMeta: MediaMeta = MediaMeta(),\n          mediaResource: MediaResource = MediaResource(),\n          mediaDimension: MediaDimension = MediaDimension(),\n          audioNormalizeParams: AudioEffectParams? = null,\n          clip: Clip? = null,\n          initialPositionMs: Long = Player.C.TIME_UNSET,\n          features: Set<Feature> = Feature.SUPPORTED_FEATURES,\n          extras: Map<String, Any> = emptyMap(),\n          manifestResource: ManifestResource? = null\n        ) \n        ")
    constructor(
        primary: List<MediaStream>,
        concatenatedMedia: List<Media>? = null,
        secondary: List<MediaStream>? = null,
        multiTrackSet: MultiTrackSet? = null,
        mediaTexts: List<MediaText>? = null,
        isAd: Boolean = false,
        durationInMsec: Long = -9223372036854775807L,
        isLive: Boolean = false,
        mediaAdRequest: MediaAdRequest? = null,
        mediaApi: MediaApi = MediaApi(),
        mediaMeta: MediaMeta = MediaMeta(),
        mediaResource: MediaResource = MediaResource(),
        mediaDimension: MediaDimension = MediaDimension(),
        audioNormalizeParams: AudioNormalizeParams? = null,
        clip: Clip? = null,
        initialPositionMs: Long = -9223372036854775807L,
        features: Set<Feature> = Feature.SUPPORTED_FEATURES,
        extras: Map<String,Any> = emptyMap(),
        manifestResource: ManifestResource? = null,
        descriptors: List<Descriptor> = emptyList()
    ) : this(
        listOfNotNull(
            createStreamSet(0, primary),
            secondary?.let { createStreamSet(1, it) }
        ),
        concatenatedMedia,
        multiTrackSet,
        mediaTexts,
        isAd,
        durationInMsec,
        isLive,
        mediaAdRequest,
        mediaApi,
        mediaMeta,
        mediaResource,
        mediaDimension,
        audioNormalizeParams,
        clip,
        initialPositionMs,
        features,
        extras,
        manifestResource,

        descriptors
    )

    class MediaBuilder @JvmOverloads constructor(
        var mediaStreamSets: MutableList<MediaStreamSet> = mutableListOf(),
        var concatenatedMedia: List<Media>? = null,
        var multiTrackSet: MultiTrackSet? = null,
        var mediaTexts: List<MediaText>? = null,
        var isAd: Boolean = false,
        var durationMs: Long = -9223372036854775807L,
        var isLive: Boolean = false,
        var mediaAdRequest: MediaAdRequest? = null,
        var mediaApi: MediaApi = MediaApi(),
        var mediaMeta: MediaMeta = MediaMeta(),
        var mediaResource: MediaResource = MediaResource(),
        var mediaDimension: MediaDimension = MediaDimension(),
        var audioNormalizeParams: AudioNormalizeParams? = null,
        var clip: Clip? = null,
        var initialPositionMs: Long = -9223372036854775807L,
        var features: Set<Feature> = Feature.SUPPORTED_FEATURES,
        var extras: Map<String,Any> = emptyMap(),
        var manifestResource: ManifestResource? = null,
        var descriptors: List<Descriptor> = emptyList()
    ) {
        // The set is copied before adding, so a set passed in earlier, such as the shared default,
        // is never changed. Adding a feature that is already present has no effect.
        fun addFeature(feature: Feature): MediaBuilder {
            setFeatures(features.toMutableSet().also {
                it.add(feature)
            })
            return this
        }

        // sequenceCounter only ever increases and is shared by setMediaApi and addTracking; the
        // values they record are compared in build to tell whether mediaApi was set before or
        // after the latest tracking sequence began.
        var apiSequence = 0
        var trackingSequence = 0
        var sequenceCounter = 0

        // These trackings are merged into mediaApi's trackings in build and not stored anywhere
        // else.
        val trackings = mutableListOf<MediaTracking>()

        // These are legacy inputs; build turns them into stream set slots 0 and 1.
        var primaryStreams: List<MediaStream> = mutableListOf()
        var secondaryStreams: List<MediaStream> = emptyList()

        @Deprecated("use [mediaStreamSets]")
        fun setLegacyPrimaryStreams(primaryStreams: List<MediaStream>): MediaBuilder = apply {
            this.primaryStreams = primaryStreams
        }

        @Deprecated("use [mediaStreamSets]")
        fun setLegacySecondaryStreams(secondaryStreams: List<MediaStream>): MediaBuilder = apply {
            this.secondaryStreams = secondaryStreams
        }

        fun setMediaTexts(mediaTexts: List<MediaText>?): MediaBuilder = apply {
            this.mediaTexts = mediaTexts
        }

        // newSequence 값이 true 일때는 그전까지 추가된 tracking 값을 모두 버리고
        // current tracking sequence를 갱신한다.
        fun addTracking(tracking: MediaTracking, newSequence: Boolean = false): MediaBuilder = apply {
            if (newSequence) {
                trackings.clear()
                // The pre-increment makes this value larger than any apiSequence recorded so far,
                // so a mediaApi set before this point loses its own trackings in build.
                trackingSequence = ++sequenceCounter
            }
            trackings.add(tracking)
        }

        fun setMultiTrackSet(multiTrackSet: MultiTrackSet?): MediaBuilder = apply {
            this.multiTrackSet = multiTrackSet
        }

        fun replaceMediaStreamSets(list: List<MediaStreamSet>): MediaBuilder = apply {
            // This changes the builder's list in place, so the same list instance stays in use.
            mediaStreamSets.clear()
            mediaStreamSets.addAll(list)
        }

        fun addMediaStreamSets(vararg sets: MediaStreamSet): MediaBuilder = apply {
            // Sets are appended after the existing ones, so their position in the list depends on
            // what was added before.
            if (sets.isNotEmpty()) {
                mediaStreamSets.addAll(sets)
            }
        }

        fun setMediaResource(mediaResource: MediaResource): MediaBuilder = apply {
            this.mediaResource = mediaResource
        }

        fun setMediaMeta(mediaMeta: MediaMeta): MediaBuilder = apply {
            this.mediaMeta = mediaMeta
        }

        fun setMediaApi(mediaApi: MediaApi): MediaBuilder = apply {
            this.mediaApi = mediaApi
            // An api set after the latest newSequence tracking gets a higher number, so build
            // keeps the api's own trackings and appends the builder's trackings after them.
            apiSequence = ++sequenceCounter
        }

        fun setMediaAdRequest(mediaAdRequest: MediaAdRequest?): MediaBuilder = apply {
            this.mediaAdRequest = mediaAdRequest
        }

        fun setManifestResource(manifestResource: ManifestResource): MediaBuilder = apply {
            this.manifestResource = manifestResource
        }

        fun setLive(isLive: Boolean): MediaBuilder = apply {
            this.isLive = isLive
        }

        fun setInitialPositionMs(initialPositionMs: Long): MediaBuilder = apply {
            this.initialPositionMs = initialPositionMs
        }

        fun setFeatures(features: Set<Feature>): MediaBuilder = apply {
            this.features = features
        }

        // Without replace, the maps are merged into a new map and entries passed in win on
        // duplicate keys: {a=1, b=2} followed by {b=3} gives {a=1, b=3}. With replace, the passed
        // map is used as it is.
        fun putExtras(extras: Map<String,Any>, replace: Boolean = false): MediaBuilder = apply {
            this.extras = if (replace) {
                extras
            }
            else {
                this.extras.toMutableMap().also { it.putAll(extras) }
            }
        }

        fun setDurationMs(durationMs: Long): MediaBuilder = apply {
            this.durationMs = durationMs
        }

        fun setConcatenatedMedia(concatenatedMedia: List<Media>): MediaBuilder = apply {
            this.concatenatedMedia = concatenatedMedia
        }

        fun setAudioNormalizeParams(audioNormalizeParams: AudioNormalizeParams?): MediaBuilder =
            apply {
                this.audioNormalizeParams = audioNormalizeParams
            }

        fun setDescriptors(descriptors: List<Descriptor>): MediaBuilder = apply {
            this.descriptors = descriptors
        }

        fun setClip(clip: Clip?): MediaBuilder = apply {
            this.clip = clip
        }

        fun setMediaDimension(mediaDimension: MediaDimension): MediaBuilder = apply {
            this.mediaDimension = mediaDimension
        }

        // Legacy streams overwrite a slot in place, or create it when it is missing.
        // Secondary is applied only when no legacy primary streams are set.
        fun build(): Media {
            // Legacy primary streams take priority: when they are set, the secondary branch is
            // skipped, so setLegacySecondaryStreams has no effect.
            if (primaryStreams.isNotEmpty()) {
                if (mediaStreamSets.isNotEmpty()) {
                    // Slot 0 is replaced, not added in front of, so the number of sets grows only
                    // when the list was empty.
                    mediaStreamSets.removeAt(0)
                }
                mediaStreamSets.add(0, createStreamSet(0, primaryStreams))
            }
            else if (secondaryStreams.isNotEmpty()) {
                // Any existing slot 1 is removed so the legacy secondary set can take its place at
                // index 1.
                if (mediaStreamSets.size > 1) {
                    mediaStreamSets.removeAt(1)
                }
                if (mediaStreamSets.isEmpty()) {
                    // Index 1 cannot be filled in an empty list. Because primaryStreams is empty
                    // on this branch, slot 0 gets a set built from an empty list.
                    mediaStreamSets.add(createStreamSet(0, primaryStreams))
                }
                // Worked through by size: 0 sets becomes an empty slot 0 plus the new slot 1, 1
                // set keeps it and adds slot 1, and 3 sets keep slots 0 and 2 with the new set in
                // between.
                mediaStreamSets.add(1, createStreamSet(1, secondaryStreams))
            }
            return Media(
                mediaStreamSets = mediaStreamSets,
                concatenatedMedia = concatenatedMedia,
                multiTrackSet = multiTrackSet,
                mediaTexts = mediaTexts,
                isAd = isAd,
                durationInMsec = durationMs,
                isLive = isLive,
                mediaAdRequest = mediaAdRequest,
                mediaApi = if (trackings.isNotEmpty()) {
                    // Example: setMediaApi first (apiSequence 1), then addTracking(t, true)
                    // (trackingSequence 2) gives [t]. addTracking(t, true) (trackingSequence 1),
                    // then setMediaApi with trackings [a] (apiSequence 2) gives [a, t]. If
                    // newSequence is never used, trackingSequence stays 0, so existing api
                    // trackings are always kept.
                    mediaApi.copy(
                        trackings = if (mediaApi.trackings.isNullOrEmpty() || apiSequence < trackingSequence) {
                            // A new ArrayList is passed, so later addTracking calls on this
                            // builder do not change the built Media's trackings.
                            ArrayList(trackings)
                        } else {
                            ArrayList<MediaTracking>().also { list ->
                                mediaApi.trackings?.let { list.addAll(it) }
                                list.addAll(trackings)
                            }
                        }
                    )
                } else {
                    // With no builder trackings, mediaApi is passed through as it is, including
                    // any trackings it already holds.
                    mediaApi
                },
                extras = extras,
                mediaMeta = mediaMeta,
                mediaResource = mediaResource,
                mediaDimension = mediaDimension,
                audioNormalizeParams = audioNormalizeParams,
                clip = clip,
                initialPositionMs = initialPositionMs,
                features = features,
                manifestResource = manifestResource,
                descriptors = descriptors
            )
        }
    }
}

/** A protection as [ContentProtection.fromJson] reads it back (a download's meta keeps it so). */
fun protectionToJson(protection: ContentProtection): JSONObject = JSONObject().apply {
    // putOpt writes nothing when the value is null, so missing optional fields leave no key, not a
    // JSON null.
    putOpt(ContentProtection.PROTECTION_SYSTEM_SCHEME_KEY, protection.protectionSystem?.value)
    putOpt(ContentProtection.LICENSE_URL_KEY, protection.licenseUrl)
    putOpt(ContentProtection.LICENSE_TOKEN_KEY, protection.licenseToken)
    // The request property map is written as a nested JSON object.
    putOpt(ContentProtection.REQUEST_PROPERTIES_KEY, protection.requestProperties?.let { JSONObject(it) })
    putOpt(ContentProtection.CA_PATH_KEY, protection.caPath)
    putOpt(ContentProtection.KEY_REQUEST_KEY, protection.keyRequest)
    // The init data bytes are stored as Base64 text; with DEFAULT the text can contain line
    // breaks, so the reader must decode it as Base64.
    putOpt(ContentProtection.INIT_DATA_KEY, protection.initData?.let { Base64.encodeToString(it, Base64.DEFAULT) })
    // method and url are written with put, so they are expected whenever an encryption param
    // exists, while the remaining fields are optional.
    putOpt(ContentProtection.ENCRYPTION_PARAM_KEY, protection.encryptionParam?.let {
        JSONObject().put(EncryptionParam.methodTextKey, it.method.value).put(EncryptionParam.urlKey, it.url)
            .putOpt(EncryptionParam.keyIdKey, it.keyId).putOpt(EncryptionParam.ivKey, it.iv)
            .putOpt(EncryptionParam.keyFormatKey, it.keyFormat)
            .putOpt(EncryptionParam.keyFormatVersionsKey, it.keyFormatVersions)
    })
    // The flag is always written, so a false value is recorded explicitly and not left out.
    put(ContentProtection.REQUIRES_SECURE_DECRYPTION_KEY, protection.requiresSecureDecryption)
}

/** A text track as [MediaText.fromJson] reads it back (a download's meta keeps it so). */
fun mediaTextToJson(text: MediaText): JSONObject = JSONObject().apply {
    put(MediaText.KEY_ID, text.id)
    // The URI is stored as its string form, and the key is left out when there is no URI.
    putOpt(MediaText.KEY_URI, text.uri?.toString())
    putOpt(MediaText.KEY_LANGUAGE, text.language)
    putOpt(MediaText.KEY_COUNTRY, text.country)
    putOpt(MediaText.KEY_LOCALE, text.locale)
    putOpt(MediaText.KEY_DISPLAY_NAME, text.displayName)
    putOpt(MediaText.KEY_TYPE, text.type)
    putOpt(MediaText.KEY_FAN_NAME, text.fanName)
    putOpt(MediaText.KEY_SUB_LABEL, text.subLabel)
    putOpt(MediaText.KEY_MIME_TYPE, text.mimeType)
    // embedded is always written, like the id, whereas the other fields are written only when
    // present.
    put(MediaText.KEY_EMBEDDED, text.embedded)
}
