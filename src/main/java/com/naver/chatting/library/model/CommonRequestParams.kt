/*
 * Builds the common JSON parameters sent with a channel request: a fixed protocol version, service
 * id, channel id, session id and member key.
 */
package com.naver.chatting.library.model

import org.json.JSONObject

class CommonRequestParams(val service: String, val channelId: ChannelKey, val sessionId: String?, val memberKey: String?) {

    companion object {
        private const val VER = 2
    }

    /**
     * With org.json, put with a null value removes the key, so sid and mbrKey are left out when
     * they are null.
     */
    fun getJSONObject(): JSONObject {
        val json = JSONObject()
        json.put("ver", VER)
        json.put("svcid", service)
        json.put("cid", channelId.get())
        json.put("sid", sessionId)
        json.put("mbrKey", memberKey)
        return json
    }
}
