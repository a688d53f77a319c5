// Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadItem (browser engine/UI code that can't be had here):
// only the members the project calls. A download and the file it wrote.
package org.chromium.chrome.browser.download;

public class DownloadItem {
    private final DownloadInfo mInfo;

    public DownloadItem(DownloadInfo info) {
        mInfo = info;
    }

    public DownloadInfo getDownloadInfo() {
        return mInfo;
    }
}
