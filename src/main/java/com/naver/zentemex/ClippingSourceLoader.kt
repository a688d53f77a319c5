/*
 * Loads the wrapped source through upstream, then checks the bounds and attaches a Clip to the
 * media. Live media is rejected with 6301.
 */
package com.naver.zentemex

import com.naver.zentemex.player.ErrorCode
import com.naver.zentemex.player.toException
import io.reactivex.Single

class ClippingSourceLoader(private val upstream: Loader) : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        if (source !is ClippingSource)
            return Loader.invalidParameter()
        return upstream.load(source.source, parameter).map {
            if (it.isLive)
                throw ErrorCode.Player.Clip.CODE_6301.toException("Illegal clipping: not seekable. (live)")
            // A negative start is treated as 0.
            val startMs = source.startMs.coerceAtLeast(0L)
            val endMs = source.endMs
            // With start 5000 and end 5000 this fails with 6302. An end of Long.MIN_VALUE skips
            // the check.
            if (endMs != Long.MIN_VALUE && endMs <= startMs)
                throw ErrorCode.Player.Clip.CODE_6302.toException("Illegal clipping: start exceeds end.")
            // With no real start and no positive end, including Long.MIN_VALUE, the media is
            // returned unclipped.
            if (startMs <= 0L && endMs <= 0L) {
                return@map it
            }
            it.toBuilder()
                .apply {
                    // An end beyond a known duration is dropped. For example, a duration of 60000
                    // with an end of 90000 gives Long.MIN_VALUE. When the duration is unknown (0
                    // or less), the end is kept.
                    setClip(
                        Clip(startMs, if (it.durationInMsec <= 0L || endMs <= it.durationInMsec) endMs else Long.MIN_VALUE)
                    )
                }
                .build()
        }
    }
}
