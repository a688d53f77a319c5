/*
 * Forwards log entries to the external logging SDK's Logger, held in one lateinit property. init
 * must run first: until then every other method sees isInitialized as false and does nothing, and
 * a later init replaces the logger. Each log method first attaches the caller's tag under KEY_TAG,
 * then logs at its level.
 */
package com.naver.chatting.library.helper

import com.naver.chatting.library.engine.ChatEngine
import com.naver.chatting.library.model.UserKey
import kotlin.jvm.JvmStatic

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
            putAttribute(KEY_APP_VERSION, appVersion)
            putAttribute(KEY_PHASE, phase.name)
            putAttribute(KEY_CHAT_VERSION, "4.7.0-SNAPSHOT")
            putAttribute(KEY_SERVICE_ID, serviceId)
        }.build()
    }

    /**
     * Uses the key's string form both as the SDK user id and as the user_no attribute.
     */
    fun setUser(userKey: UserKey) {
        if (::logger.isInitialized) {
            logger.setUserId(userKey.toString())
            logger.addAttribute(KEY_USER_NO, userKey.toString())
        }
    }

    fun logError(tag: String?, message: String?, t: Throwable?) {
        if (::logger.isInitialized) {
            logger.addAttribute(KEY_TAG, tag)
            logger.error(message, t)
        }
    }

    fun logInfo(tag: String?, message: String?) {
        if (::logger.isInitialized) {
            logger.addAttribute(KEY_TAG, tag)
            logger.info(message)
        }
    }

    fun logDebug(tag: String?, message: String?) {
        if (::logger.isInitialized) {
            logger.addAttribute(KEY_TAG, tag)
            logger.debug(message)
        }
    }

    /**
     * Logs at debug level with the throwable, unlike logError, which uses error level.
     */
    fun logException(t: Throwable?, tag: String?, message: String?) {
        if (::logger.isInitialized) {
            logger.addAttribute(KEY_TAG, tag)
            logger.debug(message, t)
        }
    }
}
