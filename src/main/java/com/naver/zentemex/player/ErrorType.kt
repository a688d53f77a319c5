package com.naver.zentemex.player

/** The error kinds of the deprecated ZenteMexException(type, ...) constructor; each maps to its code range. */
enum class ErrorType { UNKNOWN, DEV, LOAD, LIVE, PLAYER, AD }
