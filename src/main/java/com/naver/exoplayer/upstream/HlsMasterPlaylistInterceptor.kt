package com.naver.exoplayer.upstream

import com.naver.zentemex.MediaText

/**
 * Rewrites of an HLS master playlist's text. Each variant is its `#EXT-X-STREAM-INF` line with the
 * URI line after it; text that is not a master playlist is left as it is (null).
 */
object HlsMasterPlaylistInterceptor {
    private const val STREAM_INF = "#EXT-X-STREAM-INF:"
    private const val SUBTITLE_GROUP = "zentemex-subs"

    private class Master(val head: List<String>, val variants: List<Pair<String, String>>, val tail: List<String>) {
        fun text(variants: List<Pair<String, String>> = this.variants, extraHead: List<String> = emptyList()) =
            (head + extraHead + variants.flatMap { listOf(it.first, it.second) } + tail).joinToString("\n") + "\n"
    }

    private fun parse(data: String): Master? {
        val lines = data.lines().filter { it.isNotBlank() }
        val first = lines.indexOfFirst { it.startsWith(STREAM_INF) }
        if (first < 0) return null
        val head = lines.subList(0, first)
        val variants = ArrayList<Pair<String, String>>()
        val tail = ArrayList<String>()
        var i = first
        while (i < lines.size) {
            val line = lines[i]
            if (line.startsWith(STREAM_INF) && i + 1 < lines.size) {
                variants.add(line to lines[i + 1]); i += 2
            } else {
                tail.add(line); i++
            }
        }
        return Master(head, variants, tail)
    }

    private fun attribute(line: String, name: String): String? =
        Regex("""[:,]$name=("[^"]*"|[^,]*)""").find(line)?.groupValues?.get(1)?.trim('"')

    private fun height(line: String): Int? = attribute(line, "RESOLUTION")?.substringAfter('x')?.toIntOrNull()

    private fun interceptor(block: (Master) -> String?) = object : Interceptor<String> {
        override fun intercept(data: String): String? = parse(data)?.let(block)
    }

    /** Keeps the variants whose height is within [min]..[max] (those without one too); none left, no change. */
    @JvmStatic
    fun resolutionRange(min: Int, max: Int): Interceptor<String> = interceptor { master ->
        val kept = master.variants.filter { height(it.first)?.let { h -> h in min..max } ?: true }
        if (kept.isEmpty() || kept.size == master.variants.size) null else master.text(kept)
    }

    /** Adds the subtitles as a subtitle rendition group that every variant names. */
    @JvmStatic
    fun embedSubtitles(subtitles: List<MediaText>): Interceptor<String> = interceptor { master ->
        val renditions = subtitles.filter { it.uri != null }.mapIndexed { index, text ->
            "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"$SUBTITLE_GROUP\",NAME=\"${text.displayName ?: text.id}\"," +
                (text.language?.let { "LANGUAGE=\"$it\"," } ?: "") + "DEFAULT=${if (index == 0) "YES" else "NO"}," +
                "AUTOSELECT=YES,URI=\"${text.uri}\""
        }
        if (renditions.isEmpty()) null else master.text(
            master.variants.map { (inf, uri) -> (if (attribute(inf, "SUBTITLES") == null) "$inf,SUBTITLES=\"$SUBTITLE_GROUP\"" else inf) to uri },
            renditions
        )
    }

    /**
     * Puts one variant first, where playback starts: the one at [index] when there is one, else the
     * one whose bandwidth is nearest [bitrate].
     */
    @JvmStatic
    fun reorder(index: Int, bitrate: Long): Interceptor<String> = interceptor { master ->
        val chosen = master.variants.getOrNull(index) ?: master.variants.minByOrNull {
            Math.abs((attribute(it.first, "BANDWIDTH")?.toLongOrNull() ?: 0L) - bitrate)
        }
        if (chosen == null || chosen == master.variants.first()) null
        else master.text(listOf(chosen) + master.variants.filter { it !== chosen })
    }

    /**
     * Lets audio-only variants pass as video ones: a variant without a resolution gets a 1x1 one,
     * so a player that picks video variants keeps them.
     */
    @JvmStatic
    fun trickAudioIntoVideo(): Interceptor<String> = interceptor { master ->
        if (master.variants.all { attribute(it.first, "RESOLUTION") != null }) null
        else master.text(master.variants.map { (inf, uri) ->
            (if (attribute(inf, "RESOLUTION") == null) "$inf,RESOLUTION=1x1" else inf) to uri
        })
    }
}
