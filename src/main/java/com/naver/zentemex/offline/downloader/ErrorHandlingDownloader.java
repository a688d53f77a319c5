/*
 * Holds one fixed throwable and raises it whenever a download starts, while remove and cancel do
 * nothing. A caller can hand this to code that expects a Downloader, and the error only surfaces
 * once download runs.
 */
package com.naver.zentemex.offline.downloader;

import androidx.media3.exoplayer.offline.Downloader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorHandlingDownloader implements Downloader {

    @NotNull
    public final Throwable error;

    /**
     * Wraps the message in an IllegalStateException, which is unchecked.
     */
    public ErrorHandlingDownloader(@NotNull String errorMessage) {
        this(new IllegalStateException(errorMessage));
    }

    public ErrorHandlingDownloader(@NotNull Throwable error) {
        this.error = error;
    }

    @Override
    public void download(@Nullable ProgressListener listener) {
        // sneakyThrow throws on its own, so this outer throw is never reached; it only lets the
        // compiler treat the method as ending here.
        throw sneakyThrow(error);
    }

    @Override
    public void remove() {
        // do nothing
    }

    @Override
    public void cancel() {
        // do nothing
    }

    @NotNull
    public final Throwable getError() {
        return error;
    }

    /**
     * Rethrows the given throwable without declaring it as checked.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
