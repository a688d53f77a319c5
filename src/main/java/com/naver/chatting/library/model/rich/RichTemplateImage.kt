package com.naver.chatting.library.model.rich

/**
 * An image of a rich template, as the server sends it.
 */
class RichTemplateImage(val url: String?)
