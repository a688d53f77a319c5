/*
 * Holds one metadata component and its events, and serializes them to JSON with each event nested
 * through its own toJson.
 */
package com.naver.zentemex.metadata

import com.naver.zentemex.utils.Jsonable
import com.naver.zentemex.utils.toJsonArray
import com.naver.zentemex.utils.toJsonObject
import org.json.JSONObject

data class MetaComponent(
        val componentId: String,
        val componentType: String,
        val serviceId: String,
        val version: String,
        val visible: Boolean,
        val customData: String? = null,
        val events: List<MetaEvent> = emptyList()
) : Jsonable {
    /**
     * If toJsonObject returns null, an empty JSONObject is returned. Events become a JSON array of
     * their individual objects, so an empty list gives an empty array.
     */
    override fun toJson(): JSONObject = toJsonObject(mapOf(
            "componentId" to componentId,
            "componentType" to componentType,
            "serviceId" to serviceId,
            "version" to version,
            "visible" to visible,
            "customData" to customData,
            "events" to toJsonArray(events.map { it.toJson() })
    )) ?: JSONObject()
}
