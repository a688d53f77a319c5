/*
 * Base for media3 download services that requires a foreground notification and keeps failing
 * lifecycle calls from crashing the service. Every constructor checks the foreground id and keeps
 * it, so onCreate can start the foreground itself if the superclass throws. A failed
 * onStartCommand is reported through the companion's printer, and then the service stops for that
 * start id.
 */
package com.naver.zentemex.offline

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import com.naver.zentemex.logger.Logger
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler

internal abstract class BaseDownloadService : DownloadService {
    /**
     * Held for the fallback startForeground call in onCreate.
     */
    private val foregroundId: Int

    constructor(foregroundId: Int) : super(foregroundId) {
        checkForegroundId(foregroundId)
        this.foregroundId = foregroundId
    }

    constructor(foregroundId: Int, foregroundNotificationUpdateInterval: Long) : super(foregroundId, foregroundNotificationUpdateInterval) {
        checkForegroundId(foregroundId)
        this.foregroundId = foregroundId
    }

    constructor(
        foregroundId: Int,
        foregroundNotificationUpdateInterval: Long,
        channelId: String?,
        channelNameResourceId: Int,
        channelDescriptionResourceId: Int
    ) : super(
        foregroundId,
        foregroundNotificationUpdateInterval,
        channelId,
        channelNameResourceId,
        channelDescriptionResourceId
    ) {
        checkForegroundId(foregroundId)
        this.foregroundId = foregroundId
    }

    private fun checkForegroundId(id: Int) {
        // Zero is rejected because media3's DownloadService treats id 0 as running without a
        // foreground notification.
        require(id != 0) {
            "Invalid foreground notification id: $id"
        }
    }

    override fun getDownloadManager(): androidx.media3.exoplayer.offline.DownloadManager {
        // checkNotNull throws IllegalStateException when the media download manager hasn't been
        // set up yet.
        return checkNotNull(DownloadManager.getMediaDownloadManager())
    }

    /**
     * This method is final and returns null, so subclasses cannot add a Scheduler.
     */
    final override fun getScheduler(): Scheduler? {
        return null
    }

    override fun onCreate() {
        try {
            super.onCreate()
        } catch (dse: Throwable) {
            // The service still goes foreground, with a notification for no downloads and the
            // current requirements bitmask.
            val notification = getForegroundNotification(emptyList(), DownloadRequirements.toBitmask(DownloadManager.getRequirements()))
            if (SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(foregroundId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                startForeground(foregroundId, notification)
            }
        }
    }

    override fun onDestroy() {
        try {
            // Any throwable from teardown is dropped, so destroying the service cannot crash it.
            super.onDestroy()
        } catch (dse: Throwable) {
            // Skip the Exception
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            super.onStartCommand(intent, flags, startId)
            return START_STICKY
        } catch (dse: Throwable) {
            // Details are logged only when a printer has been set. The stop steps below run either
            // way.
            getPrinter()?.let { printer ->
                val intentAction = intent?.action
                val contentId = intent?.getStringExtra(DownloadService.KEY_CONTENT_ID)
                val downloadRequest = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getParcelableExtra(DownloadService.KEY_DOWNLOAD_REQUEST, DownloadRequest::class.java)
                } else {
                    intent?.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)
                }
                val message = buildString {
                    append("[DownloadService::onStartCommand]\n")
                    append("class: ${javaClass.name}\n")
                    append("intentAction: $intentAction\n")
                    append("contentId: $contentId\n")
                    if (downloadRequest != null) {
                        append("downloadRequest: {\n")
                        append("${downloadRequest.id}\n")
                        append("  uri: ${downloadRequest.uri}\n")
                        append("  mimeType: ${downloadRequest.mimeType}\n")
                        append("}\n")
                        // Meta parsed from the request's data is appended only when parsing yields
                        // a value.
                        val downloadMeta = DownloadMeta.parse(downloadRequest.data)
                        if (downloadMeta != null) {
                            append("downloadMeta: ${DownloadMetas.toJson(downloadMeta).toString(2)}\n")
                        }
                    }
                }

                // The current tee printer is saved and put back after the warning, so the swap
                // only affects this report.
                val tee = Logger.teePrinter
                Logger.teePrinter = printer
                Logger.tee("DownloadService")
                Logger.w("DownloadService", message, dse)
                Logger.teePrinter = tee
            }
            // The notification is removed and only this start id is stopped. START_NOT_STICKY
            // keeps the system from recreating the service for it.
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf(startId)
            return START_NOT_STICKY
        }
    }

    companion object {
        internal const val CHANNEL_ID = "zentemex_download_channel"

        internal const val DOWNLOAD_NOTIFICATION_ID = 2231

        private const val NOTIFICATION_ID = 2230

        /**
         * Volatile because it may be set from any thread and is read in onStartCommand.
         */
        @Volatile
        private var printer: Logger.Printer? = null

        fun setPrinter(printer: Logger.Printer?) {
            this.printer = printer
        }

        fun getPrinter(): Logger.Printer? = printer
    }
}
