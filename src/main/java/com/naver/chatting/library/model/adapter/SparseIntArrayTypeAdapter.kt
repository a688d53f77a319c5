/*
 * Gson adapter that stores an Android SparseIntArray as a JSON object whose names are the int keys
 * as strings, so key 1 with value 5 becomes {"1":5}. Writing builds the object through a
 * JsonTreeWriter and emits it with the cached Gson. Reading parses the object as a map and
 * rebuilds the array, and returns null for a JSON null.
 */
package com.naver.chatting.library.model.adapter

import android.util.SparseIntArray
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.lang.reflect.Type
import com.google.gson.stream.JsonReader
import com.google.gson.internal.bind.JsonTreeWriter
import com.google.gson.stream.JsonWriter
import com.google.gson.reflect.TypeToken

class SparseIntArrayTypeAdapter : TypeAdapter<SparseIntArray>() {
    private val gson = Gson() // cache a gson instance
    private val typeOfSparseArrayOfT = object : TypeToken<SparseIntArray>() {
    }.type
    private val typeOfSparseArrayOfObject = object : TypeToken<Map<*, *>>() {
    }.type

    override fun write(jsonWriter: JsonWriter, sparseArray: SparseIntArray) {
        val jsonTreeWriter = JsonTreeWriter() // uses Gson internals to "get" the JsonElement of the value
        jsonTreeWriter.beginObject()
        // Entries come out in SparseIntArray's ascending key order.
        for (i in 0 until sparseArray.size()) {
            jsonTreeWriter.name(sparseArray.keyAt(i).toString()).value(sparseArray.valueAt(i).toLong())
        }
        jsonTreeWriter.endObject()
        gson.toJson(jsonTreeWriter.get(), jsonWriter)
    }

    override fun read(jsonReader: JsonReader): SparseIntArray? {

        // a JSON null
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }
        val intIntMap = gson.fromJson<Any>(jsonReader, typeOfSparseArrayOfObject) as Map<String, Any>
        val sparseArray = SparseIntArray(intIntMap.size)
        for (key in intIntMap.keys) {
            // Throws NumberFormatException for a name that is not an integer.
            val keyInt = Integer.parseInt(key)
            // Gson parses map numbers as Double, so 5 arrives as 5.0 and is truncated back to 5.
            sparseArray.put(keyInt, (intIntMap[key] as Number).toDouble().toInt())
        }
        return sparseArray
    }
}
