/*
 * Gson model of one statistics policy entry: its type, event and target url, plus an optional
 * timeTable that stays null when absent.
 */
package com.naver.zentemex.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatPolicy(@SerializedName("type") @Expose var type: String,
                      @SerializedName("event") @Expose var event: String,
                      @SerializedName("timeTable") @Expose var timeTable: List<Int>? = null,
                      @SerializedName("url") @Expose var url: String)
