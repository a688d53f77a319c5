package com.naver.workson.pure.sdk

import android.content.Context

/**
 * Values the SDK starts with; only send resolution and the on-cell-call flag have defaults.
 */
interface InitConfiguration {
    val applicationContext: Context
    val userId: String
    val launchedFrom: String
    val accountType: Int
    
    /**
     * My video send resolution. Default is [VideoResolution.VGA].
     */
    val myVideoSendResolution: VideoResolution
        get() = VideoResolution.VGA

    /**
     * enable on cell call. Default is true.
     */
    val isAllowOnCellCall: Boolean
        get() = true
}
