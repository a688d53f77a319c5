// Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadInfo: only the members the
// project calls (the downloaded file's path).
package org.chromium.chrome.browser.download;

public class DownloadInfo {
    private final String mFilePath;

    public DownloadInfo(String filePath) {
        mFilePath = filePath;
    }

    /** Obfuscated name its callers use for getFilePath(). */
    public String m() {
        return mFilePath;
    }
}
