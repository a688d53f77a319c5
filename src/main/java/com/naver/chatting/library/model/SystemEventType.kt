package com.naver.chatting.library.model

enum class SystemEventType {
    RECONNECT, SYNC_PROFILE
}
