/*
 * Runnable that reports a failed download by calling onProcessFailed with the download id and
 * error code 0, and does nothing when the listener is null. FileDownloadTask posts it to the main
 * handler, with mode 0 when no content URI was produced and mode 1 when the download threw.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ChatController;

public final class DownloadFailureNotifier implements Runnable {
  public final ChatController.FileChatDownloadProcessListener listener;
  public final int downloadId;
  /**
   * Records which failure path created this notifier; neither value changes the error code passed
   * to the listener.
   */
  public final int mode;

  public DownloadFailureNotifier(ChatController.FileChatDownloadProcessListener listener, int downloadId, int mode) {
    this.mode = mode;
    this.listener = listener;
    this.downloadId = downloadId;
  }

  @Override
  public final void run() {
    if (this.listener == null) {
      return;
    }
    // Both modes report the same failure.
    switch (this.mode) {
      case 0:
        this.listener.onProcessFailed(downloadId, 0);
        return;
      default:
        this.listener.onProcessFailed(downloadId, 0);
        return;
    }
  }
}
