package com.naver.chatting.library.model

import org.json.JSONObject
import unnamed.GsonProvider
import unnamed.SerializedName
import unnamed.TypeToken

/**
 * Envelope of a push. The channel id is accepted under "channelId" or "cid".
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
        return GsonProvider.getGson().fromJson(clazz, body.toString())
    }
    fun <T> parseCollection(type: TypeToken<*>): T {
        return GsonProvider.getGson().fromJsonByType(body.toString(), type.type)
    }

    /**
     * Keyed variants read the value at key inside body. getString throws JSONException when the
     * key is absent.
     */
    fun <T> parse(clazz: Class<T>, key: String): T {
        return GsonProvider.getGson().fromJson(clazz, body.getString(key))
    }
    fun <T> parseCollection(type: TypeToken<*>, key: String): T {
        return GsonProvider.getGson().fromJsonByType(body.getString(key), type.type)
    }

    companion object {
        /**
         * Same as the keyed instance method, for a body not wrapped in NotificationResult.
         */
        fun <T> parseCollection(body: JSONObject, type: TypeToken<*>, key: String): T {
            return GsonProvider.getGson().fromJsonByType(body.getString(key), type.type)
        }
    }
}
