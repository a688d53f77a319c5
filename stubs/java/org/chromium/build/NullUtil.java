// Stand-in for Chromium's org.chromium.build.NullUtil: null-checker hints, which do nothing at run
// time.
package org.chromium.build;

public class NullUtil {
    /** Tells the null checker that the value is not null; returns it as it is. */
    public static <T> T assumeNonNull(T object) {
        return object;
    }
}
