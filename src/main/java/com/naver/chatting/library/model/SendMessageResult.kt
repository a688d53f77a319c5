package com.naver.chatting.library.model

/**
 * 채팅 메시지 전송에 대한 결과를 포함하는 클래스.
 */
class SendMessageResult(
    var success: Boolean = false,
    var resultCode: Int = 0,
    var message: ChatMessage? = null
)
