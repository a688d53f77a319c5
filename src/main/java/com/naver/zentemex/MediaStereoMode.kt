package com.naver.zentemex

/** How a 3D video packs its two eyes' pictures. */
enum class MediaStereoMode {
    STEREO_MONO,
    STEREO_LEFT_RIGHT,
    STEREO_TOP_BOTTOM
}
