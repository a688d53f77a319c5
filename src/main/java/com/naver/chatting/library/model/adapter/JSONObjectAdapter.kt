/*
 * Gson adapter that reads any JSON value into an org.json JSONObject and writes one back as raw
 * JSON. Reading accepts either an object or a string that contains escaped JSON. A JSON null, an
 * empty value or any parse failure yields an empty JSONObject, and failures are logged, so read
 * returns a JSONObject for any input.
 */
package com.naver.chatting.library.model.adapter

import com.google.gson.TypeAdapter
import org.json.JSONObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import org.apache.commons.lang3.StringEscapeUtils
import com.google.gson.stream.JsonWriter
import com.naver.chatting.library.helper.Logger as Logger3

internal class JSONObjectAdapter : TypeAdapter<JSONObject>() {

    private val logger: Logger3 = Logger3.getLogger(JSONObjectAdapter::class.java)

    override fun read(jsonReader: JsonReader): JSONObject {

        var jsonString = ""
        return try {
            jsonString = JsonParser.parseReader(jsonReader).toString()
            if ("null" == jsonString) {
                return JSONObject()
            }
            // A quoted string such as "{\"a\":1}" has its quotes stripped and is unescaped to
            // {"a":1} before parsing.
            if (jsonString.length >= 2 && '"' == jsonString[0] && '"' == jsonString[jsonString.length - 1]) {
                jsonString = StringEscapeUtils.unescapeJson(jsonString.substring(1, jsonString.length - 1))
            }
            if (jsonString.isNotEmpty() && "null" != jsonString)
                JSONObject(jsonString)
            else
                JSONObject()

        } catch (exception: Exception) {
            logger.error(exception.toString())
            JSONObject()
        }
    }

    override fun write(jsonWriter: JsonWriter, value: JSONObject?) {

        val jsonString: String? = value?.toString()
        if (jsonString == null) {
            jsonWriter.nullValue()
        } else {
            // jsonValue inserts the text unquoted, so the object is nested as JSON rather than
            // written as a string.
            jsonWriter.jsonValue(jsonString)
        }
        jsonWriter.flush()
    }
}
