/*
 * Holds the outcome of a reaction: the reaction data, who reacted and the reaction type code.
 */
package com.naver.chatting.library.model

class DoReactionResponse(
        val reactionData: ReactionData,
        val reactionUserKey: UserKey,
        val reactionTypeCode: Int
        )
