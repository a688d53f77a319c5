/*
 * A Chat that also exposes an int id and file metadata.
 */
package com.naver.workson.pure.sdk;

import android.net.Uri;

public interface FileChat extends Chat {
    int getId();

    Uri getFileUri();

    String getMimeType();

    String getFileName();

    long getFileSize();
}
