/*
 * Mutable record of one tracking event: its type, URL, optional timetable and callback data.
 */
package com.naver.zentemex.api.playinfo.dash

data class Tracking(
    var type: String,
    var event: String,
    var url: String,
    var timeTable: List<Int>? = null,
    var callbackData: Map<String, String>? = null
)
