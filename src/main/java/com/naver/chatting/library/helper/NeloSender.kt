package com.naver.chatting.library.helper

import com.naver.chatting.library.engine.ChatEngine
import com.naver.chatting.library.model.UserKey
import kotlin.jvm.JvmStatic

/**
 * Every method except init does nothing until init has assigned logger, since each one checks
 * isInitialized first.
 */
object NeloSender {

    const val KEY_APP_VERSION = "appVersion"

    const val KEY_CHAT_VERSION = "chatVersion"

    const val KEY_PHASE = "phase"

    const val KEY_TAG = "tag"

    const val KEY_USER_NO = "user_no"

    const val KEY_SERVICE_ID = "serviceId"

    lateinit var logger: com.naver.nelo.sdk.android.logger.Logger

    @JvmStatic
    fun init(txtToken: String, appVersion: String, serviceId: String, phase: ChatEngine.Phase) {
        logger = com.naver.nelo.sdk.android.logger.Logger.Builder("https://logs.example/_store", txtToken, "4.7.0-SNAPSHOT").apply {
            e(KEY_APP_VERSION, appVersion)
            e(KEY_PHASE, phase.name)
            e(KEY_CHAT_VERSION, "4.7.0-SNAPSHOT")
            e(KEY_SERVICE_ID, serviceId)
        }.h()
    }

    /**
     * The user key's toString form is passed to both calls.
     */
    fun setUser(userKey: UserKey) {
        if (::logger.isInitialized) {
            logger.F(userKey.toString())
            logger.a(KEY_USER_NO, userKey.toString())
        }
    }

    fun logError(tag: String?, message: String?, t: Throwable?) {
        if (::logger.isInitialized) {
            logger.a(KEY_TAG, tag)
            com.naver.nelo.sdk.android.logger.Logger.o(logger, message, t, null, 4, null)
        }
    }

    fun logInfo(tag: String?, message: String?) {
        if (::logger.isInitialized) {
            logger.a(KEY_TAG, tag)
            com.naver.nelo.sdk.android.logger.Logger.C(logger, message, null, null, 6, null)
        }
    }

    fun logDebug(tag: String?, message: String?) {
        if (::logger.isInitialized) {
            logger.a(KEY_TAG, tag)
            com.naver.nelo.sdk.android.logger.Logger.N(logger, message, null, null, 6, null)
        }
    }

    fun logException(t: Throwable?, tag: String?, message: String?) {
        if (::logger.isInitialized) {
            logger.a(KEY_TAG, tag)
            com.naver.nelo.sdk.android.logger.Logger.N(logger, message, t, null, 4, null)
        }
    }
}
