/*
 * Extracts the channel key from a key-and-flag pair, the counterpart of the pair factory.
 */
package com.naver.chatting.library.engine

import android.util.Pair
import com.naver.chatting.library.model.ChannelKey

internal object PairFirstSelector : (Pair<ChannelKey, Boolean>) -> ChannelKey {

    override fun invoke(input: Pair<ChannelKey, Boolean>): ChannelKey {
        return input.first
    }

}
