package com.naver.chatting.library.model

import org.json.JSONObject
import unnamed.SessionApiCallback

/**
 * Holds one request with its callback and time limit; all fields are fixed at construction.
 */
internal class Transaction(
    val tag: String,
    val transactionId: String,
    val sessionApiResultHandler: SessionApiCallback,
    val requestJson: JSONObject,
    val timeLimit: Long
)
