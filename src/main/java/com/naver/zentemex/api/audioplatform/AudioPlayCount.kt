/*
 * Play-count payload for Gson. Only audioId and serviceId are required, and they are written under
 * the keys aid and sid. Every property carries @Expose, so Gson builders that skip unexposed
 * fields still include them.
 */
package com.naver.zentemex.api.audioplatform

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AudioPlayCount(
    @SerializedName("aid")
    @Expose
    val audioId: String,
    @SerializedName("sid")
    @Expose
    val serviceId: String,
    @Expose
    val extra: String = "",
    @Expose
    val stg: String = ""
) {
    /**
     * Body properties are read-only and never passed to the constructor, so every instance
     * serializes them as empty strings.
     */
    @Expose
    val pt: String = ""
    @Expose
    val pv: String = ""
    @Expose
    val cc: String = ""
    @Expose
    val d: String = ""
    @Expose
    val os: String = ""
    @Expose
    val osv: String = ""
    @Expose
    val cip: String = ""
    @Expose
    val rfr: String = ""
    @Expose
    val age: String = ""
    @Expose
    val g: String = ""
    @Expose
    val uid: String = ""
    @Expose
    val ucc: String = ""
    @Expose
    val nmb: String = ""
    @Expose
    val ua: String = ""
    @Expose
    val cc_id: String = ""
}
