package com.naver.zentemex.player.quality

/** How a track's segments are addressed: by a segment template, or not (the value a track's extras and the QoE log carry). */
enum class SegmentType(val value: String) {
    NONE("none"),
    TEMPLATE("template")
}
