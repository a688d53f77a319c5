/*
 * Saves a data: URL that the whiteboard web view hands to this listener as a file in the public
 * Downloads directory. The text between the first slash and the first semicolon becomes the
 * extension, and the Base64 payload after the first comma is decoded and written. The media
 * scanner is then told about the file, and a webkit:imageSaved event is dispatched back into the
 * page.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DataUrlDownloadListener implements DownloadListener {

  public final WhaleOnConferenceWhiteBoardFragment fragment;

  public DataUrlDownloadListener(WhaleOnConferenceWhiteBoardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition,
                              String mimetype, long contentLength) {
    if (TextUtils.isEmpty(url) || !url.startsWith("data:")) {
      return;
    }

    Context context = fragment.getContext();
    if (!TextUtils.isEmpty(url) && context != null) {

      // For "data:image/png;base64,..." the slash is at 10 and the semicolon at 14, which gives
      // the extension "png"; a URL with no semicolon gives -1 and is dropped here.
      int temp = url.indexOf("/");
      int temp2 = url.indexOf(";");
      if (temp2 <= temp) {
        return;
      }

      String extension = url.substring(temp + 1, temp2);
      // Files are named by the current time in milliseconds, so two saves in the same millisecond
      // share one file name.
      String mediaFileName = System.currentTimeMillis() + "." + extension;
      File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
      File file = new File(directory, mediaFileName);

      try {
        // Comparing canonical parents drops any extension that would place the file outside the
        // Downloads directory.
        File parent = file.getCanonicalFile().getParentFile();
        if (parent == null || !parent.equals(directory.getCanonicalFile())) {
          return;
        }

        // Each flag is true only when the directory or the file was missing and could not be
        // created; writing goes ahead only when neither failed.
        boolean createFolder = !directory.exists() && !directory.mkdirs();
        boolean createFile = !file.exists() && !file.createNewFile();

        if (!createFolder && !createFile) {
          String substring = url.substring(url.indexOf(",") + 1);
          // Flag 0 is Base64.DEFAULT, and malformed input throws IllegalArgumentException, which
          // is handled below.
          byte[] bytes = Base64.decode(substring, 0);

          OutputStream stream = new FileOutputStream(file);
          try {
            stream.write(bytes);
          } finally {
            stream.close();
          }

          String file2String = file.toString();
          MediaScannerConnection.scanFile(context, new String[] {file2String}, null, null);

          WebView webView = fragment.webView;
          if (webView != null) {
            webView.evaluateJavascript(
                "(function() { window.dispatchEvent(new CustomEvent(\"webkit:imageSaved\", { detail: true })); }) ();",
                null);
          }
        }
      } catch (IOException e) {
      } catch (IllegalArgumentException e) {
        // The file may already exist, empty, from createNewFile, so it is removed when decoding
        // fails.
        file.delete();
      }
    }
  }
}
