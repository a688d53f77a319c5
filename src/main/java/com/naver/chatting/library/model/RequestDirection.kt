package com.naver.chatting.library.model

enum class RequestDirection {
    TO_PREVIOUS, TO_RECENT
}
