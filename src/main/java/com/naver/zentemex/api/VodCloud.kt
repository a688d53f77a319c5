/*
 * Looks up the play API base URI for a deployment stage, API version and region. Version 3 uses
 * one table for every region, while version 2 picks the Japan table or the default table by
 * region. Every entry carries a null hmac, so hmacOf always returns null.
 */
package com.naver.zentemex.api

import android.net.Uri
import unnamed.Api
import unnamed.HmacUri
import unnamed.defaultRegion
import unnamed.isJapanRegion

object VodCloud {

    const val PLAY_API2 = "com.naver.vod2"
    const val PLAY_API3 = "com.naver.vod3"

    private val playApi2Map = mapOf(
            Api.Stage.DEVELOPMENT to HmacUri(Uri.parse("https://dev.api.example/vod2/"), null),
            Api.Stage.CANDIDATE to HmacUri(Uri.parse("https://play-stage.vod.example/"), null),
            Api.Stage.RELEASE to HmacUri(Uri.parse("https://api.example/vod2/"), null)
    )

    private val japanPlayApi2Map = mapOf(
            Api.Stage.DEVELOPMENT to HmacUri(Uri.parse("http://jp-play-test.vod.example/"), null),
            Api.Stage.CANDIDATE to HmacUri(Uri.parse("http://jp-play-stage.vod.example/"), null),
            Api.Stage.RELEASE to HmacUri(Uri.parse("https://jp-api.example/vod2_jp/"), null)
    )

    private val playApi3Map = mapOf(
            Api.Stage.DEVELOPMENT to HmacUri(Uri.parse("http://test-play.vod3.example/"), null),
            Api.Stage.CANDIDATE to HmacUri(Uri.parse("http://stage-play.vod3.example/"), null),
            Api.Stage.RELEASE to HmacUri(Uri.parse("https://api.example/vod3/"), null)
    )

    fun hmacOf(apiStage: Api.Stage): String? = playApiOf(apiStage, 2)?.hmac

    /**
     * Any version other than 3, such as 1 or 2, falls through to the version 2 tables, and a stage
     * missing from the chosen table yields null.
     */
    fun playApiOf(apiStage: Api.Stage, version: Int, region: String? = defaultRegion()): HmacUri? =
            if (version == 3) playApi3Map[apiStage]
            else if (isJapanRegion(region)) japanPlayApi2Map[apiStage]
            else playApi2Map[apiStage]
}
