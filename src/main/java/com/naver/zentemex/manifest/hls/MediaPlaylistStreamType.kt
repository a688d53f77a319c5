package com.naver.zentemex.manifest.hls

/** What a written media playlist carries: video, audio, or video I-frames only. */
enum class MediaPlaylistStreamType { VIDEO, AUDIO, VIDEO_IFRAME_ONLY, UNKNOWN }
