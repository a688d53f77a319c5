/*
 * Shared ad settings, built once when the object is first used: no cookies, a 15 second timeout,
 * the configured user agent, and VR support taken from Feature.MD360.
 */
package com.naver.zentemex.videoadvertise

import com.naver.zentemex.Feature
import com.naver.zentemex.player.ZenteMex

object ZenteMexAdSetting {

    private const val TIMEOUT_MS: Long = 15 * 1000

    private val isVrSupported: Boolean by lazy { Feature.MD360.isSupported() }

    @JvmField
    val settings: AdSettings = AdSettings(
            useCookie = false,
            trackerClass = ZenteMexAdLog(),
            timeoutMs = TIMEOUT_MS,
            platform = "neon_and",
            userAgent = ZenteMex.config.userAgent,
            vrSupported = isVrSupported)
}
