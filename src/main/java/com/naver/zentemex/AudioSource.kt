/*
 * Describes one audio item to play, along with the keys and options needed to fetch it. The two
 * constructors fill the same fields in mutually exclusive ways. The main one stores cloudParams
 * and leaves playToken and drmKey null. The deprecated one stores the token fields and leaves
 * cloudParams null, which is the field AudioSourceLoader checks to choose between its legacy path
 * and its token path.
 */
package com.naver.zentemex

import com.naver.zentemex.api.audioplatform.AudioCloudParams
import com.naver.zentemex.api.audioplatform.AudioPlayHistoryParams
import com.naver.zentemex.api.audioplatform.DrmAudioPlayParams

class AudioSource : Source {

    val accessKey: String
    val cloudParams: AudioCloudParams?
    var playHistoryParams: AudioPlayHistoryParams?
    var analyticsParam: AudioAnalyticsParam?
    val stage: MediaApi.Stage
    val revision: Int?

    @Deprecated("AudioCloud 2.0 생성자 사용.")
    val playToken: String?

    @Deprecated("AudioCloud 2.0 생성자 사용.")
    val drmKey: String?

    @Deprecated("AudioCloud 2.0 생성자 사용.")
    val drm: Boolean

    /**
     * cloudParams is non-null here, so sources built with this constructor always take the token
     * path in the loader.
     */
    constructor(
        id: String,
        accessKey: String,
        cloudParams: AudioCloudParams,
        title: String? = null,
        description: String? = null,
        coverUrl: String? = null,
        playHistoryParams: AudioPlayHistoryParams? = null,
        analyticsParam: AudioAnalyticsParam? = null,
        stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
        revision: Int? = null
    ) : super(id, title = title, description = description, coverUrl = coverUrl) {
        this.accessKey = accessKey
        this.cloudParams = cloudParams
        this.playHistoryParams = playHistoryParams
        // audioId is always overwritten with id, even if the caller set another. A null
        // analyticsParam gets a fresh one, so this field is never null after construction.
        this.analyticsParam = analyticsParam?.copy(audioId = id) ?: AudioAnalyticsParam(audioId = id)
        this.stage = stage
        this.revision = revision
        this.playToken = null
        this.drmKey = null
        // drm is derived rather than passed: it is true only when cloudParams is a
        // DrmAudioPlayParams, and false for any other params type.
        this.drm = cloudParams is DrmAudioPlayParams
    }

    @Deprecated("AudioCloud 2.0 생성자 사용.")
    constructor(
        id: String,
        accessKey: String,
        title: String? = null,
        description: String? = null,
        coverUrl: String? = null,
        playToken: String? = null,
        drmKey: String? = null,
        playHistoryParams: AudioPlayHistoryParams? = null,
        analyticsParam: AudioAnalyticsParam? = null,
        stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
        revision: Int? = null,
        drm: Boolean = false

    ) : super(id, title = title, description = description, coverUrl = coverUrl) {
        this.accessKey = accessKey
        this.playToken = playToken
        this.drmKey = drmKey
        this.playHistoryParams = playHistoryParams
        this.analyticsParam = analyticsParam?.copy(audioId = id) ?: AudioAnalyticsParam(audioId = id)
        this.stage = stage
        this.revision = revision
        this.drm = drm
        // Leaving cloudParams null is what sends this source to loadLegacy in AudioSourceLoader.
        this.cloudParams = null
    }
}
