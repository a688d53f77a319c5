/*
 * Holds a pin flag and the optional live message it concerns.
 */
package com.naver.chatting.library.model

internal data class PinMessage(val pin: Boolean, val message: LiveChatMessage?)
