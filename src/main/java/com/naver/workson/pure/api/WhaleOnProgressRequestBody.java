/*
 * Streams the content behind a content Uri as an OkHttp request body. While it writes, it
 * publishes upload progress on a PublishSubject as fractions of the length the caller gave. A
 * PublishSubject replays nothing, so callers must subscribe through getProgressSubject before the
 * body is written. Nothing here calls onComplete or onError, so the last value emitted is the end
 * of the progress.
 */
package com.naver.workson.pure.api;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okio.BufferedSink;
import io.reactivex.subjects.PublishSubject;

public class WhaleOnProgressRequestBody extends RequestBody {
    public final Context context;
    public final MediaType mediaType;
    public final PublishSubject progressSubject;
    /**
     * Sent as Content-Length and used as the progress divisor, so it should equal the number of
     * bytes the Uri yields.
     */
    public final long totalLength;
    public final Uri uri;

    public WhaleOnProgressRequestBody(Context context, MediaType mediaType, Uri uri, long totalLength) {
        this.context = context;
        this.mediaType = mediaType;
        this.totalLength = totalLength;
        this.uri = uri;
        this.progressSubject = PublishSubject.create();
    }

    @Override
    public final long contentLength() {
        return this.totalLength;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    public final PublishSubject getProgressSubject() {
        return this.progressSubject;
    }

    // Copies the content to the sink, reporting the fraction written so far.
    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        // OkHttp may call writeTo more than once, for example on a retry. Each call reopens the
        // Uri and counts progress from zero again.
        InputStream inputStream = null;
        try {
            inputStream = this.context.getContentResolver().openInputStream(this.uri);
            if (inputStream == null) {
                throw new IOException();
            }
            int available = inputStream.available();
            // The buffer takes the size from available(), capped at 1 MiB, and falls back to the
            // full 1 MiB when available() reports 0.
            byte[] buffer = new byte[available > 0 ? Math.min(available, 1048576) : 1048576];
            int i = 0;
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                i += read;
                // Example: a 3 MiB upload with totalLength 3145728 and full 1 MiB reads emits
                // about 0.333, 0.667 and 1.0. A totalLength of 0 makes the float division yield
                // Infinity rather than throw.
                this.progressSubject.onNext(((float) i) / ((float) this.totalLength));
                bufferedSink.write(buffer, 0, read);
            }
        } catch (Throwable throwable) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw throwable;
        }
        inputStream.close();
    }
}
