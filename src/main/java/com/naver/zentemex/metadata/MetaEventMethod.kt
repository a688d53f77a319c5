package com.naver.zentemex.metadata

/** How a meta event's time is given: a point, a range, a time table or a period. */
enum class MetaEventMethod {
    POINT,
    RANGE,
    TIME_TABLE,
    PERIODIC
}
