/*
 * Combines a channel key and a flag into an Android Pair, which the pair selectors in this package
 * read back as first and second.
 */
package com.naver.chatting.library.engine

import android.util.Pair
import com.naver.chatting.library.model.ChannelKey

internal object ChannelKeyFlagPairFactory : (ChannelKey, Boolean) -> Pair<ChannelKey, Boolean> {

    override fun invoke(key: ChannelKey, flag: Boolean): Pair<ChannelKey, Boolean> {
        return Pair.create<ChannelKey, Boolean>(key, flag)
    }

}
