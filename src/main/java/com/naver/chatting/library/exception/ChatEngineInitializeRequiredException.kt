/*
 * Checked exception type that carries only an optional message and adds no fields or behavior.
 */
package com.naver.chatting.library.exception

class ChatEngineInitializeRequiredException(message: String?) : Exception(message)
