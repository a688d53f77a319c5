package com.naver.exoplayer.upstream;

import android.net.Uri;

import androidx.annotation.Nullable;

import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves a request from an in-memory string when filter accepts the URI and an interceptor returns
 * text for the generated key. Otherwise everything goes to upstream.
 */
public class ByteArrayInterceptorDataSource extends DataSourceWrapper {
    // data key generator
    @Nullable
    public final DataKeyGenerator<Uri, String> keyGenerator;

    // data filter
    @Nullable
    public final Filter<Uri> filter;

    // state
    @Nullable
    public Uri openedUri;

    /**
     * Non-null only after an intercepted open; E() falls back to upstream while it is null.
     */
    @Nullable
    public Map<String, List<String>> responseHeaders;
    // interceptors
    @Nullable
    public final List<Interceptor<String>> interceptors;

    public static final class Factory extends DataSourceWrapper.Factory {
        public final Filter<Uri> filter;
        public final DataKeyGenerator<Uri, String> keyGenerator;
        public final List<Interceptor<String>> interceptors;

        public Factory(DataSource.Factory factory, DataKeyGenerator<Uri, String> resolver, Interceptor<String>... interceptors) {
            this(factory, null, resolver, Arrays.asList(interceptors));
        }

        public Factory(DataSource.Factory factory, DataKeyGenerator<Uri, String> resolver, List<Interceptor<String>> interceptors) {
            this(factory, null, resolver, interceptors);
        }

        public Factory(DataSource.Factory factory, Filter<Uri> filter, DataKeyGenerator<Uri, String> resolver, Interceptor<String>... interceptors) {
            this(factory, filter, resolver, Arrays.asList(interceptors));
        }

        public Factory(DataSource.Factory factory, Filter<Uri> filter, DataKeyGenerator<Uri, String> resolver, List<Interceptor<String>> interceptors) {
            super(factory);
            this.filter = filter;
            this.keyGenerator = resolver;
            this.interceptors = interceptors;
        }

        @Override
        public DataSource wrapSource(DataSource source) {
            return new ByteArrayInterceptorDataSource(source, this.filter, this.keyGenerator, this.interceptors);
        }
    }

    public ByteArrayInterceptorDataSource(DataSource upstream, @Nullable Filter<Uri> filter, @Nullable DataKeyGenerator<Uri, String> resolver, @Nullable List<Interceptor<String>> interceptors) {
        super(upstream);
        this.keyGenerator = resolver;
        this.filter = filter;
        this.interceptors = interceptors;
    }

    @Nullable
    public ByteArrayDataSource byteArraySource = null;

    @Override
    @Nullable
    public Uri getUri() {
        // openedUri is null before open and after close, so upstream answers getUri() at those times.
        if (shouldIntercept(openedUri)) {
            ByteArrayDataSource source = byteArraySource;
            if (source != null) {
                return source.getUri();
            }
        }
        return super.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders != null
                ? responseHeaders
                : super.getResponseHeaders();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Clears the previous open's uri and headers, so an open that goes upstream does not
        // report stale intercepted headers.
        resetState();

        // intercept
        Uri uri = dataSpec.uri;
        if (shouldIntercept(uri)) {
            // This is null when the key generator or an interceptor throws, or when no interceptor
            // answers; the request then falls back to upstream.
            byteArraySource = createByteArraySource(uri);
            if (byteArraySource != null) {
                openedUri = dataSpec.uri;
                return byteArraySource.open(dataSpec);
            }
        }

        // otherwise, use upstream
        return super.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Routing depends on byteArraySource, not on openedUri, which resetState clears.
        if (byteArraySource != null) {
            return byteArraySource.read(buffer, offset, readLength);
        } else {
            return super.read(buffer, offset, readLength);
        }
    }

    @Override
    public void close() throws IOException {
        // Only one source is closed. Upstream is never opened for a request served from the byte
        // array.
        resetState();
        if (byteArraySource != null) {
            byteArraySource.close();
            byteArraySource = null;
        } else {
            super.close();
        }
    }

    /**
     * Resets properties to initial state
     */
    public final void resetState() {
        openedUri = null;
        responseHeaders = null;
    }

    /**
     * Determines if the manifest should be intercepted based on
     * {@link #filter} and the available interceptors.
     *
     * @param openedUri the uri to check
     * @return if {@code true} intercepts the manifest
     */
    public final boolean shouldIntercept(@Nullable Uri openedUri) {
        // filter is checked first; canIntercept only confirms that interceptors and a key
        // generator exist.
        return matchesFilter(openedUri) && canIntercept();
    }

    /**
     * determines if the URI for the manifest should be
     * intercepted based on {@link #filter}.
     *
     * @param openedUri the uri to check
     * @return if {@code true} intercepts the manifest
     */
    public final boolean matchesFilter(@Nullable Uri openedUri) {
        return openedUri != null && (filter == null || filter.accept(openedUri));
    }

    /**
     * @return the {@link ByteArrayDataSource} for the generated manifest
     */
    @Nullable
    public final ByteArrayDataSource createByteArraySource(@Nullable Uri openedUri) {
        if (openedUri == null || keyGenerator == null) {
            return null;
        }

        try {
            // Any exception from generate or from an interceptor is caught below and treated as no
            // interception.
            String data = applyInterceptors(keyGenerator.generate(openedUri));
            if (data != null) {
                byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
                // This is always null when reached from open(), because resetState runs first.
                if (responseHeaders == null) {
                    // Case-insensitive keys, so a lookup of "content-length" still matches.
                    TreeMap<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                    //noinspection unchecked
                    headers.put("Content-Length", new ArrayList<String>() {{
                        // Counts UTF-8 bytes, not characters. For example, "é" is 1 character but
                        // 2 bytes.
                        add(Integer.toString(bytes.length));
                    }});
                    // Content-Type is added only for encoded paths ending in "m3u8" in any letter
                    // case; other responses carry only Content-Length.
                    if (openedUri.getEncodedPath() != null && openedUri.getEncodedPath().toLowerCase().endsWith("m3u8")) {
                        //noinspection unchecked
                        headers.put("Content-Type", new ArrayList<String>() {{
                            add("application/x-mpegURL");
                        }});
                    }
                    responseHeaders = Collections.unmodifiableMap(headers);
                }
                return new ByteArrayDataSource(bytes);
            }
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Checks if the manifest should be intercepted.
     *
     * @return if {@code true} the manifest should be intercepted
     */
    public final boolean canIntercept() {
        // Needs at least one interceptor and a key generator; filter is not consulted here.
        return interceptors != null && !interceptors.isEmpty() && keyGenerator != null;
    }

    /**
     * Intercepting the original content with each {@link Interceptor}
     * {@link Interceptor#intercept(Object)}.
     * If no {@link Interceptor} returns a result, {@code null} is returned.
     *
     * @param key Original content from {@link DataKeyGenerator}
     * @return intercepted result
     */
    @Nullable
    public final String applyInterceptors(String key) {
        if (interceptors == null) {
            return null;
        }

        if (canIntercept()) {
            // The first non-null result wins, so list order sets priority.
            for (Interceptor<String> interceptor : interceptors) {
                String result = interceptor.intercept(key);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }
}
