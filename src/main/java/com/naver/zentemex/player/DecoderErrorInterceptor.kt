package com.naver.zentemex.player

import com.naver.zentemex.Feature
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.video.MediaCodecVideoDecoderException
import kotlin.jvm.JvmOverloads

/**
 * Decoder error 시 재시도를 처리하는 에러 처리 인터셉터입니다.
 */
class DecoderErrorInterceptor @JvmOverloads constructor(
    /**
     * 재시도 시 적용할 딜레이 시간 목록입니다.
     * 목록의 크기는 최대 재시도 횟수를 결정합니다.
     */
    val retryDelays: List<Long> = listOf(500, 1_000, 2_000)
) : ErrorInterceptor {
    companion object {
        const val ERROR_TYPE = "DECODER_ERROR"
    }

    override fun intercept(
        throwable: Throwable,
        retryCount: Int,
        position: Long,
        player: Player
    ): ErrorInterceptor.Result? {
        // Retries only while retryCount is below retryDelays.size. With the default list, retries
        // 0, 1 and 2 wait 500, 1,000 and 2,000 ms, and from 3 on null is returned. An empty list
        // never retries.
        if (isDecoderError(throwable) && retryCount < retryDelays.size) {
            val delayMs = retryDelays[retryCount]
            // Type 2 is used only for an ad source with timeShift exactly 0; a null source gives
            // 1.
            val errorType = if (player.mediaStreamSource?.isAd == true && player.timeShift == 0L) {
                2
            } else {
                1
            }
            return if (retryCount == 0) {
                // 첫 재시도: CHUNKLESS_PREPARATION 기능을 지정하여 재시도 합니다.
                ErrorInterceptor.Result(
                    errorType, delayMs, true, setOf(Feature.CHUNKLESS_PREPARATION),
                    mapOf(
                        "EI_EXTRA_REASON" to ERROR_TYPE
                    )
                )
            } else {
                // 이후 재시도: CHUNKLESS_PREPARATION 과 VIDEO_HW_DECODER 기능을 지정하여 재시도 합니다.
                ErrorInterceptor.Result(
                    errorType, delayMs, true,
                    setOf(Feature.CHUNKLESS_PREPARATION, Feature.VIDEO_HW_DECODER),
                    mapOf(
                        "EI_EXTRA_REASON" to ERROR_TYPE
                    )
                )
            }
        }
        return null
    }

    fun isDecoderError(throwable: Throwable): Boolean {
        val causeList = getCauseChain(throwable)
        return causeList.any {
            // Decoder를 초기화 하지 못한 경우
            it is MediaCodecRenderer.DecoderInitializationException ||
                    // 비디오 디코더 에러인 경우
                    it is MediaCodecVideoDecoderException
        } || causeList.find {
            // Only the first ExoPlaybackException whose direct cause is IllegalStateException is
            // checked, using the stack trace of that cause. If none is found, the result is false.
            it is ExoPlaybackException &&
                    it.cause is IllegalStateException
        }?.let { e ->
            e.cause?.stackTrace?.any {
                it.methodName in arrayOf("native_setSurface", "setOutputSurface")
            }
        } ?: false
    }
}
