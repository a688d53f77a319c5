/*
 * Keeps a remote theme catalogue split into primary and secondary lists, and downloads themes one
 * at a time from a FIFO queue. loadThemeList fills both lists on the main thread, and it marks
 * themes whose files are already complete on disk as downloaded. enqueueDownload queues requests.
 * processNext pops one and fetches its detail to get the image URLs, and startDownload passes
 * those URLs to a ThemeDownloader worker. onDownloadSucceeded and onDownloadFailed notify the
 * current request's callback, then start the next request or prune old image directories. After
 * cancelAll sets released, later results are ignored.
 */
package org.chromium.chrome.browser.theme

import gen.base_module.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import org.chromium.base.ContextUtils
import org.chromium.chrome.browser.theme.model.RetrievedThemeInfo

/**
 * Download states used on [RetrievedThemeInfo.downloadState]:
 * 0 idle, 1 queued, 2 loading theme detail, 3 downloading images,
 * 4 downloaded, 5 detail request failed, 6 image download failed.
 */
class ThemeRetriever {

    interface RetrieveThemeListListener {
        fun onListLoaded(primary: List<RetrievedThemeInfo>, secondary: List<RetrievedThemeInfo>)
        fun onListError()
    }

    interface DownloadCallback {
        fun onDownloadSuccess(info: RetrievedThemeInfo)
        fun onDownloadError(info: RetrievedThemeInfo, error: Throwable)
    }

    /**
     * A null callback means the outcome shows only in the theme's own fields.
     */
    data class DownloadRequest(val theme: RetrievedThemeInfo, val callback: DownloadCallback?)

    private val repository = ThemeRepository()
    /**
     * Only the list-loading subscription is added here, so disposing it stops list loading but not
     * detail fetches or image downloads.
     */
    private val disposables = CompositeDisposable()

    private var listLoaded = false
    /**
     * This is the request whose detail fetch or image download is running, and its callback gets
     * the success or error.
     */
    private var currentRequest: DownloadRequest? = null
    /**
     * It is set when processNext pops a request. enqueueDownload only starts processing while it
     * is false.
     */
    private var downloading = false
    /**
     * cancelAll sets it and nothing resets it, so a cancelled retriever stays inert.
     */
    private var released = false

    private val primaryThemes = mutableListOf<RetrievedThemeInfo>()
    private val secondaryThemes = mutableListOf<RetrievedThemeInfo>()
    /**
     * add appends at the tail and pop removes from the head, so requests run in the order they
     * were queued.
     */
    private val pendingRequests = LinkedList<DownloadRequest>()

    /**
     * This returns the backing list itself, so callers see it change when a later load replaces
     * its contents.
     */
    fun getPrimaryThemes(): List<RetrievedThemeInfo> = primaryThemes
    fun getSecondaryThemes(): List<RetrievedThemeInfo> = secondaryThemes

    fun isDownloading(): Boolean = downloading
    fun isListLoaded(): Boolean = listLoaded

    fun loadThemeList(listener: RetrieveThemeListListener) {
        disposables.add(
            repository.fetchThemeLists()
                .doOnSuccess { listLoaded = true }
                .doOnError { listLoaded = false }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (activated, deactivated) ->
                    val activatedList = activated.map { item ->
                        RetrievedThemeInfo(
                            item.themeId, item.name,
                            item.shortDescription, item.description, item.region,
                            buildThumbnailUrl(item.image), item.imageCount
                        ).apply {
                            // A theme that is already complete on disk starts in state 4 with its
                            // directory set, so it needs no download.
                            if (ThemeDownloader.isDownloadComplete(item.themeId, item.imageCount)) {
                                downloadState = 4
                                downloadedDirPath = ThemeDownloader.getThemeDirPath(item.themeId)
                            }
                        }
                    }
                    val deactivatedList = deactivated.map { item ->
                        RetrievedThemeInfo(
                            item.themeId, item.name,
                            item.shortDescription, item.description, item.region,
                            buildThumbnailUrl(item.image), item.imageCount
                        ).apply {
                            if (ThemeDownloader.isDownloadComplete(item.themeId, item.imageCount)) {
                                downloadState = 4
                                downloadedDirPath = ThemeDownloader.getThemeDirPath(item.themeId)
                            }
                        }
                    }
                    // The lists are replaced only on success. On error they keep their previous
                    // contents.
                    primaryThemes.run { clear(); addAll(activatedList) }
                    secondaryThemes.run { clear(); addAll(deactivatedList) }
                    listener.onListLoaded(activatedList, deactivatedList)
                }, {
                    listener.onListError()
                })
        )
    }

    /**
     * With a null info nothing is queued, and the call only restarts processing when idle. The
     * completion handlers use it this way.
     */
    fun enqueueDownload(info: RetrievedThemeInfo?, callback: DownloadCallback? = null) {
        info?.apply {
            downloadState = 1
            pendingRequests.add(DownloadRequest(this, callback))
        }
        if (!downloading) processNext()
    }

    /**
     * An empty image path gives an empty URL instead of a formatted resource string.
     */
    fun buildThumbnailUrl(path: String): String =
        if (path.isEmpty()) "" else R.string.theme_admin_thumbnail_url.run {
            ContextUtils.getApplicationContext().getString(this, path)
        }

    fun cancelAll() {
        released = true
        disposables.dispose()

        // The requests are copied first, so the queue and currentRequest are cleared before any
        // cancel action runs.
        val toCancel = pendingRequests.toMutableList()
        currentRequest?.let { toCancel.add(it) }
        pendingRequests.clear()
        currentRequest = null

        for (req in toCancel) {
            val info = req.theme
            // Queued requests in state 1 are just dropped. Only a running image download (3) or
            // detail fetch (2) is actively stopped.
            when (info.downloadState) {
                3 -> info.downloadWorker?.cancelAction?.invoke()
                2 -> {
                    if (info.detailApiDisposable?.isDisposed == false) {
                        info.detailApiDisposable?.dispose()
                    }
                }
            }
        }
    }

    fun processNext() {
        if (released || pendingRequests.isEmpty()) return

        downloading = true
        val request = pendingRequests.pop()
        currentRequest = request
        request.theme.run {
            // This guard stops a theme that is already fetching its detail from being fetched
            // twice.
            if (downloadState == 2) return

            // The disposable is stored on the theme so that cancelRequest and cancelAll can stop
            // this fetch.
            detailApiDisposable = repository.fetchThemeDetail(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // State 2 is set at subscription, so a cancel that arrives while the fetch is
                    // in flight takes the detail-stage branch.
                    downloadState = 2
                    currentRequest = request
                }
                .subscribe({ resp ->
                    if (released) return@subscribe
                    // Each detail image supplies its theme field as one URL for the worker.
                    imageUrlList = resp.images.map { it.theme }
                    startDownload(this)
                }, {
                    if (released) return@subscribe
                    // When the detail fetch fails, the theme ends in state 5, this request's
                    // callback gets the error, and the queue moves to the next request.
                    downloading = false
                    currentRequest = null
                    downloadState = 5
                    request.callback?.onDownloadError(this, it)
                    processNext()
                })
        }
    }

    fun startDownload(info: RetrievedThemeInfo) {
        if (released) return
        if (info.downloadState == 3) return

        info.downloadWorker = ThemeDownloader.createDownloadWorker(
            info.key, info.imageUrlList
        )

        // The worker emits one Boolean. True counts as success, and false is handled as a failure
        // with a DownloadException.
        info.downloadWorker!!.downloadSingleView
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                info.downloadState = 3
            }
            .doFinally {
                // currentRequest is cleared only if it still holds this same theme instance.
                if (currentRequest?.theme === info) currentRequest = null
            }
            .subscribe({
                if (released) return@subscribe
                if (it) {
                    onDownloadSucceeded(info)
                } else {
                    onDownloadFailed(info, ThemeDownloader.DownloadException())
                }
            }, error@{
                if (released) return@error
                onDownloadFailed(info, it)
            })
    }

    /**
     * This returns the theme to state 0 from states 1–3, drops its queued requests and deletes its
     * theme directory. Only the detail-stage branch (2) starts the next request itself. States 4–6
     * only get the queue removal and the directory deletion.
     */
    fun cancelRequest(info: RetrievedThemeInfo) {
        when (info.downloadState) {
            3 -> {
                info.downloadWorker?.cancelAction?.invoke()
                info.downloadState = 0
                downloading = false
            }
            2 -> {
                info.detailApiDisposable?.dispose()
                info.downloadState = 0
                downloading = false
                currentRequest = null
                pendingRequests.removeIf { it.theme == info }
                processNext()
            }
            1 -> {
                info.downloadState = 0
            }
        }
        pendingRequests.removeIf { it.theme == info }
        ThemeDownloader.deleteThemeDir(info.key)
    }

    fun onDownloadSucceeded(info: RetrievedThemeInfo) {
        // If there is no worker, nothing is recorded and the queue does not advance.
        val worker = info.downloadWorker ?: return
        info.downloadedDirPath = worker.fileDirPathValue
        info.downloadState = 4
        currentRequest?.callback?.onDownloadSuccess(info)
        downloading = false
        // The finished theme is added to the download history in shared preferences.
        ThemeSharedPrefs.addToHistory(info)
        // downloading was just cleared, so enqueueDownload(null) pops the next request. If the
        // queue is empty, stale directories are pruned instead.
        if (pendingRequests.isNotEmpty()) {
            enqueueDownload(null)
        } else {
            pruneStaleDirs()
        }
    }

    fun onDownloadFailed(info: RetrievedThemeInfo, error: Throwable) {
        // cancelRequest runs first: it stops the worker, clears downloading and deletes the
        // partial directory. The state below then overrides its reset.
        cancelRequest(info)
        currentRequest?.callback?.onDownloadError(info, error)
        // A user cancel leaves the theme idle (0), and any other error marks it failed (6).
        when (error) {
            is ThemeDownloader.UserCancelException -> {
                info.downloadState = 0
            }
            else -> {
                info.downloadState = 6
            }
        }
        if (pendingRequests.isNotEmpty()) {
            enqueueDownload(null)
        } else {
            pruneStaleDirs()
        }
    }

    fun pruneStaleDirs() {
        // For each directory that pruneOldImageDirs removes, the theme in either list whose key
        // matches the directory name is reset. A null result resets nothing.
        ThemeDownloader.pruneOldImageDirs()?.forEach { dirInfo ->
            primaryThemes.find { it.key == dirInfo.dirName }?.run { reset() }
            secondaryThemes.find { it.key == dirInfo.dirName }?.run { reset() }
        }
    }
}
