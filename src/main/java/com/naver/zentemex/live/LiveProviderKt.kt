/*
 * Typed shortcuts that send the action constants through command. Providers that keep the default
 * command ignore them.
 */
package com.naver.zentemex.live

import unnamed.Player

fun LiveProvider.bindPlayer(player: Player) {
    return command(LiveProvider.ACTION_BIND_PLAYER, player)
}

fun LiveProvider.setQuality(quality: String) {
    return command(LiveProvider.ACTION_SET_QUALITY, quality)
}
