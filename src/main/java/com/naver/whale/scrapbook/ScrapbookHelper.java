package com.naver.whale.scrapbook;

import java.util.ArrayList;

import org.chromium.base.task.PostTask;

import unnamed.BloomFilterResetTask;

public final class ScrapbookHelper {
    public ArrayList mPendingEntries;
    public long mLastResetTime;

    /**
     * The reset runs as a posted task, not inline on the caller's thread.
     */
    public final void onBloomFilterResetFromSync() {
        PostTask.c(7, new BloomFilterResetTask(this));
    }
}
