/*
 * Turns a play-history response into a resume position in milliseconds, taken from the first
 * content not marked complete.
 */
package com.naver.zentemex.api

import com.naver.zentemex.api.audioplatform.ContentsInfo
import io.reactivex.functions.Function

internal class HistoryPositionMapper: Function<HttpResponse, Long> {
    override fun apply(response: HttpResponse): Long {
        val info = response.body.parseJson(ContentsInfo::class.java)
        val content = info?.contents?.find { !it.isComplete } ?: return 0L
        val position = content.position ?: return 0L
        // e.g. position 12.3456 gives 12345.6, truncated to 12345; missing info, no incomplete
        // entry or no position give 0.
        return (position.toDouble() * 1000L).toLong()
    }
    companion object {
        val instance = HistoryPositionMapper()
    }
}
