/*
 * Downloads a secure HLS item to one local file by wrapping a FileDownloader. The constructor
 * splits the item's URI with parseSecureHlsUri: the first part is the address to fetch and the
 * second is a license string. The download meta fills in the output file and the license when they
 * are missing. After that, download, cancel and remove are each forwarded to the wrapped
 * downloader unchanged.
 */
package com.naver.zentemex.offline.downloader;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.naver.exoplayer.cache.Caches;
import com.naver.zentemex.ProtectionSystem;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.offline.Downloader;
import com.naver.zentemex.offline.DownloadMeta;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.security.SecureHlsKt;
import com.naver.zentemex.player.upstream.HttpDataSourceKt;
import com.naver.zentemex.utils.Extensions;

import java.io.File;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class SecureHlsDownloader implements Downloader {

    public final FileDownloader downloader;

    public SecureHlsDownloader(@NotNull MediaItem media, @NotNull DownloadMeta meta) {
        MediaItem.LocalConfiguration localConfiguration = media.localConfiguration;
        // Stays Uri.EMPTY when there is no local configuration, no URI, or no first part in the
        // parsed result.
        Uri dashUri = Uri.EMPTY;
        if (localConfiguration != null) {
            Uri uri = localConfiguration.uri;
            if (uri != null) {
                String result = SecureHlsKt.parseSecureHlsUri(uri).getFirst();
                if (result != null) {
                    dashUri = Extensions.parseUri(result);
                }
            }
        }

        // A file set in the meta wins; otherwise the path is derived from the configured
        // application, the SECURE_VOD protection system and the media id.
        File outFile = meta.getFile();
        if (outFile == null) {
            outFile = Caches.getOfflineFile(
                    ZenteMex.Companion.getConfig().getApplication(),
                    ProtectionSystem.SECURE_VOD,
                    media.mediaId);
        }

        String licenseInNative = null;
        if (localConfiguration != null) {
            Uri hlsUri = localConfiguration.uri;
            if (hlsUri != null) {
                licenseInNative = SecureHlsKt.parseSecureHlsUri(hlsUri).getSecond();
            }
        }
        // The license parsed from the URI takes priority; the meta's md5 is used only when the URI
        // gives none.
        if (licenseInNative == null) {
            licenseInNative = meta.getMd5();
        }

        // The wrapped downloader gets the resolved address, file and license, a data source
        // factory from createDataSourceFactoryWithDefaults, and an empty map.
        downloader = new FileDownloader(dashUri, outFile, licenseInNative,
                HttpDataSourceKt.createDataSourceFactoryWithDefaults(null, null, null, 0, 0, false, 63, null), MapsKt.emptyMap());
    }

    @Override
    public void download(@Nullable ProgressListener listener) {
        downloader.download(listener);
    }

    @Override
    public void cancel() {
        downloader.cancel();
    }

    @Override
    public void remove() {
        downloader.remove();
    }
}
