package com.naver.chatting.library.model.rich

/**
 * The layout of a rich template's button area; no layout is told apart by the library yet.
 */
enum class RichTemplateButtonAreaType
