/*
 * Builds a DefaultConfiguration with support defaults: SupportPlayerFactory as the player factory
 * and SupportLoader as the default media loader. It forwards most arguments by name and passes
 * extrasProvider on as the cookies provider. Its initializer sets up Nelo logging from the
 * application, name, version, package and region that DefaultConfiguration hands to it.
 */
package com.naver.zentemex

import android.app.Application
import com.naver.zentemex.analytics.AnalyticsProperties
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.logger.Nelo
import com.naver.zentemex.offline.BaseDownloadService
import com.naver.zentemex.player.ZenteMex

open class SupportConfiguration @JvmOverloads constructor(
    application: Application,
    apiVersion: Int,
    name: String,
    playerFactory: ZenteMex.Factory = SupportPlayerFactory(),
    loader: Loader = SupportLoader(),
    logcat: Boolean = false,
    region: String? = null,
    userId: String? = null,
    drm: String? = null,
    serviceCode: String? = null,
    userAgent: String? = null,
    deviceId: String? = null,
    playbackSessionFactory: PlaybackSession.Factory? = null,
    analyticsPropertyMap: Map<Int, AnalyticsProperties> = mapOf(),
    neloEnabled: Boolean = true,
    extrasProvider: (() -> Map<String, String>)? = null
) : DefaultConfiguration(
    application,
    apiVersion,
    name,
    playerFactory,
    logcat,
    userId = userId,
    playbackSessionFactory = playbackSessionFactory,
    analyticsPropertiesMap = analyticsPropertyMap,
    defaultMediaLoader = loader,
    userAgent = userAgent,
    cookiesProvider = extrasProvider,
    initializer = {
        Nelo.setEnabled(neloEnabled)
        Nelo.init(application, name, it.versionName, it.packageName, it.region)
        Logger.addPrinter(Nelo.logStorage)
        BaseDownloadService.setPrinter(Nelo)
    },
    region = region
)
