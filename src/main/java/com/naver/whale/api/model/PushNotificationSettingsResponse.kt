/*
 * Wraps a nullable list of settings, so null stays distinct from an empty list.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
data class PushNotificationSettingsResponse(val settings: List<PushNotificationSettingExtra>?)
