package com.naver.zentemex.api.audioplatform

/**
 * The play-history answer (`audiopPlayHistory/users/me/contents`): per content, the position
 * (seconds, may be fractional) and whether it was played to the end.
 */
data class ContentsInfo(val contents: List<Content>? = null) {
    data class Content(
        val contentsId: String? = null,
        val position: String? = null,
        val isComplete: Boolean = false
    )
}
