package com.naver.chatting.library.model

import unnamed.SessionFailType

/**
 * No message or cause is set; the details are only in type, resultCode and ex.
 */
class SessionFailException(
    val type: SessionFailType,
    val resultCode: Int,
    val ex: Exception?
) : Exception()
