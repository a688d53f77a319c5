/*
 * Defines compile-time string keys for the audio media API calls, all built on one shared prefix.
 */
package com.naver.zentemex.api.audioplatform

object AudioMediaApiKey {
    /**
     * Changing this prefix changes every key below; for example, the play count key is
     * "AudioMediaApi@PlayCount".
     */
    private const val KEY_AUDIO_MEDIA_API_PREFIX = "AudioMediaApi@"

    const val KEY_AUDIO_PLAY_COUNT_API = "${KEY_AUDIO_MEDIA_API_PREFIX}PlayCount"
    const val KEY_AUDIO_PLAY_TIME_API = "${KEY_AUDIO_MEDIA_API_PREFIX}PlayTime"
    const val KEY_AUDIO_EVENT_API = "${KEY_AUDIO_MEDIA_API_PREFIX}Event"
    const val KEY_AUDIO_HISTORY_RECORD_API = "${KEY_AUDIO_MEDIA_API_PREFIX}PlayHistoryRecord"
    const val KEY_AUDIO_HISTORY_POSITION_API = "${KEY_AUDIO_MEDIA_API_PREFIX}PlayHistoryPosition"
}
