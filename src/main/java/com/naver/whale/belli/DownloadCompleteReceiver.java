/*
 * Passes each broadcast it receives, with its context, to one ScrapbookManager that does the
 * download-completion handling.
 */
package com.naver.whale.belli;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    private final ScrapbookManager scrapbookManager;

    /**
     * Without a no-argument constructor, the system cannot create this receiver from the manifest,
     * so code must register it.
     */
    public DownloadCompleteReceiver(ScrapbookManager manager) {
        this.scrapbookManager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.scrapbookManager.handleDownloadComplete(context, intent);
    }
}
