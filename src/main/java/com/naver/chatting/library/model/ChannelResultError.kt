/*
 * Channel result that also carries an error, with every inherited field left at its default.
 */
package com.naver.chatting.library.model

class ChannelResultError(var error: Throwable?) : ChannelResult()
