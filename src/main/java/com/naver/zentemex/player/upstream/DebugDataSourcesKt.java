/*
 * Wraps a factory in a DebugDataSource whose DataSourceObserver is set up from a tag, a limit and
 * three extension filters. The $default method fills in a tag, a limit and a media extension list.
 */
package com.naver.zentemex.player.upstream;

import com.naver.exoplayer.upstream.DebugDataSource;
import androidx.media3.datasource.DataSource;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DebugDataSourcesKt {

    @NotNull
    public static final DataSource.Factory createDebugFactory(@NotNull DataSource.Factory factory, @NotNull String tag, int limit, @NotNull List<String> includeExtensions, @NotNull List<String> excludeExtensions, @NotNull List<String> binaryExtensions) {
        // The three extension lists are converted to sets, so duplicates are dropped. The
        // observer's third argument is always 0L.
        return new DebugDataSource.Factory(factory, new DataSourceObserver(tag, limit, 0L, CollectionsKt.toSet((Iterable) includeExtensions), CollectionsKt.toSet((Iterable) excludeExtensions), CollectionsKt.toSet((Iterable) binaryExtensions)));
    }

    public static DataSource.Factory createDebugFactory$default(DataSource.Factory factory, String str, int i, List list, List list2, List list3, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = "@http";
        }

        String strE = str;
        // Defaults are a limit of 30, nine media extensions for inclusion, and empty exclude and
        // binary lists.
        int i3 = (i2 & 2) != 0 ? 30 : i;
        List listQ = (i2 & 4) != 0 ? CollectionsKt.listOf(new String[]{"m3u8", "ts", "mpd", "mp4", "m4v", "m4a", "mp3", "aac", "key"}) : list;
        List listJ = (i2 & 8) != 0 ? CollectionsKt.emptyList() : list2;
        List listJ2 = (i2 & 16) != 0 ? CollectionsKt.emptyList() : list3;
        return createDebugFactory(factory, strE, i3, listQ, listJ, listJ2);
    }
}
