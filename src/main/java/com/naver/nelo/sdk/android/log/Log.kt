package com.naver.nelo.sdk.android.log

import java.io.Serializable
import org.json.JSONObject

/**
 * One log as it is stored and sent: the logger it belongs to (its project URL), its type, its
 * time and its attributes (the fields the collector takes).
 */
class Log(
    val projectUrl: String,
    val logType: LogType,
    val time: Long,
    attributeMap: Map<String, Any>,
) : Serializable {
    private val attributeMap: HashMap<String, Any> = HashMap(attributeMap)

    val attributes: JSONObject
        get() = JSONObject(attributeMap as Map<*, *>)

    val byteSize: Long
        get() = attributes.toString().toByteArray(Charsets.UTF_8).size.toLong()

    fun getSize(): Long = byteSize
}
