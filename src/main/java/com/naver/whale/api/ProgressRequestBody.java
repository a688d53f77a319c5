/*
 * Request body that streams an InputStream to the network in 16 KiB chunks and publishes progress
 * as fractions of a declared length. Callers must subscribe through getProgressSubject before the
 * upload starts, because a PublishSubject replays nothing to late subscribers. Writing consumes
 * the stream and closes it, together with any file descriptor, so the body can be sent only once.
 */
package com.naver.whale.api;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * InputStream을 받아 api 업로드를 처리하고,
 * 내부에서 진행율을 {@link PublishSubject}<{@link Float}> 로 송출한다.
 */
public class ProgressRequestBody extends RequestBody {

    public final MediaType mediaType;

    /**
     * Reported as contentLength and used as the progress denominator; progress reaches 1.0 only if
     * it equals the number of bytes actually read.
     */
    public final long fileLength;

    public final InputStream inputStream;

    /**
     * Optional descriptor behind the stream, closed together with the stream once writing ends.
     */
    @Nullable
    public final ParcelFileDescriptor fileDescriptor;

    public PublishSubject<Float> progressSubject;

    public ProgressRequestBody(MediaType mediaType,
                               @NonNull InputStream inputStream,
                               long fileLength) {
        this(mediaType, inputStream, null, fileLength);
    }

    public ProgressRequestBody(MediaType mediaType,
                               @NonNull InputStream inputStream,
                               @Nullable ParcelFileDescriptor fd,
                               long fileLength) {
        this.mediaType = mediaType;
        this.fileLength = fileLength;
        this.inputStream = inputStream;
        this.fileDescriptor = fd;

        this.progressSubject = PublishSubject.create();
    }

    @Override
    public long contentLength() {
        return fileLength;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return mediaType;
    }

    public PublishSubject<Float> getProgressSubject() {
        return progressSubject;
    }

    /**
     * True because the stream cannot be rewound, so OkHttp will not retry or resend this body on
     * its own.
     */
    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // 버퍼 단위로 sink에 쓰면서 진행률을 알린다.
        try {
            final int bufferSize = 16 * 1024;
            byte[] buffer = new byte[bufferSize];

            int len;
            int read = 0;

            while ((len = inputStream.read(buffer)) != -1) {
                read += len;
                // 진행률 전송
                progressSubject.onNext(((float) read / fileLength));
                // Progress is emitted before each chunk is written; with a length of 40960, chunks
                // of 16384, 16384 and 8192 emit 0.4, 0.8 and 1.0.
                sink.write(buffer, 0, len);
            }
        } finally {
            // Runs even when reading or writing throws, so the descriptor and the stream are
            // closed on every path.
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
            inputStream.close();
        }
    }
}
