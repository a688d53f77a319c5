/*
 * Describes a deprecated live stream as a playable Source, holding the IDs, tokens, ad, stage,
 * protection and cache flags that LiveSourceLoader passes on when it requests play info. The
 * extras map is copied with toMutableMap before it reaches the Source constructor, so the instance
 * never holds the caller's map. The copy method builds a new instance from the current values, and
 * any argument given overrides that value.
 */
package com.naver.zentemex

/**
 * 4.2405.1부터 더 이상 사용되지 않습니다.
 * [TextSource] 또는 [LivePlayInfoSource]를 사용하세요.
 */
@Deprecated("since 4.2405.1, use `TextSource` or `LivePlayInfoSource`")
class LiveSource @JvmOverloads constructor(
    id: String,
    val liveId: String? = null,
    val liveToken: String? = null,
    val autoPlay: Boolean = true,
    val accessToken: String? = null,
    val showAds: Boolean = true,
    val stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    val protection: ProtectionSystem? = null,
    title: String? = null,
    description: String? = null,
    coverUrl: String? = null,
    extras: Map<String, Any> = mutableMapOf(),
    val cacheEnabled: Boolean = false,
    val forceRefresh: Boolean = false
) : Source(id, extras = extras.toMutableMap(), title = title, description = description, coverUrl = coverUrl) {

    // forceRefresh is not carried over and falls back to its default
    @JvmOverloads
    fun copy(
        id: String = this.id,
        liveId: String? = this.liveId,
        liveToken: String? = this.liveToken,
        autoPlay: Boolean = this.autoPlay,
        accessToken: String? = this.accessToken,
        showAds: Boolean = this.showAds,
        stage: MediaApi.Stage = this.stage,
        protection: ProtectionSystem? = this.protection,
        title: String? = this.title,
        description: String? = this.description,
        coverUrl: String? = this.coverUrl,
        extras: MutableMap<String, Any> = this.extras.toMutableMap(),
        cacheEnabled: Boolean = this.cacheEnabled
    ): LiveSource {
        // The default extras argument is already a fresh copy of this.extras, and the constructor
        // copies it again, so changing the copy's extras leaves the original untouched.
        return LiveSource(
            id = id,
            liveId = liveId,
            liveToken = liveToken,
            autoPlay = autoPlay,
            accessToken = accessToken,
            showAds = showAds,
            stage = stage,
            protection = protection,
            title = title,
            description = description,
            coverUrl = coverUrl,
            extras = extras,
            cacheEnabled = cacheEnabled
        )
    }
}
