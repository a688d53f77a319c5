package com.naver.zentemex.utils

/** A width and height in pixels: the viewport size analytics report, the size a player last decoded. */
data class Size(var width: Int, var height: Int)
