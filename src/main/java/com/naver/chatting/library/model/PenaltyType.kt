package com.naver.chatting.library.model

enum class PenaltyType {
    BAN
}
