package com.naver.zentemex

import android.net.Uri
import com.naver.zentemex.analytics.qoe.Policy
import com.naver.zentemex.metadata.MetaPolicy

/**
 * The server APIs a media's play info names: play count/time logs, social counters, the live
 * status poll, p2p and QoE settings, ad trackings, meta policies and the audio platform's named
 * APIs ([details]), all on the servers of [stage].
 */
data class MediaApi(
    val playCount: Detail? = null,
    val playTime: Detail? = null,
    val socialShare: Detail? = null,
    val rating: Detail? = null,
    val interestingCount: Detail? = null,
    val participants: Detail? = null,
    val playbackStatus: Detail? = null,
    val p2pConfig: Detail? = null,
    val qoe: Detail? = null,
    val qoeConfig: Detail? = null,
    val trackings: ArrayList<MediaTracking>? = null,
    val metaPolicies: List<MetaPolicy>? = null,
    val region: String? = null,
    val details: Map<String, Detail> = emptyMap(),
    val stage: Stage = Stage.RELEASE
) {
    enum class Stage { DEVELOPMENT, CANDIDATE, RELEASE }

    /**
     * One API: its address, the time (ms) it is due at, the values it sends, the HMAC key it is
     * signed with, extra request headers and, for QoE, the policy.
     */
    data class Detail(
        val uri: Uri? = null,
        val offset: Long = 0L,
        val data: Map<String, String>? = null,
        val hmac: String? = null,
        val headers: Map<String, String>? = null,
        val policy: Policy? = null
    )
}
