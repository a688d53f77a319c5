/*
 * Fourth reset step for downloads: when getAllDownloads reports the profile's items, this observer
 * deletes their files in a background serial task and then advances the reset chain. It removes
 * itself as an observer after the first result.
 */
package com.naver.whale.browserlock;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.FileUtils;
import org.chromium.base.task.AsyncTask;
import org.chromium.chrome.browser.download.DownloadItem;
import org.chromium.chrome.browser.download.DownloadManagerService;
import org.chromium.chrome.browser.profiles.ProfileKey;
import org.chromium.components.offline_items_collection.ContentId;

class DownloadCleanupObserver implements DownloadManagerService.DownloadObserver {

    @Override
    public void onAllDownloadsRetrieved(List<DownloadItem> itemList, ProfileKey profileKey) {
        // With no items, nothing is deleted and the chain advances at once; an empty list goes
        // straight to runNextAction.
        if (itemList.size() != 0) {
            List<String> filePaths = new ArrayList<>(itemList.size());
            for (DownloadItem item : itemList) {
                filePaths.add(item.getDownloadInfo().getFilePath());
            }
            new AsyncTask<Void>() {
                @Override
                public Void doInBackground() {
                    FileUtils.batchDeleteFiles(filePaths, FileUtils.b);
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    BrowserLockUtil.getResetDelegate().runNextAction();
                }
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } else {
            BrowserLockUtil.getResetDelegate().runNextAction();
        }
        // Removed right away, before the background deletion ends, so later download retrievals do
        // not run this cleanup again.
        DownloadManagerService.getDownloadManagerService().removeDownloadObserver(this);
    }

    @Override
    public void onDownloadItemCreated(DownloadItem item) {

    }

    @Override
    public void onDownloadItemUpdated(DownloadItem item) {

    }

    @Override
    public void onDownloadItemRemoved(ContentId id) {

    }

    @Override
    public void onAddOrReplaceDownloadSharedPreferenceEntry(String id) {

    }
}
