/*
 * Looks for an su executable to decide whether the device is rooted: hasSuBinary checks each fixed
 * directory in searchPaths, then each directory listed in the PATH environment variable, and
 * returns true at the first existing file.
 */
package com.naver.nelo.sdk.android.utils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class RootChecker {
    public static final String suCommand = "su";

    public static final String[] searchPaths = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
            "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};

    public final List<String> getPathEntries() throws Exception {
        // An unset PATH makes split throw, and hasSuBinary's catch then returns false even though
        // the fixed paths were already checked.
        String pathArray[] = System.getenv("PATH").split(":");
        return Arrays.asList(pathArray);
    }

    public final boolean fileExists(String filename) {
        try {
            File f = new File(filename);
            return f.exists();
        } catch (Exception e) {
            // A check that throws, such as a SecurityException from exists(), counts as not found.
            RuntimeUtils.getLogger().warn("RootChecker, An error occured while checking " + filename, e);
        }
        return false;
    }

    public boolean hasSuBinary() {
        try {

            for (String search : searchPaths) {
                // searchPaths entries end with a slash, so "su" is appended directly, while PATH
                // entries get a slash added below.
                if (fileExists(search + suCommand)) {
                    RuntimeUtils.getLogger().info(search + suCommand + " was found!");
                    return true;
                }
            }

            List<String> pathEntries = getPathEntries();
            if (pathEntries != null) {
                for (String pathEntry : pathEntries) {
                    if (fileExists(pathEntry + "/" + suCommand)) {
                        RuntimeUtils.getLogger().info(pathEntry + "/" + suCommand + " was found!");
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            RuntimeUtils.getLogger().warn("RootChecker,su find error occur : ", e);
        }

        return false;
    }
}
