package com.naver.chatting.library.model

enum class AuthType {
    SEND
}
