package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.download.DownloadInfo;
import org.chromium.chrome.browser.download.DownloadManagerService;
import org.chromium.chrome.browser.download.DownloadUtils;

/**
 * A row of the downloads page (written from DownloadItemView's calls): one download of the
 * engine's history, its place in its day's group, and what its row's controls do with it.
 */
public class DownloadItem {
    public final org.chromium.chrome.browser.download.DownloadItem item;
    public boolean isFirstInGroup;
    public boolean isLastInGroup;

    public DownloadItem(org.chromium.chrome.browser.download.DownloadItem item) {
        this.item = item;
    }

    private DownloadInfo info() {
        return item.getDownloadInfo();
    }

    public boolean isComplete() {
        return info().state() == DownloadInfo.STATE_COMPLETE;
    }

    /** Opens the downloaded file in the app that views its type. */
    public void open() {
        Context context = ContextUtils.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(DownloadUtils.getUriForItem(info().getFilePath()), info().getMimeType());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app views this type: the row stays.
        }
    }

    /** An item of an offline page's group; a download of the history is not. */
    public boolean isSubsection() {
        return false;
    }

    public int getFileType() {
        return DownloadCategoryFilters.fromMimeType(info().getMimeType());
    }

    public boolean hasThumbnail() {
        return false;
    }

    public String getGuid() {
        return info().getDownloadGuid();
    }

    public String getTitle() {
        return info().getFileName();
    }

    public String getFilePath() {
        return info().getFilePath();
    }

    public long getFileSize() {
        return info().getBytesTotalSize();
    }

    public long getStartTime() {
        return info().getStartTime();
    }

    public DownloadProgress getProgress() {
        return new DownloadProgress(info().getBytesReceived(), info().getBytesTotalSize());
    }

    public boolean isPaused() {
        return info().isPaused();
    }

    public String getSubtitle() {
        return "";
    }

    public void pause() {
        DownloadManagerService.getDownloadManagerService().pauseDownload(item);
    }

    public void resume() {
        DownloadManagerService.getDownloadManagerService().resumeDownload(item);
    }

    public void cancel() {
        DownloadManagerService.getDownloadManagerService().cancelDownload(item);
    }

    /** Deletes the download from the history. */
    public void remove() {
        DownloadManagerService.getDownloadManagerService().removeDownload(item);
    }
}
