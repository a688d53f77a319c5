/*
 * Gson-exposed encoding option: id, name, optional profile, pixel size and optional frame rate.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose

class EncodingOption(
        @Expose val id: String,
        @Expose val name: String,
        @Expose val profile: String?,
        @Expose val width: Int,
        @Expose val height: Int,
        @Expose val frameRate: Float? = null
)
