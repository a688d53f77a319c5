package com.naver.exoplayer.cache;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.ContentMetadataMutations;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cached media stamped by the expiring sink is read back until a newer expiration time drops it. */
@RunWith(RobolectricTestRunner.class)
public class ExpiringCacheTest {
    private static final DataSpec SPEC = new DataSpec.Builder().setUri(Uri.parse("http://127.0.0.1/media/seg1.ts")).setKey("seg1").build();
    private SimpleCache cache;

    @Before
    public void setUp() throws Exception {
        File dir = Files.createTempDirectory("expiring-cache").toFile();
        cache = new SimpleCache(dir, new NoOpCacheEvictor(), new StandaloneDatabaseProvider(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        cache.release();
    }

    private String read(long expirationTime) throws Exception {
        ExpiringCacheDataSource source = new ExpiringCacheDataSource(cache,
                new CacheDataSource(cache, new ByteArrayDataSource("from network".getBytes(StandardCharsets.UTF_8))),
                CacheKeyFactory.DEFAULT, expirationTime);
        try {
            source.open(SPEC);
            return new String(DataSourceUtil.readToEnd(source), StandardCharsets.UTF_8);
        } finally {
            source.close();
        }
    }

    @Test
    public void expiredEntriesAreDroppedBeforeReading() throws Exception {
        ExpiringCacheDataSink sink = new ExpiringCacheDataSink(cache, new CacheDataSink(cache, C.LENGTH_UNSET),
                CacheKeyFactory.DEFAULT, 100L);
        // The sink writes under the span lock a CacheDataSource or CacheWriter holds.
        CacheSpan hole = cache.startReadWrite("seg1", 0, C.LENGTH_UNSET);
        sink.open(SPEC);
        byte[] cached = "from cache".getBytes(StandardCharsets.UTF_8);
        sink.write(cached, 0, cached.length);
        sink.close();
        cache.releaseHoleSpan(hole);
        cache.applyContentMetadataMutations("seg1",
                ContentMetadataMutations.setContentLength(new ContentMetadataMutations(), cached.length));

        assertEquals("from cache", read(100L));
        // An entry stamped before the reader's expiration time is removed and fetched again.
        assertEquals("from network", read(200L));
    }
}
