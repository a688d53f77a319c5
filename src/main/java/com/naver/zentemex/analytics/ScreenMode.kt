package com.naver.zentemex.analytics

/** The screen the player fills, as the analytics report it ([value]). */
enum class ScreenMode(val value: String) { NORMAL("normal"), FULL("full"), POPUP("popup") }
