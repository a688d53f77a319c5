/*
 * IOException subtype carrying a message and an optional cause, so callers can catch a space
 * shortage apart from other I/O errors.
 */
package com.naver.whale.media;

import java.io.IOException;

public class HlsMediaDownloadStore$InsufficientSpaceException extends IOException {
    public HlsMediaDownloadStore$InsufficientSpaceException(String message) {
        super(message);
    }

    public HlsMediaDownloadStore$InsufficientSpaceException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
