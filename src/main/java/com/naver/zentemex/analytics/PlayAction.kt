package com.naver.zentemex.analytics

/** What started the playback: the app by itself or the user. */
enum class PlayAction { AUTO, USER }
