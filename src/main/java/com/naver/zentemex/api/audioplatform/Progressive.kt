package com.naver.zentemex.api.audioplatform

import com.google.gson.annotations.Expose

/**
 * The audio info's progressive (single file) source: its play url and the cdn url a download uses.
 */
class Progressive @JvmOverloads constructor(
        @Expose val url: String? = null,
        @Expose val cdnUrl: String? = null
)
