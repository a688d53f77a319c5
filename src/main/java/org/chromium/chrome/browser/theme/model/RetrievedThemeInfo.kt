/*
 * Holds one theme from a theme listing, plus its download bookkeeping: image URLs, the target
 * directory, the worker and the detail request's disposable. The download state lives in an
 * observable seeded with 0. Equality and hashing use only key, so copies at different download
 * stages compare equal. reset clears the bookkeeping back to its defaults.
 */
package org.chromium.chrome.browser.theme.model

import androidx.annotation.Keep
import io.reactivex.disposables.Disposable as DetailApiDisposable
import unnamed.DownloadStateObservable
import unnamed.DownloadWorker

@Keep
data class RetrievedThemeInfo(
    val key: String = "",

    val name: String = "",

    val shortDescription: String = "",

    val description: String = "",

    val region: String = "",

    val thumbnailUrl: String = "",

    val imageCount: Int = 0,

    var imageUrlList: List<String> = listOf(),

    var downloadedDirPath: String? = null,

    var downloadWorker: DownloadWorker? = null,

    var detailApiDisposable: DetailApiDisposable? = null,
) {
    // for observing download state
    val downloadStateObservable: DownloadStateObservable<Int> = DownloadStateObservable.create(
        0
    )

    /**
     * A read falls back to 0 when the observable holds no value; a write is published, not stored
     * in a backing field.
     */
    var downloadState: Int
        get() = downloadStateObservable.currentValue() ?: 0
        set(value) {
            downloadStateObservable.publish(value)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetrievedThemeInfo) return false
        return key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    fun reset() {
        downloadedDirPath = null
        imageUrlList = listOf()
        downloadWorker = null
        detailApiDisposable = null
        downloadState = 0
    }

    /**
     * Only the descriptive fields and the directory are carried over; region, URLs, worker and
     * state are dropped.
     */
    fun toStoredThemeInfo(): StoredThemeInfo {
        return StoredThemeInfo(
            key, name, shortDescription, description,
            thumbnailUrl, imageCount, downloadedDirPath
        )
    }

}
