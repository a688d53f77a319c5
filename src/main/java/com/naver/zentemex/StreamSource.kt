/*
 * Describes a playable source made from an array of MediaStreamSet and passes the first set's id
 * to Source as its own id. The secondary constructors let callers give plain streams, which they
 * wrap into sets before delegating to the primary constructor.
 */
package com.naver.zentemex

import com.naver.zentemex.utils.createStreamSet

/**
 * 스트림을 재생할 때 사용하는 소스입니다.
 */
class StreamSource(
    val sets: Array<MediaStreamSet>,
    val dimension: MediaDimension = MediaDimension(),
    live: Boolean = false,
    val loop: Boolean = false,
    description: String? = null,
    coverUrl: String? = null,
    title: String? = null
) : Source(
    sets.firstOrNull()?.id.orEmpty(),
    title = title,
    description = description,
    coverUrl = coverUrl
) {

    /**
     * The casts make both assignments resolve to Source extension properties. Since live is not a
     * property of this class, this is the only place its value is kept.
     */
    init {
        // 멤버 프로퍼티가 아닌 Source 의 확장 프로퍼티에 설정합니다.
        (this as Source).mediaDimension = dimension
        (this as Source).isLive = live
    }

    /**
     * Each stream becomes its own single-stream set, with the list index as the set index. For
     * example, three streams give sets 0, 1 and 2.
     */
    constructor(
        streams: List<MediaStream>,
        dimension: MediaDimension = MediaDimension(),
        live: Boolean = false,
        loop: Boolean = false,
        description: String? = null,
        coverUrl: String? = null,
        title: String? = null
    ) : this(streams.mapIndexed { index, stream -> createStreamSet(index, listOf(stream)) }.toTypedArray(),
        dimension, live, loop, description, coverUrl, title)

    /**
     * The single stream is wrapped as set 0, so it also supplies the source id.
     */
    constructor(
        stream: MediaStream,
        dimension: MediaDimension = MediaDimension(),
        live: Boolean = false,
        loop: Boolean = false,
        description: String? = null,
        coverUrl: String? = null,
        title: String? = null
    ) : this(arrayOf(createStreamSet(0, listOf(stream))),
        dimension, live, loop, description, coverUrl, title)

}
