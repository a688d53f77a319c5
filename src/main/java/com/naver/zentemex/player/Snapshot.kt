package com.naver.zentemex.player

import android.os.Bundle

import com.naver.zentemex.MediaText
import com.naver.zentemex.videoadvertise.AdInfo

/**
 * [ZenteMex]의 상태 정보
 */
data class Snapshot @JvmOverloads constructor(
    val state: ZenteMex.State = ZenteMex.State.IDLE,
    val playWhenReady: Boolean = false,
    val position: Long = 0,
    val isPlayingAd: Boolean = false,
    val adInfo: AdInfo? = null,
    val mediaText: MediaText? = null,
    val resolution: Int = 0,
    val playbackSpeed: Int = 100
) {
    /**
     * 추가 데이터
     */
    var extras = Bundle()

    /**
     * 플레이어의 비디오 화면 스케일모드
     */
    var playerScaleMode: Int
        get() = extras.getInt(SCALE_MODE_KEY, 0)
        set(value) {
            // Scale mode lives in extras, not the constructor, so equals, hashCode and copy()
            // ignore it; copy() starts with a fresh Bundle.
            extras.putInt(SCALE_MODE_KEY, value)
        }

    companion object {
        const val SCALE_MODE_KEY = "playerScaleMode"

        /**
         * [ZenteMex]가 없는 경우 사용할 수 있는 빈 상태
         */
        @JvmField
        val EMPTY = Snapshot()

        /**
         * 특정 재생 위치를 스냅샷에서 사용하지 않도록 할 경계값
         */
        const val DEFAULT_POSITION_THRESHOLD = 5000L

        /**
         * With a 5000 ms threshold, a 60000 ms duration and a 57000 ms position, 3000 ms remain,
         * so position is saved as 0. Live media keeps its position. With the default of 0,
         * position is kept unless it is past the duration.
         */
        @JvmStatic
        @JvmOverloads
        fun from(player: ZenteMex, positionThresholdMs: Long = 0): Snapshot {
            val state = player.state
            val playWhenReady = player.isPlayWhenReady
            val media = player.media
            // 광고 재생 중이 아니고 남은 재생 시간이 경계값보다 짧으면 재생 위치를 0으로 기록한다.
            val positionMs = if (media?.mediaMeta?.isLive != true &&
                            !player.isPlayingAd &&
                            player.duration - player.currentPosition < positionThresholdMs) 0L else player.currentPosition
            val playingAd = player.isPlayingAd
            val adInfo = player.adInfo
            val mediaText = player.textTrack
            // Resolution is 0 when there is no video track.
            val resolutionLevel = player.videoTrack?.resolution ?: 0
            val speed = (player.speed * 100f).toInt()
            return Snapshot(state, playWhenReady, positionMs, playingAd, adInfo, mediaText, resolutionLevel, speed)
        }
    }
}
