// Stand-in for Chromium's org.chromium.ui.display.DisplayAndroidManager: only the member the project
// calls, the display a context shows on.
package org.chromium.ui.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public class DisplayAndroidManager {
    /** The display of a window context, else the device's default display. */
    public static Display getDefaultDisplayForContext(Context context) {
        try {
            Display display = context.getDisplay();
            if (display != null) return display;
        } catch (UnsupportedOperationException e) {
            // A context not tied to a display (the application) has none of its own.
        }
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return manager.getDisplay(Display.DEFAULT_DISPLAY);
    }
}
