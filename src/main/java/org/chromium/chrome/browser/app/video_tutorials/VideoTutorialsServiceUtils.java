package org.chromium.chrome.browser.app.video_tutorials;

import org.chromium.base.annotations.CalledByNative;
import org.chromium.chrome.browser.AppHooks;

/**
 * Public access points for video tutorial service supporting methods over JNI.
 */
public class VideoTutorialsServiceUtils {
    /**
     * Looked up by name from native code, so renaming or changing the signature breaks that
     * binding.
     */
    @CalledByNative
    public static String getDefaultServerUrl() {
        return AppHooks.get().getDefaultVideoTutorialServerUrl();
    }
}
