/*
 * Maps a JSON send-status value to the SendStatus enum. JSON null becomes UNKNOWN, and any other
 * value's string form goes to findByStatusType.
 */
package com.naver.chatting.library.model.adapter

import com.naver.chatting.library.model.LoungeChatMessage
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull

class SendStatusTypeAdapter : JsonDeserializer<LoungeChatMessage.SendStatus> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LoungeChatMessage.SendStatus {
        // asString throws for objects and arrays, so only primitive values can be handled here.
        return if (json is JsonNull) LoungeChatMessage.SendStatus.UNKNOWN else LoungeChatMessage.SendStatus.findByStatusType(json.asString)
    }
}
