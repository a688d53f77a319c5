package com.naver.zentemex.offline

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Requirements
import com.naver.exoplayer.cache.Caches
import com.naver.zentemex.offline.downloader.DrmSupportedDownloaderFactory
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** Parallelism and retries of the Media3 download manager ([DownloadManager.setConfig]). */
data class DownloadConfig(
    val maxParallelDownloads: Int = 3,
    val minRetryCount: Int = 5
)

/**
 * The SDK's offline downloads: a Media3 download manager over the offline cache ([Caches]), driven
 * through the app's [BaseDownloadService] subclass. Its events reach [listeners] on the main thread
 * through the Notify*Task classes, which keep [downloads] (by content id) up to date first.
 */
object DownloadManager {
    enum class State { IDLE, ACTIVE, PAUSED }

    /** Receives the manager's events on the main thread. */
    interface Listener {
        fun onInitialized(downloads: MutableMap<String, Download>) {}
        fun onStateChanged(previousState: State, newState: State) {}
        fun onDownloadChanged(download: Download, exception: Exception?) {}
        fun onDownloadProgressChanged(download: Download) {}
        fun onDownloadRemoved(download: Download) {}
        fun onRequirementsStateChanged(requirements: Requirements, notMetRequirements: Int) {}
    }

    /** What a state or configuration change asks of the Media3 manager. */
    interface DownloadEventHandler {
        fun onActiveChanged(active: Boolean)
        fun refresh()
    }

    @JvmStatic
    val state = AtomicReference(State.IDLE)

    @JvmStatic
    val listeners: MutableSet<Listener> = CopyOnWriteArraySet()

    @JvmStatic
    val downloads: MutableMap<String, Download> = ConcurrentHashMap()

    @JvmStatic
    val satisfiedRequirements = AtomicInteger()

    /** The Media3 download manager, once [init] ran. */
    @Volatile
    @JvmStatic
    var downloadThread: androidx.media3.exoplayer.offline.DownloadManager? = null
        private set

    lateinit var context: Context
        private set

    private var serviceClass: Class<out BaseDownloadService>? = null
    private var requirements: List<DownloadRequirement> = listOf(DownloadRequirement.NETWORK)
    private var minStorageSpacePercentage = 0
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val handler = object : DownloadEventHandler {
        override fun onActiveChanged(active: Boolean) {
            downloadThread?.apply { if (active) resumeDownloads() else pauseDownloads() }
        }

        override fun refresh() {
            val manager = downloadThread ?: return
            manager.downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    downloads[cursor.download.request.id] = cursor.download
                }
            }
        }
    }

    internal val downloadServiceClass: Class<out BaseDownloadService>
        get() = resolveDownloadServiceClass()

    /** Sets the downloads up over the SDK's own download service ([ZenteMexDownloadService]). */
    @JvmStatic
    @JvmOverloads
    fun init(context: Context, config: DownloadConfig = DownloadConfig()) =
        init(context, ZenteMexDownloadService::class.java, config)

    /**
     * Creates the Media3 manager over the offline cache and database; [serviceClass] is the app's
     * download service (declared in its manifest). Later calls keep the first manager.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    internal fun init(
        context: Context,
        serviceClass: Class<out BaseDownloadService>,
        config: DownloadConfig = DownloadConfig()
    ) {
        this.context = context.applicationContext
        this.serviceClass = serviceClass
        if (downloadThread != null) return
        val manager = androidx.media3.exoplayer.offline.DownloadManager(
            this.context,
            androidx.media3.exoplayer.offline.DefaultDownloadIndex(Caches.getDatabaseProvider(this.context)),
            DrmSupportedDownloaderFactory()
        )
        manager.maxParallelDownloads = config.maxParallelDownloads
        manager.minRetryCount = config.minRetryCount
        manager.requirements = DownloadRequirements.toRequirements(requirements)
        manager.addListener(object : androidx.media3.exoplayer.offline.DownloadManager.Listener {
            override fun onInitialized(downloadManager: androidx.media3.exoplayer.offline.DownloadManager) {
                handler.refresh()
                post(NotifyInitializedTask(downloads))
            }

            override fun onDownloadChanged(
                downloadManager: androidx.media3.exoplayer.offline.DownloadManager,
                download: Download,
                finalException: Exception?
            ) {
                if (finalException == null) post(NotifyDownloadProgressChangedTask(download))
                else post(NotifyDownloadChangedTask(download, finalException))
            }

            override fun onDownloadRemoved(
                downloadManager: androidx.media3.exoplayer.offline.DownloadManager,
                download: Download
            ) = post(NotifyDownloadRemovedTask(download))

            override fun onRequirementsStateChanged(
                downloadManager: androidx.media3.exoplayer.offline.DownloadManager,
                requirements: Requirements,
                notMetRequirements: Int
            ) = post(NotifyRequirementsStateChangedTask(notMetRequirements, requirements))
        })
        downloadThread = manager
        post(NotifyStateChangedAndSetTask(State.ACTIVE, handler))
    }

    @JvmStatic
    fun getMediaDownloadManager(): androidx.media3.exoplayer.offline.DownloadManager? = downloadThread

    @JvmStatic
    fun getRequirements(): List<DownloadRequirement> = requirements

    @JvmStatic
    fun setRequirements(requirements: List<DownloadRequirement>) {
        this.requirements = requirements
        post(UpdateRequirementFlagsTask(DownloadRequirements.toBitmask(requirements)))
    }

    @JvmStatic
    fun setConfig(config: DownloadConfig) = post(UpdateConfigTask(config, handler))

    /** Downloads wait while free space is below this share of the storage (0 keeps no limit). */
    @JvmStatic
    fun setMinStorageSpacePercentage(percentage: Int) {
        minStorageSpacePercentage = percentage
    }

    @JvmStatic
    internal fun resolveDownloadServiceClass(): Class<out BaseDownloadService> =
        checkNotNull(serviceClass) { "DownloadManager.init was not called." }

    /** Queues [uri] under [id] through the download service. */
    @JvmStatic
    fun download(id: String, uri: Uri, meta: DownloadMeta) {
        if (minStorageSpacePercentage > 0) {
            val dir = context.getExternalFilesDir(null) ?: context.filesDir
            val free = if (dir.totalSpace > 0) (dir.usableSpace * 100 / dir.totalSpace).toInt() else 100
            if (free < minStorageSpacePercentage) throw NotEnoughSpaceException(free, minStorageSpacePercentage)
        }
        val request = androidx.media3.exoplayer.offline.DownloadRequest.Builder(id, uri)
            .setData(DownloadMetas.toBytes(meta)).build()
        DownloadService.sendAddDownload(context, downloadServiceClass, request, true)
    }

    @JvmStatic
    fun pause() = post(NotifyStateChangedAndSetTask(State.PAUSED, handler))

    @JvmStatic
    fun resume() = post(NotifyStateChangedAndSetTask(State.ACTIVE, handler))

    @JvmStatic
    fun remove(id: String) = DownloadService.sendRemoveDownload(context, downloadServiceClass, id, false)

    /** Fetches the cover image into the offline cover folder; the given uri stays on failure. */
    internal fun downloadCoverImage(id: String, uri: Uri): Uri {
        if (uri == Uri.EMPTY || uri.scheme?.startsWith("http") != true) return uri
        return try {
            val file = Caches.getCoverFile(context, id)
            val connection = URL(uri.toString()).openConnection() as HttpURLConnection
            try {
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            Uri.fromFile(file)
        } catch (e: Exception) {
            uri
        }
    }

    private fun post(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) task() else mainHandler.post(task)
    }
}
