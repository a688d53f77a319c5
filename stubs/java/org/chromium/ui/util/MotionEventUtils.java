// Stand-in for Chromium's org.chromium.ui.util.MotionEventUtils (UI code that can't be had here):
// only the members the project calls, under the names its callers use.
package org.chromium.ui.util;

import android.view.InputDevice;
import android.view.MotionEvent;

public class MotionEventUtils {
    /** Whether the event comes from a mouse (obfuscated name). */
    public static boolean e(MotionEvent event) {
        return event.isFromSource(InputDevice.SOURCE_MOUSE)
                || event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
    }

    /**
     * Whether no button is pressed in the state given (obfuscated name): a hover that ends with a
     * button down is the start of a click, not the pointer leaving.
     */
    public static boolean f(int buttons) {
        return buttons == 0;
    }
}
