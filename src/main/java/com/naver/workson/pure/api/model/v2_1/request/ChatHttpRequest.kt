/*
 * Holds the parameters of one chat HTTP request. Only serviceId and userId are required, and every
 * other field defaults to null when a caller leaves it out.
 */
package com.naver.workson.pure.api.model.v2_1.request

data class ChatHttpRequest(
    val serviceId: String,

    val userId: String,
    val channelId: String? = null,
    val categoryNo: Long? = null,
    val onlyJoin: Boolean? = null,
    val messageNo: Long? = null,
    val updateTime: Long? = null,
    val tid: Long? = null,
    val messageTypeCode: Int? = null,
    val content: String? = null,
    val extras: String? = null,
    val retry: Boolean? = null
)
