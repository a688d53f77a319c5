/*
 * Supplies defaults for the Configuration properties, with most values taken straight from the
 * constructor. The user agent is computed once at construction, while cookies come from the
 * optional provider each time they are read.
 */
package com.naver.zentemex

import android.app.Application
import com.naver.zentemex.analytics.AnalyticsProperties
import com.naver.zentemex.player.ZenteMex

/**
 * [Configuration]과 built-in 모듈들을 위한 기본 구현입니다.
 */
open class DefaultConfiguration @JvmOverloads constructor(
    final override val application: Application,
    override val serviceId: Int,
    final override val name: String,
    override val defaultPlayerFactory: ZenteMex.Factory = DefaultPlayerFactory(),
    override val logcat: Boolean = false,
    override val userId: String? = null,
    override val userIdNo: String? = null,
    override val userIdType: String? = null,
    override val userIdCountry: String? = null,
    override val playbackSessionFactory: PlaybackSession.Factory? = null,
    override val analyticsPropertiesMap: Map<Int, AnalyticsProperties> = emptyMap(),
    override val defaultMediaLoader: Loader = DefaultLoader(),
    userAgent: String? = null,
    private val cookiesProvider: (() -> Map<String, String>)? = null,
    override val initializer: ((InstalledConfiguration) -> Unit)? = null,
    override val region: String? = null,
) : Configuration {
    /**
     * A given user agent is used as is; otherwise one is built from the name and the app's
     * versionName, using 0.0.0 when versionName is null or the package lookup throws.
     */
    override val userAgent: String = userAgent ?: ConfigurationKt.buildUserAgent(
        name, runCatching {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: "0.0.0"
        }.getOrDefault("0.0.0")
    )

    /**
     * The provider runs on every read, so values can change between reads; without a provider this
     * is null.
     */
    override val cookies: Map<String, String>?
        get() = cookiesProvider?.invoke()
}
