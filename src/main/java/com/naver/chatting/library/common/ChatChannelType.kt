/*
 * Chat channel size tiers, each with a threshold and limit, chosen by value through select.
 */
package com.naver.chatting.library.common

enum class ChatChannelType(var threshold: Int, var limit: Int) {
    SMALL(100, 500), MEDIUM(500, 1000), LARGE(1000, 1500), SUPER(Int.MAX_VALUE, 5000);

    companion object {
        fun select(value: Int): ChatChannelType {
            for (type in values()) {
                // The first tier in declaration order whose threshold exceeds value wins, so 500
                // gives LARGE.
                if (value < type.threshold) return type
            }

            return SUPER
        }
    }
}
