/*
 * Provides the player's single encrypted on-disk media cache, the factories that read and write
 * it, and file locations for offline media, audio, covers and subtitles. getCache builds one
 * SimpleCache on first use under the "default" folder and creates the shared database provider
 * first. createCacheDataSourceFactory connects that cache to AES-decrypting reads, AES-encrypting
 * writes and graph-node-based cache keys. Every location sits under "zentemex_offline" in the
 * app's external files directory, or in internal files when there is no external directory, and
 * the getters create any missing folders.
 */
package com.naver.exoplayer.cache;

import android.content.Context;
import android.net.Uri;

import com.naver.exoplayer.preloader.CacheKeys;
import com.naver.zentemex.ProtectionSystem;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.AesCipherDataSink;
import androidx.media3.datasource.AesCipherDataSource;
import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.security.MD5UtilsKt;

import java.io.File;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Caches {
    public static final int BUFFER_SIZE = 10240;
    @NotNull
    public static final String ROOT_DIR_NAME = "zentemex_offline";
    @NotNull
    public static final String defaultCacheDirName = "default";
    @NotNull
    public static final String audioDirName = "audio";
    @NotNull
    public static final String ncgDirName = "ncg";
    @NotNull
    public static final String shlsDirName = "shls";
    @NotNull
    public static final String coverDirName = "cover";
    @NotNull
    public static final String subtitlesDirName = "subtitles";
    @NotNull
    public static final String ncgSystemName = "ncg";
    @NotNull
    public static final String zipExtension = "zip";
    /**
     * Written once under databaseLock and read without it. volatile makes the published instance
     * visible to other threads.
     */
    @Nullable
    public static volatile DatabaseProvider databaseProvider;
    @Nullable
    public static volatile Cache cache;
    @NotNull
    public static final Object databaseLock;
    @NotNull
    public static final Object cacheLock;

    public static final String describeFlags(DataSpec dataSpec) {
        return formatFlags(dataSpec);
    }

    @NotNull
    public static final CacheKeyFactory createCacheKeyFactory(@NotNull String graphNode, boolean useMcd) {
        // The returned factory builds each key from the DataSpec, the graph node and the useMcd
        // flag through CacheKeys.
        return dataSpec -> Caches.cacheKeyOf(graphNode, useMcd, dataSpec);
    }

    public static final String cacheKeyOf(String graphNode, boolean useMcd, DataSpec dataSpec) {
        CacheKeys localCacheKeys = CacheKeys.INSTANCE;
        return localCacheKeys.cacheKey(dataSpec, graphNode, useMcd);
    }

    @NotNull
    public static final DataSource.Factory createDataSourceFactory() {
        return Caches::createDataSource;
    }

    public static final DataSource createDataSource() {
        FileDataSource fileDataSource = new FileDataSource();
        // Reads local files through AES decryption with the configured cache key. That key must
        // match the one createDataSink encrypts with, or cached bytes will not decode.
        return new DebugDataSource(new AesCipherDataSource(ZenteMex.Companion.getConfig().getCacheEncryption().getSecretKey(), fileDataSource));
    }

    @NotNull
    public static final DataSink.Factory createDataSinkFactory(@NotNull Cache cache2, long maxCacheFileSize) {
        return () -> Caches.createDataSink(cache2, maxCacheFileSize);
    }

    /**
     * Bit 2 of the mask selects the default size of 5242880 bytes, which is 5 × 1024 × 1024. The
     * last argument is not read.
     */
    public static DataSink.Factory createDataSinkFactoryWithDefaults(Cache cache2, long maxCacheFileSize, int i, Object object) {
        if ((i & 2) != 0) {
            maxCacheFileSize = 5242880L;
        }
        return Caches.createDataSinkFactory(cache2, maxCacheFileSize);
    }

    public static final DataSink createDataSink(Cache cache2, long maxCacheFileSize) {
        DataSink createDataSink = new CacheDataSink(cache2, maxCacheFileSize);
        byte[] secretKey = ZenteMex.Companion.getConfig().getCacheEncryption().getSecretKey();
        // AesCipherDataSink encrypts through this 10240-byte scratch buffer, and each sink gets
        // its own buffer.
        byte[] buffer = new byte[BUFFER_SIZE];
        return new DebugDataSink(new AesCipherDataSink(secretKey, createDataSink, buffer));
    }

    @NotNull
    public static final CacheDataSource.Factory createCacheDataSourceFactory(@NotNull String graphNode, @Nullable DataSource.Factory upstreamFactory, boolean useMcd) {
        CacheDataSource.Factory localFactory = new CacheDataSource.Factory();
        CacheDataSource.Factory factory = localFactory;
        Context context = ZenteMex.Companion.getConfig().getApplication();
        Cache cache2 = Caches.getCache(context);
        factory.setCache(cache2);
        factory.setCacheReadDataSourceFactory(Caches.createDataSourceFactory());
        // -1 is C.LENGTH_UNSET, which tells CacheDataSink not to split cached data into fragments.
        factory.setCacheWriteDataSinkFactory(Caches.createDataSinkFactory(cache2, -1L));
        factory.setCacheKeyFactory(Caches.createCacheKeyFactory(graphNode, useMcd));
        factory.setUpstreamDataSourceFactory(upstreamFactory);
        return localFactory;
    }

    @NotNull
    public static final DataSink.Factory createExpiringDataSinkFactory(@NotNull Cache cache2, @NotNull CacheKeyFactory cacheKeyFactory, long expirationDuration, long maxCacheFileSize) {
        return () -> Caches.createExpiringDataSink(cache2, maxCacheFileSize, cacheKeyFactory, expirationDuration);
    }

    public static DataSink.Factory createExpiringDataSinkFactoryWithDefaults(Cache cache2, CacheKeyFactory cacheKeyFactory, long expirationDuration, long maxCacheFileSize, int i, Object object) {
        // Here bit 0x8, for the fourth parameter, selects the default 5242880-byte size.
        if ((i & 0x8) != 0) {
            maxCacheFileSize = 5242880L;
        }
        return Caches.createExpiringDataSinkFactory(cache2, cacheKeyFactory, expirationDuration, maxCacheFileSize);
    }

    public static final DataSink createExpiringDataSink(Cache cache2, long maxCacheFileSize, CacheKeyFactory cacheKeyFactory, long expirationDuration) {
        // The expiring sink gets the key factory and expiration time along with the cache and the
        // plain CacheDataSink it wraps. Encryption is layered outside it, as in createDataSink.
        DataSink createDataSink = new ExpiringCacheDataSink(cache2, new CacheDataSink(cache2, maxCacheFileSize), cacheKeyFactory, expirationDuration);
        byte[] secretKey = ZenteMex.Companion.getConfig().getCacheEncryption().getSecretKey();
        byte[] buffer = new byte[BUFFER_SIZE];
        return new DebugDataSink(new AesCipherDataSink(secretKey, createDataSink, buffer));
    }

    @NotNull
    public static final File getAudioFile(@NotNull Context context, @NotNull String url) {
        File externalDir = context.getExternalFilesDir(null);
        File rootDir = new File(externalDir == null ? context.getFilesDir() : externalDir, ROOT_DIR_NAME);
        rootDir.mkdirs();
        File dir = new File(rootDir, audioDirName);
        dir.mkdirs();
        // The file is named by the UUID derived from the URL, so the same URL always maps to the
        // same audio file.
        return new File(dir, String.valueOf(MD5UtilsKt.uuidFromName(url)));
    }

    @NotNull
    public static final File getCoverDir(@NotNull Context context) {
        File externalDir = context.getExternalFilesDir(null);
        File rootDir = new File(externalDir == null ? context.getFilesDir() : externalDir, ROOT_DIR_NAME);
        rootDir.mkdirs();
        File coverDir = new File(rootDir, coverDirName);
        coverDir.mkdirs();
        return coverDir;
    }

    @NotNull
    public static final File getCoverFile(@NotNull Context context, @NotNull String url) {
        File coverDir = Caches.getCoverDir(context);
        return new File(coverDir, MD5UtilsKt.uuidFromName(url).toString());
    }

    @NotNull
    public static final File getOfflineFile(@NotNull Context context, @NotNull ProtectionSystem system, @NotNull String url) {
        Pair pair;
        File externalDir = context.getExternalFilesDir(null);
        File rootDir = new File(externalDir == null ? context.getFilesDir() : externalDir, ROOT_DIR_NAME);
        rootDir.mkdirs();
        // NCG files go to the "ncg" folder with ".ncg", and SECURE_VOD files go to "shls" with
        // ".zip". Any other system gets a file named by the URL's UUID directly in the root, with
        // no subfolder and no extension. For example, SECURE_VOD with a URL whose UUID is u gives
        // root/shls/u.zip.
        switch (system) {
            case NCG: {
                File dir = new File(rootDir, ncgDirName);
                String extension = ncgSystemName;
                pair = TuplesKt.to(dir, extension);
                break;
            }
            case SECURE_VOD: {
                File dir = new File(rootDir, shlsDirName);
                String extension = zipExtension;
                pair = TuplesKt.to(dir, extension);
                break;
            }
            default: {
                return new File(rootDir, MD5UtilsKt.uuidFromName(url).toString());
            }
        }
        File dir = (File) pair.getFirst();
        String extension = (String) pair.getSecond();
        dir.mkdirs();
        return new File(dir, MD5UtilsKt.uuidFromName(url) + "." + extension);
    }

    // DataSpec flags 의 하위 4비트를 "0b0000" 형태로 표시
    public static final String formatFlags(DataSpec dataSpec) {
        // Only the low four bits are shown. Flags 5 give "101", padded to "0b0101", and flags 0x15
        // also give "0b0101".
        int flags = dataSpec.flags & 0xF;
        CharsKt.checkRadix(2);
        return "0b" + StringsKt.padStart(Integer.toString(flags, 2), 4, '0');
    }

    @NotNull
    public static final File getSubtitleDir(@NotNull Context context, @NotNull String url) {
        File subtitlesRootDir = Caches.getSubtitlesRootDir(context);
        // Each media URL gets its own subtitle folder named by its UUID. getSubtitleFile names
        // each subtitle in it by the UUID of the subtitle URI, so one URL's subtitles stay
        // together.
        File baseDir = new File(subtitlesRootDir, MD5UtilsKt.uuidFromName(url).toString());
        baseDir.mkdirs();
        return baseDir;
    }

    @NotNull
    public static final File getSubtitleFile(@NotNull Context context, @NotNull String url, @NotNull Uri uri) {
        File subtitlesMainDir = Caches.getSubtitleDir(context, url);
        return new File(subtitlesMainDir, MD5UtilsKt.uuidFromName(uri.toString()).toString());
    }

    @NotNull
    public static final File getSubtitlesRootDir(@NotNull Context context) {
        File externalDir = context.getExternalFilesDir(null);
        File rootDir = new File(externalDir == null ? context.getFilesDir() : externalDir, ROOT_DIR_NAME);
        rootDir.mkdirs();
        File subtitlesMain = new File(rootDir, subtitlesDirName);
        subtitlesMain.mkdirs();
        return subtitlesMain;
    }

    @NotNull
    public static final DatabaseProvider getDatabaseProvider(@NotNull Context context) {
        DatabaseProvider current = Caches.databaseProvider;
        // Double-checked locking: the volatile field is read once without the lock, then checked
        // again under databaseLock. This way only one StandaloneDatabaseProvider is created even
        // when several threads arrive together, and it uses the first caller's context.
        if (current == null) {
            DatabaseProvider created;
            synchronized (databaseLock) {
                created = Caches.databaseProvider;
                if (created == null) {
                    created = new StandaloneDatabaseProvider(context);
                    Caches.databaseProvider = created;
                }
            }
            return created;
        }
        return current;
    }

    @NotNull
    public static final Cache getCache(@NotNull Context context) {
        Cache current = Caches.cache;
        if (current == null) {
            Cache created;
            synchronized (cacheLock) {
                File externalDir = context.getExternalFilesDir(null);
                File rootDir = new File(externalDir == null ? context.getFilesDir() : externalDir, ROOT_DIR_NAME);
                created = Caches.cache;
                if (created == null) {
                    // SimpleCache allows one instance per folder, so the same check under a lock
                    // keeps a single instance. With NoOpCacheEvictor nothing is evicted by size,
                    // and entries leave only when removed. The database provider is fetched while
                    // cacheLock is held, so databaseLock is taken inside it.
                    created = new SimpleCache(new File(rootDir, defaultCacheDirName), new NoOpCacheEvictor(), Caches.getDatabaseProvider(context));
                    Caches.cache = created;
                }
            }
            return created;
        }
        return current;
    }

    static {
        databaseLock = new Object();
        cacheLock = new Object();
    }
}
