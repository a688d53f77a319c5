/*
 * Holds a from/to message-number pair, built only through create because the constructor is
 * private.
 */
package com.naver.chatting.library.model

class MessageNoPair private constructor(val fromNo: Int, val toNo: Int) {
    /**
     * For example, fromNo 10 and toNo 15 give 5; the result is negative when toNo is smaller.
     */
    fun diff(): Int {
        return toNo - fromNo
    }

    override fun toString(): String {
        return StringBuilder("MessageNoPair{").append("fromNo=").append(fromNo)
            .append(", toNo=").append(toNo).append('}').toString()
    }

    companion object {
        fun create(startNo: Int, endNo: Int): MessageNoPair {
            return MessageNoPair(startNo, endNo)
        }
    }
}
