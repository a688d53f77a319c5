/*
 * Holds a Source already resolved to a sourceUrl, for AudioTokenSourceLoader. loadWithToken builds
 * it with token null and serviceId left at its default, copying the other fields from the
 * AudioSource.
 */
package com.naver.zentemex

import com.naver.zentemex.api.audioplatform.AudioPlayHistoryParams

class AudioTokenSource(
    id: String,
    val accessKey: String,
    val sourceUrl : String,
    var token: String? = null,
    title: String? = null,
    description: String? = null,
    coverUrl: String? = null,
    var playHistoryParams: AudioPlayHistoryParams? = null,
    var analyticsParam: AudioAnalyticsParam? = null,
    val stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    val revision: Int? = null,
    val protectionSystem : ProtectionSystem? = null,
    val serviceId: Int? = null
) : Source(id, title = title, description = description, coverUrl = coverUrl) {



}
