package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 패스키 등록 권유 대상 여부 응답
 */
@JsonClass(generateAdapter = true)
internal data class PasskeyEligibilityResponse(
    @Json(name = "isPasskeyNudgeTarget")
    val isPasskeyNudgeTarget: Boolean?,
)
