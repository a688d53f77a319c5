package com.naver.zentemex.utils

import org.json.JSONObject

/** A value that writes itself as a JSON object. */
interface Jsonable {
    fun toJson(): JSONObject
}
