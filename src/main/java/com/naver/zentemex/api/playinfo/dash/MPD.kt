package com.naver.zentemex.api.playinfo.dash

/*
 * The play-info MPD as MPDParser reads it and MPDUtil turns it into a Media: the document with
 * its periods, each period's descriptors (the nvod VideoMeta among them) and adaptation sets.
 */

/**
 * @property videoId the video id the document names (its `nvod:videoId`, else its `id`)
 * @property expireTime when the play-info stops being valid, as the server writes it
 * @property dynamic a live (`type="dynamic"`) document
 * @property body the document's own text, kept so the player can read it by URL
 */
class MPD(
    val videoId: String? = null,
    val expireTime: String? = null,
    val dynamic: Boolean = false,
    val durationMs: Long = -9223372036854775807L,
    val periods: List<Period> = emptyList(),
    val body: String? = null
)

/** A period's start and length in milliseconds (unset: C.TIME_UNSET). */
data class PeriodRange(
    val startTimeMs: Long = -9223372036854775807L,
    val durationMs: Long = -9223372036854775807L
)

/**
 * @property href a period given by reference (xlink:href) instead of its adaptation sets
 * @property supplementalProperties the period's SupplementalProperty descriptors, the VideoMeta
 *           with the video's summary, thumbnails, ad, trackings and subtitles among them
 */
class Period(
    val id: String? = null,
    val range: PeriodRange = PeriodRange(),
    val href: String? = null,
    val supplementalProperties: List<Descriptor>? = null,
    val adaptationSets: List<AdaptationSet> = emptyList()
)

/**
 * @property manifestUrl the URL of the stream's own manifest (HLS master or MPD) the set was made from
 */
class AdaptationSet(
    val id: String? = null,
    val contentType: String? = null,
    val roles: List<Role>? = null,
    val representations: List<Representation> = emptyList(),
    val manifestUrl: String? = null
)
