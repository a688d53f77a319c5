package com.naver.chatting.library.exception

/**
 * A send failure that must not be retried.
 */
class SendMessageNoRetryException : Exception()
