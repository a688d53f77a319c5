/*
 * Checks at class load whether libcore.io.Memory and Robolectric can be loaded. isAndroidRuntime
 * is true only when the first loads and the second does not.
 */
package unnamed;

public abstract class TestEnvironment {
    public static final Class<?> memoryClass;
    public static final boolean isRobolectric;

    static {
        Class robolectric = null;
        Class memory = null;
        try {
            // Any failure to load, not just a missing class, is caught and leaves the value null.
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
        }

        memoryClass = memory;

        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
        }

        isRobolectric = robolectric != null;
    }

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !isRobolectric;
    }
}
