/*
 * Four block states; getByString maps a name to its constant and falls back to NONE for anything
 * unmatched.
 */
package com.naver.chatting.library.model

enum class BlockType {
    NONE,
    CHAT,
    PAGE,
    KICK;

    companion object {
        fun getByString(blockTypeString: String): BlockType {
            for (blockType in values()) {
                // The match is exact and case-sensitive: "CHAT" gives CHAT, but "chat" gives NONE.
                if (blockType.name == blockTypeString) {
                    return blockType
                }
            }
            return NONE
        }
    }
}
