package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;

import org.chromium.base.ContextUtils;

/**
 * Whether the device drives more than one display, and whether the app now runs in a desktop-like
 * multi-display mode (a dock's desk UI mode). multiDisplaySupported is the platform's support.
 */
public class DeviceCapabilities {
    public static boolean multiDisplaySupported = true;

    public boolean hasMultiDisplay() {
        DisplayManager displayManager = (DisplayManager) ContextUtils.getApplicationContext()
                .getSystemService(Context.DISPLAY_SERVICE);
        return displayManager != null && displayManager.getDisplays().length > 1;
    }

    public boolean isInMultiDisplayMode() {
        int uiMode = ContextUtils.getApplicationContext().getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_DESK;
    }
}
