/*
 * Chooses a play API endpoint from a stage, an API version and a region. There are three lazy
 * tables: two regional variants for version 2 and one for version 3. On first access, each table
 * reads three native keys and wraps each parsed Uri in an HmacUri whose hmac is null.
 */
package com.naver.zentemex.api

import com.naver.zentemex.MediaApi.Stage
import com.naver.zentemex.nativesupport.NativeSupport
import com.naver.zentemex.utils.HmacUri
import com.naver.zentemex.utils.RegionsKt
import com.naver.zentemex.utils.parseUriOrEmpty

internal object VodPlayUri {

    private val playApi2Map by lazy {
        mapOf(
            Stage.DEVELOPMENT to NativeSupport.getKey(context, 50).let {
                HmacUri(it.parseUriOrEmpty(), null)
            },
            Stage.CANDIDATE to NativeSupport.getKey(context, 51).let {
                HmacUri(it.parseUriOrEmpty(), null)
            },
            Stage.RELEASE to NativeSupport.getKey(context, 52).let {
                HmacUri(it.parseUriOrEmpty(), null)
            }
        )
    }

    private val japanPlayApi2Map by lazy {
        mapOf(
            Stage.DEVELOPMENT to NativeSupport.getKey(context, 53).let {
                HmacUri(it.parseUriOrEmpty(), null)
            },
            Stage.CANDIDATE to NativeSupport.getKey(context, 54).let {
                HmacUri(it.parseUriOrEmpty(), null)
            },
            Stage.RELEASE to NativeSupport.getKey(context, 55).let {
                HmacUri(it.parseUriOrEmpty(), null)
            }
        )
    }

    private val playApi3Map by lazy {
        mapOf(
            Stage.DEVELOPMENT to NativeSupport.getKey(context, 56).let {
                HmacUri(it.parseUriOrEmpty(), null)
            },
            Stage.CANDIDATE to NativeSupport.getKey(context, 57).let {
                HmacUri(it.parseUriOrEmpty(), null)
            },
            Stage.RELEASE to NativeSupport.getKey(context, 58).let {
                HmacUri(it.parseUriOrEmpty(), null)
            }
        )
    }

    /**
     * Looks up version 2 with the default region. Every table entry is built with a null hmac, so
     * this returns null.
     */
    fun hmacOf(stage: Stage): String?
        = uriOf(stage, 2)?.hmac

    /**
     * The default region is fetched again on each call. A stage that is not one of a table's three
     * keys returns null.
     */
    fun uriOf(stage: Stage, version: Int, region: String? = RegionsKt.getRegion3()): HmacUri? =
        when (version) {
            3 -> playApi3Map[stage]
            else -> if (RegionsKt.isJapanRegion(region)) {
                japanPlayApi2Map[stage]
            } else {
                playApi2Map[stage]
            }
        }
}
