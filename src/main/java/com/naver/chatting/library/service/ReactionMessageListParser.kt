/*
 * Parses a reaction list response into a nested pair: the emotion count update time, then the
 * recent received emotion info paired with the list of per-emotion counts.
 */
package com.naver.chatting.library.service

import android.util.Pair
import com.naver.chatting.library.model.ChannelReactionInfo
import com.naver.chatting.library.model.ReactionData
import com.naver.chatting.library.model.SessionApiResult

object ReactionMessageListParser : (SessionApiResult) -> Pair<Long, Pair<ChannelReactionInfo, List<ReactionData>>> {
    override fun invoke(result: SessionApiResult): Pair<Long, Pair<ChannelReactionInfo, List<ReactionData>>> {
        // The cast through Number lets the value convert to Long whatever boxed numeric type parse
        // returns.
        val emotionCountUpdateTime = (result.parse(Long::class.java, "emotionCountUpdateTime") as Number).toLong()
        val recentReceivedEmotionInfo = result.parse(ChannelReactionInfo::class.java, "recentReceivedEmotionInfo")
        val reactionList = result.parseCollection(ReactionDataParser(), "emotionCountList")
        // The outer pair holds the update time first; the inner pair holds the channel info, then
        // the reaction list.
        return Pair.create(emotionCountUpdateTime, Pair.create(recentReceivedEmotionInfo, reactionList))
    }
}
