/*
 * Immutable pair that ties a download id to the listener that receives that download's progress
 * and result callbacks.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ChatController;

public final class DownloadListenerEntry {
  public final int downloadId;
  public final ChatController.FileChatDownloadProcessListener listener;
  public DownloadListenerEntry(int downloadId, ChatController.FileChatDownloadProcessListener listener) {
    this.downloadId = downloadId;
    this.listener = listener;
  }
}
