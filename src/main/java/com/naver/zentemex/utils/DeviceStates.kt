package com.naver.zentemex.utils

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/*
 * The device's power and network restrictions, as the NELO analytics report them, and the
 * server times the play-info and live answers carry.
 */

fun Context.isActiveNetworkMetered(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.isActiveNetworkMetered ?: false

fun Context.isBackgroundRestricted(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
        (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isBackgroundRestricted == true

fun Context.isIgnoringBatteryOptimizations(): Boolean =
    (getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isIgnoringBatteryOptimizations(packageName) ?: false

fun Context.isPowerSaveMode(): Boolean =
    (getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode ?: false

/** Data saver's state for this app: "ENABLED", "WHITELISTED" or "DISABLED". */
fun Context.restrictBackgroundStatus(): String =
    when ((getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.restrictBackgroundStatus) {
        ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> "ENABLED"
        ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> "WHITELISTED"
        else -> "DISABLED"
    }

private val TIME_PATTERNS = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss",
    "yyyyMMddHHmmss"
)

/**
 * A server time in ms since the epoch: ISO-8601 (with or without zone and millis), "yyyy-MM-dd
 * HH:mm:ss", "yyyyMMddHHmmss" (UTC when no zone is given) or plain epoch ms; null when it is none.
 */
fun parseTimeMillis(time: String): Long? {
    val text = time.trim()
    if (text.isEmpty()) return null
    if (text.length != 14 && text.all { it.isDigit() }) return text.toLongOrNull()
    for (pattern in TIME_PATTERNS) {
        try {
            return SimpleDateFormat(pattern, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }.parse(text)?.time
        } catch (e: ParseException) {
            // next pattern
        }
    }
    return null
}

fun String.toTimeMillis(): Long? = parseTimeMillis(this)
