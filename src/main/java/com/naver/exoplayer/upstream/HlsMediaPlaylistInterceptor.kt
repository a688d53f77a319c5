/*
 * Strips tag lines from HLS media playlist text, but only when the text contains an #EXTINF tag.
 * Each configured tag string is handled in turn, and the first line that contains it is cut from
 * the text.
 */
package com.naver.exoplayer.upstream

class HlsMediaPlaylistInterceptor(
    private vararg val tagsToRemove: String,
) : Interceptor<String> {
    override fun intercept(data: String): String {
        if (!data.contains(extInfTag)) {
            return data
        }

        var modifiedManifest = data
        for (name in tagsToRemove) {
            modifiedManifest = removeLineContaining(modifiedManifest, name)
        }
        return modifiedManifest
    }

    /**
     * Removes the first line containing [str], including its line break.
     */
    private fun removeLineContaining(
        manifest: String,
        str: String,
    ): String {
        val tagIndex = manifest.indexOf(str)
        if (tagIndex != -1) {
            val tagNewLineIndex = manifest.indexOf("\n", tagIndex, ignoreCase = true)
            if (tagNewLineIndex != -1) {
                // The cut runs from the match up to and including the newline, so any text before
                // the match on that line stays. A match on a last line that has no trailing
                // newline is left in place.
                return manifest.removeRange(tagIndex, tagNewLineIndex + 1)
            }
        }
        return manifest
    }

    companion object {
        private const val extInfTag: String = "#EXTINF"
    }
}
