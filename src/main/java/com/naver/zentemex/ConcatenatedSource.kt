/*
 * Groups sources to play in order. The id is built from the count and the first id, such as
 * "concat[3]: a...", and is "" when the list is empty.
 */
package com.naver.zentemex

class ConcatenatedSource(
    val sources: List<Source>,
    title: String? = null
) : Source(if (sources.isEmpty()) "" else "concat[${sources.size}]: ${sources[0].id}...", title = title)
