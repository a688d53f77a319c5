// Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadManagerService (the engine's downloads): only the members the project calls.
// There is no download engine here, so the download history is empty.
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

    /** Hears downloads change; the callers implement its members under their R8 names. */
    public interface DownloadObserver extends d {
        /** onAllDownloadsRetrieved: the downloads a profile has, as asked by getAllDownloads. */
        void D(List<DownloadItem> items, ProfileKey profileKey);

        /** onDownloadItemCreated. */
        void q(DownloadItem item);

        /** onDownloadItemUpdated. */
        void u(DownloadItem item);

        /** onDownloadItemRemoved. */
        void c1(ContentId id);

        /** onAddOrReplaceDownloadSharedPreferenceEntry. */
        void F0(String id);
    }

    private static DownloadManagerService sInstance;
    private final ObserverList<d> mObservers = new ObserverList<>();

    public static DownloadManagerService getDownloadManagerService() {
        if (sInstance == null) sInstance = new DownloadManagerService();
        return sInstance;
    }

    /** Obfuscated name its callers use for getDownloadManagerService(). */
    public static DownloadManagerService J() {
        return getDownloadManagerService();
    }

    public void addDownloadObserver(d observer) {
        mObservers.addObserver(observer);
    }

    /** Obfuscated name its callers use for addDownloadObserver(). */
    public void d(d observer) {
        addDownloadObserver(observer);
    }

    public void removeDownloadObserver(d observer) {
        mObservers.removeObserver(observer);
    }

    /** Obfuscated name its callers use for removeDownloadObserver(). */
    public void g(d observer) {
        removeDownloadObserver(observer);
    }

    /** Tells the observers every download the history holds (obfuscated name e). */
    public void e(ProfileKey profileKey) {
        List<DownloadItem> items = new ArrayList<>();
        for (d observer : toList()) {
            if (observer instanceof DownloadObserver) ((DownloadObserver) observer).D(items, profileKey);
        }
    }

    private List<d> toList() {
        List<d> list = new ArrayList<>();
        for (d observer : mObservers) list.add(observer);
        return list;
    }
}
