// Stand-in for Chromium's org.chromium.base.FileUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.base;

import java.io.File;
import java.util.List;
import java.util.function.Function;

public class FileUtils {
    /** The file name's extension: what follows its last dot, in lower case; "" when it has none. */
    public static String getExtension(String file) {
        int lastDot = file.lastIndexOf('.');
        if (lastDot <= file.lastIndexOf('/')) return "";
        return file.substring(lastDot + 1).toLowerCase(java.util.Locale.US);
    }

    /** A filter that lets every path be deleted (obfuscated name of DELETE_ALL). */
    public static final Function<String, Boolean> b = path -> true;

    /** Deletes each file (a folder with what it holds) whose path the filter allows. */
    public static void batchDeleteFiles(List<String> filePaths, Function<String, Boolean> canDelete) {
        for (String path : filePaths) {
            if (canDelete == null || canDelete.apply(path)) recursivelyDeleteFile(new File(path));
        }
    }

    private static boolean recursivelyDeleteFile(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) recursivelyDeleteFile(child);
        }
        return file.delete() || !file.exists();
    }
}
