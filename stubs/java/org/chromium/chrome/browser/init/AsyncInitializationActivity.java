// Stand-in for Chromium's org.chromium.chrome.browser.init.AsyncInitializationActivity, the base of
// the browser's activities that waits for the engine's start-up: here the engine's start-up
// (LibraryLoader) runs at once in onCreate, and the activity holds its window's WindowAndroid.
package org.chromium.chrome.browser.init;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.ui.base.WindowAndroid;

public abstract class AsyncInitializationActivity extends AppCompatActivity {
    private WindowAndroid mWindowAndroid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!LibraryLoader.getInstance().isInitialized()) {
            LibraryLoader.getInstance().ensureInitialized();
            ProfileManager.onProfileAdded();
        }
        mWindowAndroid = new WindowAndroid(this);
    }

    public WindowAndroid getWindowAndroid() {
        return mWindowAndroid;
    }

    /** Obfuscated name its callers use for getWindowAndroid(). */
    public WindowAndroid N4() {
        return getWindowAndroid();
    }
}
