package com.naver.zentemex.offline

/** How a download is fetched and stored: by its protocol (DownloadTypes.fromProtocol) or its protection. */
enum class DownloadType {
    HLS, DASH, PROGRESSIVE, NCG, SHLS, AUDIO_CLOUD;

    companion object {
        /** The type stored under [name] (DownloadMetas writes the constant's name). */
        @JvmStatic
        fun parse(name: String?, ignoreCase: Boolean = false): DownloadType =
            values().firstOrNull { it.name.equals(name, ignoreCase) }
                ?: throw IllegalArgumentException("No DownloadType $name")
    }
}
