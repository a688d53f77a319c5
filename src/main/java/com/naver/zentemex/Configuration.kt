package com.naver.zentemex

import android.app.Application
import com.naver.zentemex.analytics.AnalyticsProperties
import com.naver.zentemex.player.ZenteMex

/**
 * Settings a host app supplies to the player. InstalledConfiguration wraps one of these and adds
 * values it works out on the device.
 *
 * The optional members have fallbacks: the user id and id number default to an empty string, but
 * the other user fields default to null, so callers must treat both as "no user". Each factory and
 * loader getter returns a new instance on every call.
 */
interface Configuration {
    val name: String

    val serviceId: Int

    val userAgent: String

    val region: String?
        get() = null

    val application: Application

    val defaultPlayerFactory: ZenteMex.Factory
        get() = DefaultPlayerFactory()

    val defaultMediaLoader: Loader
        get() = DefaultLoader()

    val analyticsPropertiesMap: Map<Int, AnalyticsProperties>

    val initializer: ((InstalledConfiguration) -> Unit)?

    val userId: String?
        get() = ""

    val userIdNo: String?
        get() = ""

    val userIdType: String?
        get() = null

    val userIdCountry: String?
        get() = null

    val cookies: Map<String, String>?

    val playbackSessionFactory: PlaybackSession.Factory?
        get() = null

    val logcat: Boolean
        get() = false

    /** The audio event log endpoint; empty to post to the media's own event endpoint. */
    val audioEventUrl: String
        get() = ""

    /** The player id sent with play-info requests (pid); the configuration's name by default. */
    val appKey: String
        get() = name

    /** The key the media caches are encrypted with: one per install, see [CacheEncryption]. */
    val cacheEncryption: CacheEncryption
        get() = CacheEncryption.of(application)
}
