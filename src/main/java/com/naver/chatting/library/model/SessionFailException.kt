/*
 * Reports a session failure with its failure type, result code and an optional underlying
 * exception.
 */
package com.naver.chatting.library.model

import com.naver.chatting.library.common.FailureType

class SessionFailException(
    val type: FailureType,
    val resultCode: Int,
    val ex: Exception?
) : Exception()
