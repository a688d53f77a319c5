/*
 * Turns a player error into a restart request without progressive subtitles. It does so only when
 * the current source has that feature and a non-empty text list, and the error's cause is an HTTP
 * data source failure on one of those text URIs. In every other case it returns null.
 */
package com.naver.zentemex.player

import com.naver.zentemex.Feature
import androidx.media3.datasource.HttpDataSource
import java.util.EnumSet

class ProgressiveSubtitleErrorInterceptor : ErrorInterceptor {

    override fun intercept(e: Throwable, errorType: Int, positionMs: Long, player: Player): ErrorInterceptor.Result? {
        val source = player.mediaStreamSource ?: return null

        // progressive subtitle 피쳐가 없으면 수행하지 않는다.
        if (Feature.PROGRESSIVE_SUBTITLE !in source.features) {
            return null
        }

        val texts = source.texts ?: return null
        if (texts.isEmpty()) {
            return null
        }

        // 에러를 추출할 수 없는 경우 동작하지 않는다.
        val exception = getExoPlayerException(e, 0) ?: return null
        // exception 에 HttpDataSourceException 이 포함된 경우만 추출한다.
        val exoPlaybackException = exception.cause as? HttpDataSource.HttpDataSourceException ?: return null

        val exceptionUri = exoPlaybackException.dataSpec.uri
        // The failing request's URI must equal one text's URI exactly.
        val hasUri = texts.any { it.uri == exceptionUri }

        if (hasUri) {
            // The first Result argument is 2 for an ad source with zero time shift, otherwise 1.
            val isAdShift = source.isAd && player.timeShift == 0L
            return ErrorInterceptor.Result(
                if (isAdShift) 2 else 1,
                deniedFeatures = EnumSet.of<Feature>(Feature.PROGRESSIVE_SUBTITLE),
                extras = mapOf("EI_EXTRA_REASON" to "PROGRESSIVE_SUBTITLE"))
        }
        return null
    }
}
