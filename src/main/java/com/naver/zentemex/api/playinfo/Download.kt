/*
 * Describes a download by an optional size and source string and a nullable list of Key objects,
 * all marked with Gson's Expose.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose as Fe1

/**
 * In Kotlin calls, size and source default to null, but keys has no default and must always be
 * passed, even as null.
 */
internal class Download(
        @Fe1
        val size: String? = null,
        @Fe1
        val keys: List<Key>?,
        @Fe1
        val source: String? = null
)
