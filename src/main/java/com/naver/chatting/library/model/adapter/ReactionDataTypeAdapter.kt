/*
 * Deserializes a reaction entry by parsing the same JSON element twice with a plain Gson: once as
 * ReactionData, and once as Reaction, which is stored in the result's reaction field. Because the
 * context passed in is not used, adapters registered on the calling Gson do not apply to these two
 * parses.
 */
package com.naver.chatting.library.model.adapter

import com.google.gson.Gson
import com.naver.chatting.library.model.Reaction
import com.naver.chatting.library.model.ReactionData
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.internal.Primitives

class ReactionDataTypeAdapter : JsonDeserializer<ReactionData> {

    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ReactionData {

        val jsonReader = JsonTreeReader(json)
        val reactionData = Primitives.wrap(ReactionData::class.java).cast(gson.fromJson(jsonReader, ReactionData::class.java))
        // A new JsonTreeReader is needed because the first one was consumed by the ReactionData
        // parse.
        reactionData.reaction = Primitives.wrap(Reaction::class.java).cast(gson.fromJson(JsonTreeReader(json), Reaction::class.java))

        return reactionData
    }
}
