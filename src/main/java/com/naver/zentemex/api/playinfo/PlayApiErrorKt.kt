/*
 * Turns an error name from the play API into a ZenteMexException. A lazily built, case-insensitive
 * table maps each known name to its PlayApiError. playApiErrorOf looks the name up, falls back to
 * the unknown-error entry, and builds the exception from that entry's code and resource, the
 * caller's name and any extra message.
 */
package com.naver.zentemex.api.playinfo

import com.naver.zentemex.player.ErrorCode
import com.naver.zentemex.player.ZenteMexException
import gen.base_module.R
import java.util.TreeMap

/**
 * Shared fallback with CODE_2100 and the default message; also stored in the table under
 * UNKNOWN_ERROR.
 */
private val UNKNOWN_ERROR = PlayApiError(ErrorCode.Api.Play.CODE_2100)

/**
 * Built on first lookup; Kotlin's default lazy mode is synchronized, so the table is built once.
 */
private val errorMap: Map<String, PlayApiError> by lazy {
    // Case-insensitive ordering lets "deleted_video" find the DELETED_VIDEO entry.
    TreeMap<String, PlayApiError>(String.CASE_INSENSITIVE_ORDER).apply {
        put("UNKNOWN_ERROR", UNKNOWN_ERROR)
        put("INVALID_VIDEOID", PlayApiError(ErrorCode.Api.Play.CODE_2101, R.string.zentemex_playinfo_invalid_param))
        put("INVALID_PLAYAUTH", PlayApiError(ErrorCode.Api.Play.CODE_2102, R.string.zentemex_playinfo_invalid_playauth))
        put("INVALID_KEY", PlayApiError(ErrorCode.Api.Play.CODE_2103, R.string.zentemex_playinfo_invalid_param))
        put("INVALID_PARAM", PlayApiError(ErrorCode.Api.Play.CODE_2104, R.string.zentemex_playinfo_invalid_param))
        put("EXPIRED_KEY", PlayApiError(ErrorCode.Api.Play.CODE_2105, R.string.zentemex_playinfo_inkey_timeout))
        put("NO_SERVICE", PlayApiError(ErrorCode.Api.Play.CODE_2106, R.string.zentemex_playinfo_no_service))
        put("NO_VIDEO", PlayApiError(ErrorCode.Api.Play.CODE_2107, R.string.zentemex_playinfo_invalid_param))
        put("DELETED_VIDEO", PlayApiError(ErrorCode.Api.Play.CODE_2109, R.string.zentemex_playinfo_deleted_video))
        // Entries with no resource argument show the unknown-error text but keep their own code.
        put("NO_ENCODED_VIDEO", PlayApiError(ErrorCode.Api.Play.CODE_2108))
        // Both preview names map to CODE_2110.
        put("NO_PREVIEW_VIDEOID", PlayApiError(ErrorCode.Api.Play.CODE_2110))
        put("NO_PREVIEW_VIDEO", PlayApiError(ErrorCode.Api.Play.CODE_2110))
        put("NOT_SATISFIED_AGE_RATE", PlayApiError(ErrorCode.Api.Play.CODE_2111, R.string.zentemex_playinfo_not_satified_age_rate))
        put("MUSIC_AUTH_ERROR", PlayApiError(ErrorCode.Api.Play.CODE_2112))
        put("DRM_EXPIRED_DATA", PlayApiError(ErrorCode.Api.Play.CODE_2114))
        put("DRM_ERROR", PlayApiError(ErrorCode.Api.Play.CODE_2113))
        put("VIOLATE_PRINCIPLE", PlayApiError(ErrorCode.Api.Play.CODE_2115))
        put("SUSPEND_POST_DEFAMATION", PlayApiError(ErrorCode.Api.Play.CODE_2116, R.string.zentemex_playinfo_suspend_post_infringecopyright))
        put("SUSPEND_POST_INFRINGECOPYRIGHT", PlayApiError(ErrorCode.Api.Play.CODE_2117, R.string.zentemex_playinfo_suspend_post_infringecopyright))
        put("MONITORING_INFRINGECOPYRIGHT", PlayApiError(ErrorCode.Api.Play.CODE_2120))
        put("MONITORING_COMMON", PlayApiError(ErrorCode.Api.Play.CODE_2119))
        put("MONITORING_COMMON_X_EYE_FILTER", PlayApiError(ErrorCode.Api.Play.CODE_2124))
        put("SUSPEND_POST_BY_REQUEST_OF_PROVIDER", PlayApiError(ErrorCode.Api.Play.CODE_2118, R.string.zentemex_playinfo_suspend_post_infringecopyright))
        put("NOW_ENCODING", PlayApiError(ErrorCode.Api.Play.CODE_2121, R.string.zentemex_playinfo_now_encoding))
        put("DELETED_ILLEGAL_FROM_KCC", PlayApiError(ErrorCode.Api.Play.CODE_2125, R.string.zentemex_error_violate_kcc_rule))
        put("SUSPEND_POST_DELETE", PlayApiError(ErrorCode.Api.Play.CODE_2122))
        put("SUSPEND_POST_BY_KCC_INSPECTION", PlayApiError(ErrorCode.Api.Play.CODE_2127))
        put("SUSPEND_POST_BY_REQUEST_OF_COPYRIGHT", PlayApiError(ErrorCode.Api.Play.CODE_2126))
    }
}

/**
 * An unknown name is not an error here: it yields the CODE_2100 exception.
 */
fun playApiErrorOf(errorName: String, extraMessage: String? = null): ZenteMexException {
    // Example: "no_video" finds NO_VIDEO; "SOMETHING_NEW" misses and falls back to UNKNOWN_ERROR.
    val error = errorMap[errorName] ?: UNKNOWN_ERROR
    // The message keeps the caller's spelling, e.g. "no_video: " plus the description of
    // CODE_2107.
    return ZenteMexException(
        error.errorCode,
        "$errorName: ${ErrorCode.describe(error.errorCode)}",
        messageRes = error.messageResId,
        customMessage = extraMessage
    )
}
