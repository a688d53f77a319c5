/*
 * Loads every part of a concatenated source with the wrapped loader and merges the results into
 * one media whose video heights are only those all parts offer. Single.zip runs the part loads
 * together, waits for the last one and fails if any part fails. The first part, rebuilt, is
 * returned carrying the whole list of parts.
 */
package com.naver.zentemex

import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.utils.singleIoToMain
import io.reactivex.Single

/**
 * 연결된 소스들을 모두 로딩한 뒤, 모든 미디어에서 공통으로 사용 가능한 화질만 남깁니다.
 */
class ConcatenatedSourceLoader(private val sourceLoader: Loader) : Loader {

    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        if (source !is ConcatenatedSource) {
            // Any other source type is not handled by this loader.
            return Loader.unsupported()
        }

        val sources = source.sources
        val singles = sources.map { sourceLoader.load(it, parameter).singleIoToMain() }
        return Single.zip(singles) { medias ->
            val mediaList = medias.map { it as Media }
            // LinkedHashSet keeps the first media's height order and counts a repeated height
            // once.
            val videoHeightSet = LinkedHashSet<Int>()
            // Number of video heights found in the first media, compared with the final set size
            // to decide whether filtering is needed.
            var firstMediaHeightSize = 0
            mediaList.forEachIndexed { index, media ->
                val mediaHeightSet =
                    media.primaryStreams.mapNotNull { (it.track as? VideoTrack)?.resolution }
                // The first media's heights seed the set; otherwise the set keeps
                // only heights this media also offers.
                if (index == 0) {
                    firstMediaHeightSize = mediaHeightSet.size
                    videoHeightSet.addAll(mediaHeightSet)
                } else {
                    videoHeightSet.retainAll(mediaHeightSet.toSet())
                }
            }

            // A smaller set means some height was dropped: first media 1080, 720, 480 and second
            // 720, 480 leave {720, 480}, size 2 against 3, so every media is filtered to those
            // heights.
            val resultMediaList = if (firstMediaHeightSize != videoHeightSet.size) {
                mediaList.map { media ->
                    media.toBuilder().apply {
                        // Streams whose track is not a VideoTrack map to -1 and are kept only if
                        // -1 is among the shared heights.
                        replaceMediaStreamSets(media.mediaStreamSets.map { set ->
                            set.copy(mediaStreams = set.mediaStreams.filter { stream ->
                                videoHeightSet.contains((stream.track as? VideoTrack)?.resolution ?: -1)
                            })
                        })
                        // Only filtered media lose their ad request; unfiltered ones keep theirs.
                        setMediaAdRequest(null)
                    }.build()
                }
            } else {
                mediaList
            }

            // The first part serves as the base, and the list it carries includes the first part
            // itself.
            resultMediaList[0].toBuilder().apply {
                setConcatenatedMedia(resultMediaList)
            }.build()
        }
    }

}
