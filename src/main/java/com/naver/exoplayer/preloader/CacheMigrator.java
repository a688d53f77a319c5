/*
 * Wipes the cache directory when the stored cache version is older than CURRENT_VERSION and then
 * stores CURRENT_VERSION, so later calls find nothing to migrate.
 */
package com.naver.exoplayer.preloader;

import com.naver.zentemex.player.ZenteMex;

import java.io.File;

import kotlin.io.FilesKt;

import org.jetbrains.annotations.NotNull;

public final class CacheMigrator {
    public static final int CURRENT_VERSION = 1;
    @NotNull
    public static final CacheMigrator INSTANCE = new CacheMigrator();

    public final void migrate(@NotNull final File dir) {
        ZenteMex.Companion companion = ZenteMex.Companion;
        int version = companion.getInstance().getPreferences().getCacheVersion();
        if (version < CURRENT_VERSION) {
            deleteCacheFiles(version, dir);
            // Stored whatever the deletion achieved, so the wipe runs at most once per stored
            // version.
            companion.getInstance().getPreferences().setCacheVersion(CURRENT_VERSION);
        }
    }

    // only version 0 has a migration step; any other version is left as it is
    public final void deleteCacheFiles(int version, File dir) {
        for (; version != CURRENT_VERSION; ) {
            switch (version) {
                case 0:
                    FilesKt.deleteRecursively(dir);
                    // Version 0 jumps straight to CURRENT_VERSION, so the loop ends after one wipe
                    // of the whole directory, dir itself included.
                    version = CURRENT_VERSION;
                    break;
                default:
                    return;
            }
        }
    }
}
