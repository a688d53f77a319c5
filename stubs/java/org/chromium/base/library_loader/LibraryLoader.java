// Stand-in for Chromium's org.chromium.base.library_loader.LibraryLoader: the engine's native
// library does not exist here, so "loading" it only records that the browser's start-up has run.
package org.chromium.base.library_loader;

public class LibraryLoader {
    private static final LibraryLoader sInstance = new LibraryLoader();
    private volatile boolean mInitialized;

    public static LibraryLoader getInstance() {
        return sInstance;
    }

    public void preloadNow() {}

    public void ensureInitialized() {
        if (mInitialized) return;
        mInitialized = true;
        // The engine's services that its start makes: its exam mode.
        org.jni_zero.GEN_JNI.createExamModeManager();
    }

    public boolean isInitialized() {
        return mInitialized;
    }
}
