/*
 * Forwards every DataSource call to one upstream source, so subclasses override only the calls
 * they change and reach upstream through super. Factory creates the upstream source from another
 * factory and passes it to wrapSource. ConcatenatedFactory creates one source per factory and
 * passes the list to createConcatenatedSource.
 */
package com.naver.exoplayer.upstream;

import android.net.Uri;

import androidx.annotation.Nullable;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Wrapper {@link DataSource}.
 */
public class DataSourceWrapper implements DataSource {

    public final DataSource upstream;

    public DataSourceWrapper(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // Listeners are registered on upstream itself, so the transfer events they get come from
        // upstream's own transfers.
        this.upstream.addTransferListener(transferListener);
    }

    @Nullable
    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return upstream.read(buffer, offset, readLength);
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }

    public abstract static class Factory implements DataSource.Factory {

        public final DataSource.Factory upstreamFactory;

        public Factory(DataSource.Factory factory) {
            this.upstreamFactory = factory;
        }

        @Override
        public final DataSource createDataSource() {
            // A null upstream factory, or one that returns null, makes this return null without
            // calling wrapSource.
            DataSource upstream = this.upstreamFactory != null ? this.upstreamFactory.createDataSource() : null;
            if (upstream != null) {
                return wrapSource(upstream);
            } else {
                return null;
            }

        }

        /**
         * Only ever called with a non-null upstream source; returns the source that wraps it.
         */
        public abstract DataSource wrapSource(DataSource dataSource);

    }

    public abstract static class ConcatenatedFactory implements DataSource.Factory {

        public final List<DataSource.Factory> factories;

        public ConcatenatedFactory(List<DataSource.Factory> factories) {
            this.factories = factories;
        }

        @Override
        public final DataSource createDataSource() {
            // A null list gives null, not an empty concatenation.
            if (factories == null) {
                return null;
            }

            List<DataSource> sources = new ArrayList<>();
            for (DataSource.Factory factory : factories) {
                // Sources keep the list order, and an entry is added even when a factory returns
                // null.
                sources.add(factory.createDataSource());
            }
            return createConcatenatedSource(sources);
        }

        /**
         * Receives one entry per factory, in the same order as the factories.
         */
        public abstract DataSource createConcatenatedSource(@NotNull List<DataSource> sources);

    }


}
