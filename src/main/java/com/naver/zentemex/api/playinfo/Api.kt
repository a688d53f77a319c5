package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose

/**
 * A service API the play info names (play count, play time, share...): its URL, the offset in
 * seconds at which it is called and the data it is called with.
 */
class Api(
        @Expose val name: String,
        @Expose val source: String,
        @Expose val offset: Double = 0.0,
        @Expose val callbackData: Map<String, String>? = null
)
