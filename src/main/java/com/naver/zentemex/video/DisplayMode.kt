package com.naver.zentemex.video

/** How a 360 video is drawn: flat (NORMAL) or split for a headset (VR). */
enum class DisplayMode { NORMAL, VR }
