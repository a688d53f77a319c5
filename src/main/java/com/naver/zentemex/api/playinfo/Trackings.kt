package com.naver.zentemex.api.playinfo

import com.naver.zentemex.analytics.qoe.StatPolicy
import unnamed.JsonField
import unnamed.JsonName

/**
 * The JSON key "stat-policy" has a hyphen, so JsonName maps it onto statPolicy.
 */
class Trackings(
    @JsonField val default: List<Default>?,
    @JsonField @JsonName("stat-policy") val statPolicy: List<StatPolicy>? = null
)
