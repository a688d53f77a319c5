/*
 * Pairs a tracking event with an offset in milliseconds and an optional URI. The trigger type
 * defaults to elapsed time.
 */
package com.naver.zentemex

import android.net.Uri
import com.naver.zentemex.analytics.trackings.TrackingEventType
import com.naver.zentemex.analytics.trackings.TrackingTriggerType

data class MediaTracking(
    val event: TrackingEventType,
    val offsetMs: Long,
    val uri: Uri?,
    val triggerType: TrackingTriggerType = TrackingTriggerType.ELAPSED_TIME,
)
