package com.naver.chatting.library.model

/**
 * An item kept in a sparse array under its own int key.
 */
interface SparseArrayable {
    fun getKey(): Int
}
