package com.naver.zentemex.offline

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import gen.base_module.R

/**
 * The SDK's download service ([DownloadManager.init]'s default): the Media3 download service over
 * the SDK's download manager, in the foreground with the downloads' progress as its notification.
 */
internal class ZenteMexDownloadService : BaseDownloadService(
    BaseDownloadService.DOWNLOAD_NOTIFICATION_ID, DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    BaseDownloadService.CHANNEL_ID,
    R.string.zentemex_download_channel, 0
) {
    private val notifications by lazy { DownloadNotificationHelper(this, BaseDownloadService.CHANNEL_ID) }

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        notifications.buildProgressNotification(
            this, android.R.drawable.stat_sys_download, null, null, downloads, notMetRequirements
        )
}
