/*
 * Reads the push token from the implementation given to inject. If none was injected or the getter
 * throws, the throwable is passed to NidNelo.error and pushToken returns null.
 */
package com.navercorp.nid.notification

import androidx.annotation.Keep

import com.navercorp.nid.nelo.NidNelo

@Keep
object NidPushToken : NidPushTokenActions {
    const val TAG = "NidPushToken"

    private lateinit var actions: NidPushTokenActions

    override val pushToken: String?
        get() = runCatching { actions.pushToken }
            .onFailure { it.record("$TAG::getPushToken()") }
            .getOrNull()

    fun inject(actions: NidPushTokenActions) {
        NidPushToken.actions = actions
    }
}

private fun Throwable.record(name: String) = NidNelo.error(name, this)
