package com.naver.exoplayer.upstream;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads a text the filter accepts (e.g. an HLS playlist) whole from upstream, passes it through the
 * interceptors in order (one answering null leaves the text as it is) and serves the result.
 * Anything else is read from upstream as it is.
 */
public class TextDataInterceptorDataSource extends DataSourceWrapper {
    @Nullable
    public final Filter<Uri> filter;
    @Nullable
    public final DataKeyGenerator<Uri, String> keyGenerator;
    public final List<Interceptor<String>> interceptors;
    @Nullable
    private ByteArrayDataSource textSource;

    public static final class Factory extends DataSourceWrapper.Factory {
        public final Filter<Uri> filter;
        public final DataKeyGenerator<Uri, String> keyGenerator;
        public final List<Interceptor<String>> interceptors;

        public Factory(DataSource.Factory factory, @Nullable Filter<Uri> filter,
                @Nullable DataKeyGenerator<Uri, String> keyGenerator, List<Interceptor<String>> interceptors) {
            super(factory);
            this.filter = filter;
            this.keyGenerator = keyGenerator;
            this.interceptors = interceptors;
        }

        @Override
        public DataSource wrapSource(DataSource source) {
            return new TextDataInterceptorDataSource(source, filter, keyGenerator, interceptors);
        }
    }

    public TextDataInterceptorDataSource(DataSource upstream, @Nullable Filter<Uri> filter,
            @Nullable DataKeyGenerator<Uri, String> keyGenerator, List<Interceptor<String>> interceptors) {
        super(upstream);
        this.filter = filter;
        this.keyGenerator = keyGenerator;
        this.interceptors = interceptors;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        textSource = null;
        if (filter == null || !filter.accept(dataSpec.uri)) {
            return super.open(dataSpec);
        }
        String text;
        try {
            super.open(dataSpec.buildUpon().setPosition(0).setLength(-1).build());
            text = new String(DataSourceUtil.readToEnd(upstream), StandardCharsets.UTF_8);
        } finally {
            super.close();
        }
        for (Interceptor<String> interceptor : interceptors) {
            String result = interceptor.intercept(text);
            if (result != null) {
                text = result;
            }
        }
        textSource = new ByteArrayDataSource(text.getBytes(StandardCharsets.UTF_8));
        return textSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return textSource != null ? textSource.read(buffer, offset, readLength) : super.read(buffer, offset, readLength);
    }

    @Nullable
    @Override
    public Uri getUri() {
        return textSource != null ? textSource.getUri() : super.getUri();
    }

    @Override
    public void close() throws IOException {
        if (textSource != null) {
            textSource.close();
            textSource = null;
        } else {
            super.close();
        }
    }
}
