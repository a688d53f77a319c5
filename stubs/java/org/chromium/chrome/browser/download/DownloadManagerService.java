// Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadManagerService (the engine's downloads): only the members the project calls.
// There is no download engine here: the history is the downloads the engine's side reports through
// onDownloadItemCreated/onDownloadItemUpdated (a test does so), kept in memory.
package org.chromium.chrome.browser.download;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.profiles.ProfileKey;
import org.chromium.components.offline_items_collection.ContentId;

public class DownloadManagerService {
    /** Hears downloads change (obfuscated name d). */
    public interface d {
    }

    /** Hears downloads change. */
    public interface DownloadObserver extends d {
        /** The downloads a profile has, as asked by getAllDownloads. */
        void onAllDownloadsRetrieved(List<DownloadItem> items, ProfileKey profileKey);

        void onDownloadItemCreated(DownloadItem item);

        void onDownloadItemUpdated(DownloadItem item);

        void onDownloadItemRemoved(ContentId id);

        void onAddOrReplaceDownloadSharedPreferenceEntry(String id);
    }

    private static DownloadManagerService sInstance;
    private final ObserverList<d> mObservers = new ObserverList<>();
    private final List<DownloadItem> mItems = new ArrayList<>();

    public static DownloadManagerService getDownloadManagerService() {
        if (sInstance == null) sInstance = new DownloadManagerService();
        return sInstance;
    }

    public void addDownloadObserver(d observer) {
        mObservers.addObserver(observer);
    }

    public void removeDownloadObserver(d observer) {
        mObservers.removeObserver(observer);
    }

    /** Tells the observers every download the history holds. */
    public void getAllDownloads(ProfileKey profileKey) {
        List<DownloadItem> items = new ArrayList<>(mItems);
        for (d observer : toList()) {
            if (observer instanceof DownloadObserver) ((DownloadObserver) observer).onAllDownloadsRetrieved(items, profileKey);
        }
    }

    /** The engine's side: a download started (or was found on start). */
    public void onDownloadItemCreated(DownloadItem item) {
        mItems.add(item);
        for (d observer : toList()) {
            if (observer instanceof DownloadObserver) ((DownloadObserver) observer).onDownloadItemCreated(item);
        }
    }

    /** The engine's side: a download's progress or state changed. */
    public void onDownloadItemUpdated(DownloadItem item) {
        for (d observer : toList()) {
            if (observer instanceof DownloadObserver) ((DownloadObserver) observer).onDownloadItemUpdated(item);
        }
    }

    public void pauseDownload(DownloadItem item) {
        item.getDownloadInfo().setPaused(true);
        onDownloadItemUpdated(item);
    }

    public void resumeDownload(DownloadItem item) {
        item.getDownloadInfo().setPaused(false);
        onDownloadItemUpdated(item);
    }

    public void cancelDownload(DownloadItem item) {
        item.getDownloadInfo().setState(DownloadInfo.STATE_CANCELLED);
        removeDownload(item);
    }

    /** Removes a download from the history (the list's delete). */
    public void removeDownload(DownloadItem item) {
        if (!mItems.remove(item)) return;
        ContentId id = new ContentId("download", item.getDownloadInfo().getDownloadGuid());
        for (d observer : toList()) {
            if (observer instanceof DownloadObserver) ((DownloadObserver) observer).onDownloadItemRemoved(id);
        }
    }

    private List<d> toList() {
        List<d> list = new ArrayList<>();
        for (d observer : mObservers) list.add(observer);
        return list;
    }
}
