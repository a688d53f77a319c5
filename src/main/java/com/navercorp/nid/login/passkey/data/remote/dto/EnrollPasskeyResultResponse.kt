/*
 * Models a JSON status response: result and status as strings, a success flag, an integer
 * resultCode, and resultMsg exposed as resultMessage. All fields are nullable.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EnrollPasskeyResultResponse(
    @param:Json(name = "result")
    val result: String?,
    @param:Json(name = "status")
    val status: String?,
    @param:Json(name = "success")
    val success: Boolean?,
    @param:Json(name = "resultCode")
    val resultCode: Int?,
    @param:Json(name = "resultMsg")
    val resultMessage: String?,
)
