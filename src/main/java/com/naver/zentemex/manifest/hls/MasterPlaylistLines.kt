package com.naver.zentemex.manifest.hls

/**
 * The master playlist's lines for its media playlists: audio playlists as EXT-X-MEDIA renditions of
 * one group ([label], else the playlist's own label, else "audio"), video playlists as
 * EXT-X-STREAM-INF variants (I-frame ones as EXT-X-I-FRAME-STREAM-INF) that name that group. URIs are
 * the playlists' URLs under [rootPath], or [url] when a playlist has none.
 */
internal fun StringBuilder.appendMediaPlaylists(
    url: String?,
    label: String?,
    rootPath: String,
    entries: List<MediaPlaylist>
): StringBuilder {
    val audios = entries.filter { it.streamType == MediaPlaylistStreamType.AUDIO }
    val audioGroup = label ?: audios.firstOrNull()?.label ?: "audio"
    fun uriOf(playlist: MediaPlaylist) = rootPath + (playlist.url.ifEmpty { url ?: "" })
    audios.forEach { audio ->
        Tag("#EXT-X-MEDIA", this).apply {
            addAttribute("TYPE=AUDIO")
            addAttribute("GROUP-ID=\"$audioGroup\"")
            addAttribute("NAME=\"${audio.name ?: audio.language ?: audioGroup}\"")
            audio.language?.let { addAttribute("LANGUAGE=\"$it\"") }
            audio.channelCount?.takeIf { it > 0 }?.let { addAttribute("CHANNELS=\"$it\"") }
            addAttribute("URI=\"${uriOf(audio)}\"")
        }
        append('\n')
    }
    entries.filter { it.streamType != MediaPlaylistStreamType.AUDIO }.forEach { video ->
        val iframe = video.streamType == MediaPlaylistStreamType.VIDEO_IFRAME_ONLY
        Tag(if (iframe) "#EXT-X-I-FRAME-STREAM-INF" else "#EXT-X-STREAM-INF", this).apply {
            addAttribute("BANDWIDTH=${video.bandwidth}")
            video.codecs?.let { addAttribute("CODECS=\"$it\"") }
            video.resolution?.let { addAttribute("RESOLUTION=$it") }
            video.frameRate?.takeIf { !iframe && it > 0 }?.let { addAttribute("FRAME-RATE=$it") }
            if (!iframe && audios.isNotEmpty()) addAttribute("AUDIO=\"$audioGroup\"")
            if (iframe) addAttribute("URI=\"${uriOf(video)}\"")
        }
        append('\n')
        if (!iframe) append(uriOf(video)).append('\n')
    }
    return this
}
