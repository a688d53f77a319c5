package com.naver.zentemex.glad

import com.naver.zentemex.Source

class GladSource(
    val original: Source,
    val extra: Any,
    title: String? = null
) : Source(
    "glad://${original.id}",
    original.url,
    original.data,
    original.extras,
    title ?: original.title,
    original.description,
    original.coverUrl
)
