package com.naver.zentemex.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @suppress
 */
data class QoePolicyResponse(
  @Expose
  @SerializedName("qoe")
  val qoePolicy: QoePolicy
)
