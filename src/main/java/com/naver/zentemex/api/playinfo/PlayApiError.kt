/*
 * Pairs a play API error code with a string resource, generic unknown-error text by default.
 */
package com.naver.zentemex.api.playinfo

import gen.base_module.R

internal class PlayApiError(
    val errorCode: Int,
    val messageResId: Int = R.string.zentemex_playinfo_unknown_error
)
