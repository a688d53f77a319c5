/*
 * Predicate matching ParserException instances whose message mentions a sync byte; a null message
 * never matches.
 */
package com.naver.zentemex.player

import androidx.media3.common.ParserException

internal object SyncByteErrorFilter : (Throwable) -> Boolean {
    override fun invoke(t: Throwable): Boolean {
        return t is ParserException && t.message?.contains("sync byte") == true
    }
}
