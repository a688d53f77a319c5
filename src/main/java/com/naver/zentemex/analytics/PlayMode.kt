package com.naver.zentemex.analytics

/** How the video is being watched, as the analytics report it ([value]). */
enum class PlayMode(val value: String) { NORMAL("normal"), PIP("pip"), BG("bg"), CAST("cast") }
