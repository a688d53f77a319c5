/*
 * Holds the optional analytics values that go with loading an audio source and converts them to
 * and from a flat string map. toMap writes all nine fields under the companion's short keys, with
 * the skip flag as text. fromMap reads them back, so a map made by toMap yields an equal object.
 */
package com.naver.zentemex

/**
 * 음원 소스 로딩에 필요한 추가 파라메터,
 * [AudioPlayHistoryParams]와 별개로 API 로딩시에 필요하지 않은 부가적인 파라메터
*/
data class AudioAnalyticsParam(
    @get:JvmName("getExtra")
    val extra: String = "",
    @get:JvmName("getStg")
    val stg: String = "",
    @get:JvmName("getAudioId")
    val audioId: String = "",
    @get:JvmName("getCpContentId")
    val cpContentId: String = "",
    @get:JvmName("getCpNo")
    val cpNo: String = "",
    @get:JvmName("getRegion")
    val region: String = "",
    @get:JvmName("getPartner")
    val partner: String = "",
    @get:JvmName("getPlayHistoryGroupId")
    val playHistoryGroupId: String = "",
    @get:JvmName("isSkipPlayHistory")
    val skipPlayHistory: Boolean = false
) {

    /**
     * Every key is always present; empty fields appear as empty strings and the flag as "true" or
     * "false".
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            KEY_EXTRA to extra,
            KEY_STG to stg,
            KEY_AUDIO_ID to audioId,
            KEY_CID to cpContentId,
            KEY_CNO to cpNo,
            KEY_REG to region,
            KEY_PARTNER to partner,
            KEY_PLAY_HISTORY_GROUP_ID to playHistoryGroupId,
            KEY_SKIP to skipPlayHistory.toString()
        )
    }

    companion object {
        const val KEY_EXTRA = "extra"
        const val KEY_STG = "stg"
        const val KEY_AUDIO_ID = "audioId"
        const val KEY_CNO = "cno"
        const val KEY_CID = "cid"
        const val KEY_REG = "reg"
        const val KEY_PARTNER = "partner"
        const val KEY_PLAY_HISTORY_GROUP_ID = "playHistoryGroupId"
        const val KEY_SKIP = "skip"

        /**
         * A null or empty map gives the all-default object; missing keys become empty strings, and
         * any skip value other than "true", in any letter case, becomes false.
         */
        fun fromMap(map: Map<String, String>?): AudioAnalyticsParam {
            return when {
                map.isNullOrEmpty() -> AudioAnalyticsParam()
                else -> AudioAnalyticsParam(
                    extra = map[KEY_EXTRA] ?: "",
                    stg = map[KEY_STG] ?: "",
                    audioId = map[KEY_AUDIO_ID] ?: "",
                    cpContentId = map[KEY_CID] ?: "",
                    cpNo = map[KEY_CNO] ?: "",
                    region = map[KEY_REG] ?: "",
                    partner = map[KEY_PARTNER] ?: "",
                    playHistoryGroupId = map[KEY_PLAY_HISTORY_GROUP_ID] ?: "",
                    skipPlayHistory = map[KEY_SKIP]?.toBoolean() ?: false
                )
            }
        }
    }
}
