package com.naver.zentemex.offline

/** What every offline download request carries (the audio download parameters implement it). */
interface DownloadParams {
    /** Downloads wait while free storage is below this share (0..100); 0 or less keeps the setting. */
    val minStorageSpacePercentage: Int

    val downloadCoverImage: Boolean

    val isOfflinePlayable: Boolean
        get() = false

    /** How often a failed download is retried (Media3's default). */
    val retryCount: Int
        get() = 5
}
