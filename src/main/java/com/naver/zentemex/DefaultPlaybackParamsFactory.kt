package com.naver.zentemex

import android.content.Context
import com.naver.zentemex.player.PlaybackParams
import com.naver.zentemex.player.ZenteMex

/**
 * 재생 속성을 만드는데 필요한 [PlaybackParams]를 생성하기 위한 Factory 클래스
 *
 * @see DefaultPlaybackParamsFactory.create
 */
open class DefaultPlaybackParamsFactory : PlaybackParams.Factory {

    /**
     * Delegates with the application context taken from ZenteMex.config rather than a
     * caller-supplied one.
     */
    override fun create(media: Media): PlaybackParams {
        return create(ZenteMex.config.application, media)
    }

    companion object {

        /**
         * [Media]와 주어진 [context]와 [media]로 부터 상황에 맞는 적절한 [PlaybackParams]를 생성함
         */
        @JvmStatic
        fun create(context: Context, media: Media): PlaybackParams =
            PlaybackParams().apply {
                // Live media starts from a higher bitrate estimate (1,000,000) than VOD (750,000).
                initialBitrateEstimate = if (media.isLive) 1_000_000L else 750_000L
                latencyMode = media.mediaMeta.latencyMode

                // Multi-track media keeps a short buffer: 2000–4000 ms held, and 1000 ms needed to
                // start or to resume after rebuffering.
                if (media.hasMultiTrack) {
                    minBufferMs = 2000
                    maxBufferMs = 4000
                    bufferForPlaybackMs = 1000
                    bufferForPlaybackAfterRebufferMs = 1000
                }
            }
    }
}
