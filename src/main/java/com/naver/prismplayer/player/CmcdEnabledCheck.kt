package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.isCmcdEnabled

/**
 * Stream predicate that reads nothing but the stream's isCmcdEnabled flag.
 */
internal object CmcdEnabledCheck : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.isCmcdEnabled
}
