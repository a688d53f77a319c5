package com.naver.zentemex.player

/** Whether playback reads from and writes to the media cache. */
enum class CacheStrategy(val isReadEnabled: Boolean, val isWriteEnabled: Boolean) { NONE(false, false), DEFAULT(true, true) }
