/*
 * Declares the contract that NidNotification delegates to. It has two channel-id properties,
 * checks on push intents, bundles, key maps and service ids, and operations for removing
 * notifications and updating the push token.
 */
package com.navercorp.nid.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.Keep

@Keep
interface NidNotificationActions {
    val NAVERAPP_CHANNEL_ID_TWO_STEP : String
    val NAVERAPP_CHANNEL_ID_NAVER_SIGN : String
    /**
     * Implementations may throw. NidNotification catches and substitutes a fallback, but code
     * calling an implementation directly gets no such guard.
     */
    fun getIntent(context: Context, pushValueMap: HashMap<String, String>): Intent?
    fun ifDidCardPushAndShouldNotify(intent: Intent): Boolean
    fun ifNidPushAndShouldNotify(intent: Intent): Boolean
    fun isDidCardResetPush(intent: Intent): Boolean
    fun isEnableNotificationChannel(channelId: String): Boolean
    fun isNaverSignNotificationType(pushValueMap: HashMap<String, String>): Boolean
    fun isNidBundle(pushPayload: Bundle): Boolean
    fun isNidServiceId(serviceId: String, sessionKey: String): Boolean
    fun isNotifyNotificationTypeWhenLoggedOut(intent: Intent): Boolean
    fun removeNotification()
    fun replaceBundleWhenNidNotificationType(context: Context, pushPayload: Bundle): Bundle?
    fun updatePushToken(context: Context, pushToken: String)
}
