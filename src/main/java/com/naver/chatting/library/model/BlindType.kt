package com.naver.chatting.library.model

enum class BlindType {
    BLIND, CBOTBLIND, FILTERED, HIDDEN, RECLAIM, CANCEL
}
