/*
 * Checked exception, not an IOException, wrapping either a message or a cause, so callers can tell
 * a remux failure apart.
 */
package com.naver.whale.media;

public final class WhaleHlsDownloader$RemuxUnsupportedException extends Exception {
    public WhaleHlsDownloader$RemuxUnsupportedException(String message) {
        super(message);
    }

    public WhaleHlsDownloader$RemuxUnsupportedException(Throwable throwable) {
        super(throwable);
    }
}
