/*
 * Loads Media for a LivePlayInfoSource from its play info at the source's stage and rejects every
 * other source type.
 */
package com.naver.zentemex

import com.naver.zentemex.api.live.mediaOf
import io.reactivex.Single

class LivePlayInfoSourceLoader : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> = when (source) {
        is LivePlayInfoSource -> loadManifest(source.playInfo.mediaOf(stage = source.stage))
        else -> Loader.invalidParameter()
    }
}
