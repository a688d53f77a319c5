/*
 * Returns three app directory paths in fixed slots: index 0 a private directory obtained via
 * getDir, index 1 the "textures" directory, index 2 the cache directory. The directory at index 0
 * is restricted to its owner before being returned.
 */
package unnamed;

import android.content.Context;
import android.system.Os;
import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;

import org.chromium.base.PathUtils;

public final class StoragePathsCallable implements Callable {
    public final Object call() {
        String[] paths = new String[3];
        Context context = AppContextHolder.context;
        File dir = context.getDir(PathUtils.c, 0);
        File dir2 = context.getDir("textures", 0);
        File cacheDir = context.getCacheDir();
        // Index 2 stays null when getCacheDir returns null.
        if (cacheDir != null) {
            paths[2] = cacheDir.getPath();
        }
        String path = dir.getPath();
        paths[0] = path;
        try {
            // 448 == 0700: owner-only access
            Os.chmod(path, 448);
        } catch (Exception e) {
            Log.e("cr_PathUtils", "Failed to set permissions for path \"" + path + "\"");
        }
        paths[1] = dir2.getPath();
        return paths;
    }
}
