/*
 * Describes one component's policy, with its event table and url, as Gson maps it from JSON under
 * the serialized names given.
 */
package com.naver.zentemex.metadata

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class MetaPolicy(
    @Expose
    @SerializedName("componentType")
    val componentType: String,
    @Expose
    @SerializedName("eventTable")
    val eventTable: List<MetaPolicyEvent>,
    @Expose
    @SerializedName("url")
    val url: String
)
