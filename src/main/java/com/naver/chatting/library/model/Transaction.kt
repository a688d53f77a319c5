/*
 * Immutable record that pairs a request's JSON and identifiers with its session API result handler
 * and a time limit.
 */
package com.naver.chatting.library.model

import org.json.JSONObject
import com.naver.chatting.library.service.virtual.SessionApiResultHandler

class Transaction(
    val tag: String,
    val transactionId: String,
    val sessionApiResultHandler: SessionApiResultHandler,
    val requestJson: JSONObject,
    val timeLimit: Long
)
