/*
 * Wraps one session server API response and turns its JSON body into typed objects through the
 * shared Gson instance. Each parse method first turns the body, or the string stored under a key,
 * back into text, and then Gson reads that text. The overloads that take a key throw JSONException
 * when the key is missing.
 */
package com.naver.chatting.library.model

import org.json.JSONException
import org.json.JSONObject

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.naver.chatting.library.helper.GsonParser
import com.naver.chatting.library.service.ResultParser

/**
 * 세션 서버와의 간소한 온디멘드 API 결과
 */

class SessionApiResult(
    @SerializedName("retCode") var resultCode: Int = -1,
    @SerializedName("retMsg") var resultMessage: String,
    @SerializedName("cmd") var command: Int,
    @SerializedName("tid") var tid: String,
    @SerializedName("bdy") var body: JSONObject,
    @SerializedName("async") var async: Boolean
) {
    /**
     * Fills sentinel values: resultCode and command are -1, the strings are empty, the body is an
     * empty JSONObject and async is false. empty() returns exactly this.
     */
    constructor() : this(-1, "", -1, "", JSONObject(), false)

    companion object {
        fun empty(): SessionApiResult = SessionApiResult()
    }

    override fun toString(): String {
        return "SessionApiResult{" +
                "resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                ", command=" + command +
                ", tid='" + tid + '\'' +
                ", body=" + body +
                ", async=" + async +
                '}'
    }

    fun <T : Any> parse(clazz: Class<T>): T {
        return GsonParser.INSTANCE.getGson().fromJson(body.toString(), clazz)
    }

    /**
     * T is inferred from the call site and is not checked against the token's type.
     */
    fun <T> parseCollection(typeToken: TypeToken<*>): T {
        return GsonParser.INSTANCE.getGson().fromJson(body.toString(), typeToken.type)
    }

    @Throws(JSONException::class)
    fun <T : Any> parse(clazz: Class<T>, key: String): T {
        return GsonParser.INSTANCE.getGson().fromJson(body.getString(key), clazz)
    }

    @Throws(JSONException::class)
    fun <T> parseCollection(typeToken: TypeToken<*>, key: String): T {
        val element: String = body.getString(key)
        return GsonParser.INSTANCE.getGson().fromJson(element, typeToken.type)
    }

    fun <T> parseCollection(parser: ResultParser<T>, key: String): List<T> = parseCollection(parser.typeToken, key)
}
