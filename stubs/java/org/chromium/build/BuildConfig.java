// Stand-in for Chromium's generated org.chromium.build.BuildConfig: the build flags its callers read.
package org.chromium.build;

public class BuildConfig {
    public static final boolean IS_FOR_TEST = false;
}
