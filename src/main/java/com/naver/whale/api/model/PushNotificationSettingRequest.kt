/*
 * Wraps a single enabled flag in an immutable, kept value class.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
data class PushNotificationSettingRequest(val enabled: Boolean)
