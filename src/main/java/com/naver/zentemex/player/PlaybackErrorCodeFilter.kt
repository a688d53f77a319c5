/*
 * Predicate matching only PlaybackException instances whose error code equals 2004; any other
 * throwable is rejected.
 */
package com.naver.zentemex.player

import androidx.media3.common.PlaybackException

internal object PlaybackErrorCodeFilter : (Throwable) -> Boolean {
    override fun invoke(t: Throwable): Boolean {
        return t is PlaybackException && t.errorCode == 2004
    }
}
