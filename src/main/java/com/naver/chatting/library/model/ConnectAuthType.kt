package com.naver.chatting.library.model

enum class ConnectAuthType {
    SEND
}
