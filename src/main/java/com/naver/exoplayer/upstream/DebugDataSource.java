/*
 * Reports each step of upstream access to an optional Callback: onOpening before open, onOpened
 * with the length and response headers after it, onRead after each read, onClose after closing,
 * and onError when open fails. Each hook is skipped when callback is null, and results and
 * exceptions pass through unchanged.
 */
package com.naver.exoplayer.upstream;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class DebugDataSource extends DataSourceWrapper {

    public interface Callback {

        void onOpening(DataSpec dataSpec);

        void onOpened(DataSpec dataSpec, long openLength, Map<String, List<String>> responseHeaders);

        /**
         * readResult is what read returned, which may be C.RESULT_END_OF_INPUT instead of a byte
         * count.
         */
        void onRead(byte[] buffer, int offset, int readLength, int readResult);

        void onClose(Uri openedUri);

        void onError(IOException e);
    }

    public static class Factory extends DataSourceWrapper.Factory {

        public final Callback callback;

        public Factory(DataSource.Factory factory, Callback callback) {
            super(factory);
            this.callback = callback;
        }

        @Override
        public DataSource wrapSource(DataSource source) {
            return new DebugDataSource(source, this.callback);
        }
    }

    public final Callback callback;

    public DebugDataSource(DataSource upstream, Callback callback) {
        super(upstream);
        this.callback = callback;
    }


    @Override
    public long open(DataSpec dataSpec) throws IOException {
        if (callback != null) {
            callback.onOpening(dataSpec);
        }

        try {
            long length = super.open(dataSpec);
            if (callback != null) {
                // getResponseHeaders() is read right after opening, so the headers belong to this open.
                callback.onOpened(dataSpec, length, getResponseHeaders());
            }

            return length;
        } catch (IOException e) {
            if (callback != null) {
                this.callback.onError(e);
            }
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // An exception from read propagates without any callback.
        int readResult = super.read(buffer, offset, readLength);
        if (callback != null) {
            callback.onRead(buffer, offset, readLength, readResult);
        }
        return readResult;
    }

    @Override
    public void close() throws IOException {
        // Captured before closing, since a DataSource's uri is only defined while it is open;
        // onClose runs only if super.close() did not throw.
        Uri uri = getUri();
        super.close();
        if (callback != null) {
            callback.onClose(uri);
        }
    }
}
