/*
 * Gson model wrapping the list of StatPolicy entries found under the "stat-policy" key.
 */
package com.naver.zentemex.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Tracking(
        @SerializedName("stat-policy") @Expose var statPolicy: List<StatPolicy>
)
