// Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadInfo: only the members the
// project calls (a download: its id, file, type, size, progress and state).
package org.chromium.chrome.browser.download;

public class DownloadInfo {
    /** The download's states (Chromium's DownloadState). */
    public static final int STATE_IN_PROGRESS = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_CANCELLED = 2;

    private final String mFilePath;
    private String mGuid = "";
    private String mFileName = "";
    private String mMimeType;
    private long mBytesReceived;
    private long mBytesTotal;
    private long mStartTime;
    private int mState = STATE_COMPLETE;
    private boolean mPaused;

    public DownloadInfo(String filePath) {
        mFilePath = filePath;
    }

    public DownloadInfo(String guid, String fileName, String filePath, String mimeType,
            long bytesReceived, long bytesTotal, long startTime, int state) {
        mFilePath = filePath;
        mGuid = guid;
        mFileName = fileName;
        mMimeType = mimeType;
        mBytesReceived = bytesReceived;
        mBytesTotal = bytesTotal;
        mStartTime = startTime;
        mState = state;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getDownloadGuid() {
        return mGuid;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public long getBytesReceived() {
        return mBytesReceived;
    }

    public long getBytesTotalSize() {
        return mBytesTotal;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public int state() {
        return mState;
    }

    public boolean isPaused() {
        return mPaused;
    }

    void setPaused(boolean paused) {
        mPaused = paused;
    }

    void setState(int state) {
        mState = state;
    }
}
