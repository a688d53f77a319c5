package com.naver.zentemex.media3.datasource.cronet;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

import java.util.Map;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/**
 * Stand-in for the player's Media3 Cronet data source (media3-datasource-cronet). Cronet is not held
 * and CronetUtil builds no engine, so a factory is never made over one; the called members only.
 */
public final class CronetDataSource {
    private CronetDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {
        private final CronetEngine cronetEngine;

        public Factory(CronetEngine cronetEngine, Executor executor) {
            this.cronetEngine = cronetEngine;
        }

        public Factory setConnectionTimeoutMs(int connectTimeoutMs) {
            return this;
        }

        public Factory setReadTimeoutMs(int readTimeoutMs) {
            return this;
        }

        public Factory setResetTimeoutOnRedirects(boolean resetTimeoutOnRedirects) {
            return this;
        }

        public Factory setUserAgent(String userAgent) {
            return this;
        }

        public Factory setTransferListener(TransferListener transferListener) {
            return this;
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            return this;
        }

        @Override
        public HttpDataSource createDataSource() {
            throw new IllegalStateException("Cronet is not held: no engine " + cronetEngine);
        }
    }
}
