package com.naver.zentemex

enum class MediaDimensionType {
    DIMENSION_EMPTY,
    DIMENSION_NORMAL,
    DIMENSION_360,
    DIMENSION_180
}
