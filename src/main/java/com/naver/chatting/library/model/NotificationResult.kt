/*
 * Holds the envelope of a JSON notification as bound by Gson, keeping the payload as a JSONObject
 * in body. Its parse and parseCollection methods bind either the whole body or the value at one
 * key, to a Class or to a generic TypeToken.
 */
package com.naver.chatting.library.model

import org.json.JSONObject
import com.naver.chatting.library.helper.GsonParser
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * channelId binds from "channelId" or from the alternate "cid".
 */
internal class NotificationResult(
    @field:SerializedName("svcid") var serviceId: String,
    @field:SerializedName("ver") var version: Int = 0,
    @field:SerializedName("bdy") var body: JSONObject,
    @field:SerializedName("transactionId") var tid: String,
    @field:SerializedName("cmd") var command: Int = 0,
    @field:SerializedName(value = "channelId", alternate = ["cid"]) var channelId: ChannelKey
) {

    fun <T> parse(clazz: Class<T>): T {
        return GsonParser.INSTANCE.getGson().fromJson(body.toString(), clazz)
    }
    /**
     * A TypeToken keeps generic element types that a plain Class would lose.
     */
    fun <T> parseCollection(type: TypeToken<*>): T {
        return GsonParser.INSTANCE.getGson().fromJson(body.toString(), type.type)
    }

    /**
     * The keyed variants throw JSONException when the key is absent, then bind the value's text.
     */
    fun <T> parse(clazz: Class<T>, key: String): T {
        return GsonParser.INSTANCE.getGson().fromJson(body.getString(key), clazz)
    }
    fun <T> parseCollection(type: TypeToken<*>, key: String): T {
        return GsonParser.INSTANCE.getGson().fromJson(body.getString(key), type.type)
    }

    companion object {
        /**
         * Works like the keyed parseCollection, but on any JSONObject rather than this body.
         */
        fun <T> parseCollection(body: JSONObject, type: TypeToken<*>, key: String): T {
            return GsonParser.INSTANCE.getGson().fromJson(body.getString(key), type.type)
        }
    }
}
