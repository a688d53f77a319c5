/*
 * Holds one push notification setting: service code, category, event type and enabled flag.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
data class PushNotificationSettingExtra(
    val serviceCode: String,
    val category: String,
    val eventType: String,
    val enabled: Boolean
)
