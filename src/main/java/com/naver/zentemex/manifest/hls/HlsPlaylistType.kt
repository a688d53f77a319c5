package com.naver.zentemex.manifest.hls

/** The kind of media playlist the SDK writes (EXT-X-PLAYLIST-TYPE VOD or EVENT, or none for live). */
enum class HlsPlaylistType { VOD, EVENT, LIVE }
