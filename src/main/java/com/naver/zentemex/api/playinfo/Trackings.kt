/*
 * Groups default tracking entries with stat policies, and maps the JSON key "stat-policy" to
 * statPolicy, which defaults to null.
 */
package com.naver.zentemex.api.playinfo

import com.naver.zentemex.analytics.qoe.StatPolicy
import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonName

class Trackings(
    @JsonField val default: List<Default>?,
    @JsonField @JsonName("stat-policy") val statPolicy: List<StatPolicy>? = null
)
