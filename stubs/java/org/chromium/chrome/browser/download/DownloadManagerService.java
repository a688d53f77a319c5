// Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadManagerService (the engine's downloads): only the members the project calls.
package org.chromium.chrome.browser.download;

import org.chromium.base.ObserverList;

public class DownloadManagerService {
    /** Hears downloads change (obfuscated name d). */
    public interface d {
    }

    /** Hears downloads change. */
    public interface DownloadObserver extends d {
    }

    private static DownloadManagerService sInstance;
    private final ObserverList<d> mObservers = new ObserverList<>();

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
}
