/*
 * Extends Descriptor with optional video metadata sections such as end credits, thumbnails,
 * tracking and subtitles; id, name and description pass straight to Descriptor.
 */
package com.naver.zentemex.api.playinfo.dash

class VideoMeta constructor(
    id: String,
    name: String? = null,
    description: String? = null,
    val endCredits: EndCredits? = null,
    val summary: Summary? = null,
    val thumbnails: Thumbnails? = null,
    val advertise: Advertise? = null,
    val trackingSet: TrackingSet? = null,
    val subtitleSet: SubtitleSet? = null,
    val metaPolicySet: MetaPolicySet? = null
) : Descriptor(id, name, description)
