/*
 * Holds one metadata event with its timing, criteria and regions, and serializes it to a JSON
 * object.
 */
package com.naver.zentemex.metadata

import com.naver.zentemex.utils.Jsonable
import com.naver.zentemex.utils.toJsonObject
import org.json.JSONObject

data class MetaEvent(
        val eventId: String,
        val criteria: String,
        val time: MetaEventTime,
        val customData: String? = null,
        val regions: List<MetaEventRegion> = emptyList()
) : Jsonable {
    /**
     * The time field is nested through its own toJson, and a null result from toJsonObject falls
     * back to an empty JSONObject.
     */
    override fun toJson(): JSONObject = toJsonObject(mapOf(
            "eventId" to eventId,
            "criteria" to criteria,
            "time" to time.toJson(),
            "customData" to customData,
            "regions" to regions
    )) ?: JSONObject()
}
