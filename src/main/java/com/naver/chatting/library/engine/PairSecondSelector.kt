/*
 * Extracts the boolean flag from a key-and-flag pair built by the pair factory.
 */
package com.naver.chatting.library.engine

import android.util.Pair
import com.naver.chatting.library.model.ChannelKey

internal object PairSecondSelector : (Pair<ChannelKey, Boolean>) -> Boolean {

    override fun invoke(input: Pair<ChannelKey, Boolean>): Boolean {
        return input.second
    }

}
