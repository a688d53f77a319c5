/*
 * Exposes push-notification operations through a singleton that hands each call to the
 * implementation given to inject. Each call is wrapped in runCatching. On failure it passes the
 * throwable to NidNelo.error, labelled with TAG and the method signature, and returns a fallback
 * instead of rethrowing. If inject has not run, the lateinit read throws inside runCatching as
 * well, so callers get the fallback rather than a crash.
 */
package com.navercorp.nid.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.Keep

import com.navercorp.nid.nelo.NidNelo

@Keep
object NidNotification : NidNotificationActions {
    const val TAG = "NidNotification"

    /**
     * Set only by inject, with no synchronization, and a second inject replaces the first.
     */
    private lateinit var actions: NidNotificationActions

    /**
     * The channel ids are answered here, not by actions, so they can be read before inject.
     */
    override val NAVERAPP_CHANNEL_ID_TWO_STEP : String
        get() = "b_login_2nd_auth_notification"

    override val NAVERAPP_CHANNEL_ID_NAVER_SIGN : String
        get() = "b_naver_sign_notification"

    /**
     * Falls back to null, which callers cannot tell apart from an implementation that returned
     * null.
     */
    override fun getIntent(context: Context, pushValueMap: HashMap<String, String>): Intent? {
        return runCatching { actions.getIntent(context, pushValueMap) }
            .onFailure { it.record("$TAG::getIntent(context, pushValueMap)") }
            .getOrNull()
    }

    /**
     * This and the other Boolean checks fall back to false, so any failure reads as "do not
     * notify" or "not a match".
     */
    override fun ifDidCardPushAndShouldNotify(intent: Intent): Boolean {
        return runCatching { actions.ifDidCardPushAndShouldNotify(intent) }
            .onFailure { it.record("$TAG::ifDidCardPushAndShouldNotify(intent)") }
            .getOrDefault(false)
    }

    override fun ifNidPushAndShouldNotify(intent: Intent): Boolean {
        return runCatching { actions.ifNidPushAndShouldNotify(intent) }
            .onFailure { it.record("$TAG::ifNidPushAndShouldNotify(intent)") }
            .getOrDefault(false)
    }

    fun inject(actions: NidNotificationActions) {
        NidNotification.actions = actions
    }

    override fun isDidCardResetPush(intent: Intent): Boolean {
        return runCatching { actions.isDidCardResetPush(intent) }
            .onFailure { it.record("$TAG::isDidCardResetPush(intent)") }
            .getOrDefault(false)
    }

    override fun isEnableNotificationChannel(channelId: String): Boolean {
        return runCatching { actions.isEnableNotificationChannel(channelId) }
            .onFailure { it.record("$TAG::isEnableNotificationChannel(channelId)") }
            .getOrDefault(false)
    }

    override fun isNaverSignNotificationType(pushValueMap: HashMap<String, String>): Boolean {
        return runCatching { actions.isNaverSignNotificationType(pushValueMap) }
            .onFailure { it.record("$TAG::isNaverSignNotificationType(pushValueMap)") }
            .getOrDefault(false)
    }

    override fun isNidBundle(pushPayload: Bundle): Boolean {
        return runCatching { actions.isNidBundle(pushPayload) }
            .onFailure { it.record("$TAG::isNidBundle(pushPayload)") }
            .getOrDefault(false)
    }

    override fun isNidServiceId(serviceId: String, sessionKey: String): Boolean {
        return runCatching { actions.isNidServiceId(serviceId, sessionKey) }
            .onFailure { it.record("$TAG::isNidServiceId(serviceId, sessionKey)") }
            .getOrDefault(false)
    }

    override fun isNotifyNotificationTypeWhenLoggedOut(intent: Intent): Boolean {
        return runCatching { actions.isNotifyNotificationTypeWhenLoggedOut(intent) }
            .onFailure { it.record("$TAG::isNotifyNotificationTypeWhenLoggedOut(intent)") }
            .getOrDefault(false)
    }

    /**
     * Returns nothing, so a failure is only logged and the caller cannot detect it.
     */
    override fun removeNotification() {
        runCatching { actions.removeNotification() }
            .onFailure { it.record("$TAG::removeNotification()") }
    }

    /**
     * On failure the original pushPayload is returned unchanged, but a null returned by the
     * implementation is passed through as null.
     */
    override fun replaceBundleWhenNidNotificationType(context: Context, pushPayload: Bundle): Bundle? {
        return runCatching { actions.replaceBundleWhenNidNotificationType(context, pushPayload) }
            .onFailure { it.record("$TAG::replaceBundleWhenNidNotificationType(context, pushPayload)") }
            .getOrElse { pushPayload }
    }

    override fun updatePushToken(context: Context, pushToken: String) {
        runCatching { actions.updatePushToken(context, pushToken) }
            .onFailure { it.record("$TAG::updatePushToken(context, pushToken)") }
    }
}

/**
 * The helper is file-private, so the same-named helper in NidPushToken.kt does not clash with it.
 */
private fun Throwable.record(name: String) = NidNelo.error(name, this)
