package com.naver.zentemex.video

/** How a projection renderer's camera looks at the video; NORMAL is the plain front view. */
enum class CameraMode { NORMAL }
