/*
 * Holds an event name and a Long offset, plus a url that may be null.
 */
package com.naver.zentemex.api.playinfo

import unnamed.Fe1

internal class Default(
    @Fe1
    val event: String,
    @Fe1
    val offset: Long,
    @Fe1
    val url: String?
)
