package com.naver.zentemex.live

import unnamed.ZenteMex

/**
 * [player]의 position/duration 으로 연동을 시작한다.
 */
fun TimeShiftAdjuster.start(player: ZenteMex) {
    // Each call wraps the player in a new PlayerPositionProvider.
    start(PlayerPositionProvider(player))
}
