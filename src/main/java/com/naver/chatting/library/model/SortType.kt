package com.naver.chatting.library.model

enum class SortType {
    MESSAGE_NO_ASC, MESSAGE_NO_DESC
}
