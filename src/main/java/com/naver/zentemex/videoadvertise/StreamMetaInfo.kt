/*
 * Mutable channel, stream type and current event, defaulting to empty strings and CONTENTS.
 */
package com.naver.zentemex.videoadvertise

internal data class StreamMetaInfo(
        var channel: String = "",
        var streamMetaType: StreamMetaType = StreamMetaType.CONTENTS,
        var currentEvent: String = ""
)
