/*
 * Holds a Gson-exposed url with an optional xtd; @JvmOverloads lets Java callers omit xtd.
 */
package com.naver.zentemex.api.audioplatform

import com.google.gson.annotations.Expose

class ContentUri @JvmOverloads constructor(
        @Expose val url: String,
        @Expose val xtd: Long? = null
)
