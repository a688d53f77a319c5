/*
 * Bundles one tracking event with its offset, optional URI, trigger type and send count.
 */
package com.naver.zentemex.analytics.trackings

import android.net.Uri

/**
 * sendCount starts at zero, is the only mutable field, and is part of equals and hashCode.
 */
data class Tracking(val event: TrackingEventType, val offsetMs: Long, val uri: Uri?, val triggerType: TrackingTriggerType, var sendCount: Int = 0)
