// Stand-in for Chromium's org.chromium.components.browser_ui.bottomsheet.BottomSheetControllerProvider
// (browser engine/UI code that can't be had here): the bottom sheet each window shows its sheets in.
package org.chromium.components.browser_ui.bottomsheet;

import org.chromium.ui.base.WindowAndroid;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetControllerProvider {
    private static final Map<WindowAndroid, BottomSheetController> sControllers = new WeakHashMap<>();

    /** The window's sheets show in controller from now on. */
    public static void attach(WindowAndroid window, BottomSheetController controller) {
        sControllers.put(window, controller);
    }

    /** The window's bottom sheet, or null before one is attached. */
    public static BottomSheetController from(WindowAndroid window) {
        return sControllers.get(window);
    }
}
