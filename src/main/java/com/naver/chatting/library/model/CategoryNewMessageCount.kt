package com.naver.chatting.library.model

/**
 * The number of unread messages over the channels of one category.
 */
class CategoryNewMessageCount(val categoryNo: Int, val count: Int)
