/*
 * Converts epoch milliseconds to and from the API's timestamp strings. It uses a millisecond
 * pattern with a numeric zone offset, or a shorter minute-precision one, and empty or unparsable
 * text parses to 0.
 */
package com.naver.workson.pure.api.model

import android.text.TextUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

object WhaleOnModelUtil {
    private const val TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    private const val SHORT_TIME_FORMAT = "yyyy-MM-dd'T'HH:mmZ"

    @JvmStatic
    fun getDateFromTimestamp(timestamp: Long): String {
        // No zone or locale is set, so the text uses the device's default time zone and locale.
        return SimpleDateFormat(TIME_FORMAT).format(timestamp)
    }

    @JvmStatic
    fun getShortTimestampFromDate(date: String?): Long {
        // Null and empty strings both count as no date.
        if (TextUtils.isEmpty(date)) {
            return 0
        }
        val dateFormat: DateFormat = SimpleDateFormat(SHORT_TIME_FORMAT)
        try {
            return dateFormat.parse(date)?.time ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    @JvmStatic
    fun getTimestampFromDate(date: String?): Long {
        if (TextUtils.isEmpty(date)) {
            return 0
        }
        val dateFormat: DateFormat = SimpleDateFormat(TIME_FORMAT)
        try {
            return dateFormat.parse(date)?.time ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()

            //파싱이 안될경우 잘린 timestamp type 으로 시도
            return getShortTimestampFromDate(date)
        }
        return 0
    }
}
