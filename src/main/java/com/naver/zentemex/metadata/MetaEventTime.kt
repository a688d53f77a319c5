/*
 * Holds one method's timing record, with nested child records in table, and turns it into JSON by
 * converting each child recursively.
 */
package com.naver.zentemex.metadata

import com.naver.zentemex.utils.toJsonArray
import com.naver.zentemex.utils.toJsonObject
import com.naver.zentemex.utils.Jsonable
import org.json.JSONObject

data class MetaEventTime(
    val method: MetaEventMethod,
    val time: Long,
    val duration: Long,
    val table: List<MetaEventTime> = emptyList()
) : Jsonable {
    override fun toJson(): JSONObject {
        val json: JSONObject? =
            toJsonObject(mapOf(
                "method" to method,
                "time" to time,
                "duration" to duration,
                "table" to toJsonArray(table.map { it.toJson() })
            ))
        // A null result from toJsonObject still yields an empty object, so toJson never returns
        // null.
        return json ?: JSONObject()
    }
}
