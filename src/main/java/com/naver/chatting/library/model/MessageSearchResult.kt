/*
 * Plain holder pairing a ChannelInfo with a list of message numbers and two range integers.
 */
package com.naver.chatting.library.model

class MessageSearchResult (
    val channelInfo: ChannelInfo,
    val messageNoList: List<Int>,
    val rangeMaxNo: Int,
    val rangeIndex: Int
)
