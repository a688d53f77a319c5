package com.naver.zentemex

import io.reactivex.Single

/**
 * Resolves the play key (inKey) of a VOD source that has none: the source again, now carrying its
 * key. A host app hands one to [SupportLoader]; without it a VOD must come with its key.
 */
fun interface InKeyLoader {
    fun load(source: VodSource): Single<out Source>
}
