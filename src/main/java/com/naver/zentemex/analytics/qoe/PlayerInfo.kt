package com.naver.zentemex.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.naver.zentemex.player.ZenteMex

/**
 * playerVersion and playerId defaults are read from ZenteMex whenever an instance is built.
 */
data class PlayerInfo(

    /**
     * 자동 재생 여부
     */
    @Expose
    @SerializedName("ap")
    var autoPlay: Boolean,

    /**
     * 엔진 버전
     */
    @Expose
    @SerializedName("ev")
    var engineVersion: String?,

    /**
     * 플레이어 타입
     */
    @Expose
    @SerializedName("pt")
    var playerType: String = "neon_and",

    /**
     * 플레이어 버전
     */
    @Expose
    @SerializedName("pv")
    var playerVersion: String = ZenteMex.version,

    /**
     * 콘텐츠의 등록된 Play ID
     */
    @Expose
    @SerializedName("pid")
    var playerId: String? = ZenteMex.config.appKey
) {

    fun print(full: Boolean = false) {
        printObject("PlayerInfo", full) {
            print("autoPlay: $autoPlay")
            // A null engineVersion is left out, while a null playerId still prints as "null".
            engineVersion?.let {
                print("engineVersion: $it")
            }
            print("playerType: $playerType")
            print("playerVersion: $playerVersion")
            print("playerId: $playerId")
        }
    }
}
