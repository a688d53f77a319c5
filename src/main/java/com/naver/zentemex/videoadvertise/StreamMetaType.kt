package com.naver.zentemex.videoadvertise

/** What a live stream's meta says is on air: the contents, or ads that were inserted. */
enum class StreamMetaType {
    CONTENTS,
    SUCCESS_ADS
}
