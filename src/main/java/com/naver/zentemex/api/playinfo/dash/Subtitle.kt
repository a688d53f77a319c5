/*
 * Holds a subtitle's optional language, creator and source, each defaulting to null.
 */
package com.naver.zentemex.api.playinfo.dash

data class Subtitle(
        val lang: String? = null,
        val creator: Creator? = null,
        val source: Source? = null
)
