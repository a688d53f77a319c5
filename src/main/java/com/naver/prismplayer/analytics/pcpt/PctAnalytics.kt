/*
 * Combines play-count and play-time analytics into one composite that shares a context and sid.
 * The sid defaults to the current player environment's value when it is omitted.
 */
package com.naver.prismplayer.analytics.pcpt

import android.content.Context

import unnamed.CompositeAnalytics
import unnamed.PlayerAnalytics
import unnamed.PlayerEnvironment

class PctAnalytics @JvmOverloads constructor(
    context: Context,
    sid: Int = PlayerEnvironment.current().sid()
) : CompositeAnalytics(
    listOf<PlayerAnalytics>(
        PlayCountAnalytics(context, sid),
        PlayTimeAnalytics(context, sid)
    )
)
