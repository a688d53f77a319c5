package com.naver.zentemex.utils

import java.util.Locale
import kotlin.math.abs

/**
 * A time in ms as the logs show it: `m:ss.SSS`, or `h:mm:ss.SSS` from an hour on (or always, with
 * [alwaysShowHours]); a negative time, or any with [showSign], carries its sign.
 */
fun formatTime(timeMs: Long, alwaysShowHours: Boolean = false, showSign: Boolean = false): String {
    val ms = abs(timeMs)
    val hours = ms / 3_600_000L
    val minutes = ms / 60_000L % 60L
    val seconds = ms / 1_000L % 60L
    val sign = if (timeMs < 0L) "-" else if (showSign) "+" else ""
    return if (hours > 0L || alwaysShowHours) {
        String.format(Locale.US, "%s%d:%02d:%02d.%03d", sign, hours, minutes, seconds, ms % 1000L)
    } else {
        String.format(Locale.US, "%s%d:%02d.%03d", sign, minutes, seconds, ms % 1000L)
    }
}
