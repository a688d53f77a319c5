package com.naver.zentemex.api.playinfo

/**
 * The play info's slide-app add-on; only its presence is read.
 */
class VideoSlideApp
