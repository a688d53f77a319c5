package com.naver.chatting.library.model.rich

enum class RichTemplateType {
    SIMPLE, UNSUPPORTED
}
