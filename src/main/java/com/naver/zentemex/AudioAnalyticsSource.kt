package com.naver.zentemex

import com.naver.zentemex.api.audioplatform.AudioPlayHistoryParams

/**
 * The base Source is built from the fields of [source]; the loader rejects a wrapped
 * AudioTokenSource or AudioSource.
 */
@Deprecated("Use 'AudioTokenSource' instead.")
class AudioAnalyticsSource(
    /**
     * Delegator source of [AudioAnalyticsSource]. Must not be null.
     * Source.id, url, data, extras, title, description and coverUrl are copied from [source].
     */
    val source: Source,

    val label: String,
    /**
     * Represents all the parameters required to use the play history service.
     */
    var playHistoryParams: AudioPlayHistoryParams? = null,

    /**
     * Represents all the parameters required to use to load audio source.
     */
    var audioParam: AudioAnalyticsParam? = null,

    val stage: MediaApi.Stage = MediaApi.Stage.RELEASE
) : Source(
    source.id,
    source.url,
    source.data,
    source.extras,
    source.title,
    source.description,
    source.coverUrl
)
