package com.naver.chatting.library.model

enum class ChatMode {
    NORMAL, LIVE, LOUNGE
}
