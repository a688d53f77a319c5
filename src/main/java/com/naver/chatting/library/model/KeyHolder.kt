/*
 * Base class that wraps one key value and delegates get, equals, hashCode and toString to it.
 */
package com.naver.chatting.library.model

abstract class KeyHolder<T>(var holderKey: T) {
    fun get(): T {
        return holderKey
    }

    override fun equals(o: Any?): Boolean {
        if (o == null) return false
        val that = o as KeyHolder<T>
        return holderKey == that.holderKey
    }

    /**
     * A null key hashes to 0 and prints as "null".
     */
    override fun hashCode(): Int {
        return if (holderKey != null) holderKey!!.hashCode() else 0
    }

    override fun toString(): String {
        return "" + holderKey
    }
}
