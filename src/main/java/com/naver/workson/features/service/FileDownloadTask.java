/*
 * Runnable that downloads a URL into a local file and reports progress, success or failure by
 * posting callbacks to helper.mainHandler. It opens an HTTP connection with client and room id
 * headers and copies the body in 4096-byte chunks, posting the running byte count after each
 * chunk. It then resolves a FileProvider content URI for the file. In every outcome it removes its
 * taskId from helper.downloadFutures, so that map holds only unfinished downloads.
 */
package com.naver.workson.features.service;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.core.content.FileProvider;

import com.naver.workson.features.sdk.ChatController;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class FileDownloadTask implements Runnable {
  public final ChatFileHelper helper;
  public final String url;
  public final String clientId;
  public final String roomId;
  public final File file;
  public final ChatController.FileChatDownloadProcessListener listener;
  public final int downloadId;
  public final long taskId;
  public FileDownloadTask(ChatFileHelper helper, String url, String clientId, String roomId, File file, ChatController.FileChatDownloadProcessListener listener, int downloadId, long taskId) {
    this.helper = helper;
    this.url = url;
    this.clientId = clientId;
    this.roomId = roomId;
    this.file = file;
    this.listener = listener;
    this.downloadId = downloadId;
    this.taskId = taskId;
  }
  @Override
  public final void run() {
    ChatFileHelper helper = this.helper;
    String urlString = url;
    String roomId = this.roomId;
    String userId = this.clientId;
    File file = this.file;
    ChatController.FileChatDownloadProcessListener l = listener;
    int id = downloadId;
    Handler mainHandler = helper.mainHandler;

    try {
      URL url = new URL(urlString);
      HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
      // The server receives the caller's client id and room id as custom headers on the request.
      urlConnection.setRequestProperty("X-WhaleON-ClientID", userId);
      urlConnection.setRequestProperty("X-WhaleON-RoomId", roomId);
      urlConnection.connect();
      try (InputStream is = new BufferedInputStream(urlConnection.getInputStream());
           OutputStream os = new FileOutputStream(file)) {

      byte[] data = new byte[4096];
      long total = 0;
      int count;


      // Progress is the cumulative byte count, not a percentage; for example, after three full
      // reads the listener receives 12288.
      while ((count = is.read(data)) != -1) {
        total += count;
        os.write(data, 0, count);
        // A fresh local copy is needed because the lambda can capture only effectively final
        // values, and total keeps changing.
        int finalTotal = (int)total;
        if(finalTotal >0 && l != null) {
          mainHandler.post(() -> l.onProgressChanged(id, finalTotal));
        }
      }

      os.close();
      is.close();
      } finally {
        // Disconnecting in finally releases the connection even when reading or writing throws
        // partway through.
        urlConnection.disconnect();
      }

      // The downloaded file is handed out through the app's FileProvider.
      Context context = helper.context;
      // The authority must match the provider declared by the app; getUriForFile throws
      // IllegalArgumentException for an unconfigured authority or a file outside the provider's
      // paths, and the catch below reports that as a failure.
      Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
      if(uri == null) {
        mainHandler.post(
                new DownloadFailureNotifier(
                        l, id, 0));
      } else if (l != null) {
        mainHandler.post(() -> l.onProcessSucceed(id, uri));
      }
    } catch(Exception e) {
      // Any exception ends up here, including a malformed URL, an error status that makes
      // getInputStream throw, or a write failure; each is reported as a failure with mode 1.
      mainHandler.post(
              new DownloadFailureNotifier(l, id, 1));
    } finally {
      // This runs on success and on failure alike, so a finished task never stays in the futures
      // map.
      helper.downloadFutures.remove(taskId);
    }
  }
}
