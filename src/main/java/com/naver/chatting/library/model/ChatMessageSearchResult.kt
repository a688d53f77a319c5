/*
 * Holds a chat channel together with the message numbers a search found in it.
 */
package com.naver.chatting.library.model

class ChatMessageSearchResult(
        val chatChannel: ChatChannel,
        val messageNoList: List<Int>)
