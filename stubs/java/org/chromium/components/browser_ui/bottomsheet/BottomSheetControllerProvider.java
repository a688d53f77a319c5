// Stand-in for Chromium's org.chromium.components.browser_ui.bottomsheet.BottomSheetControllerProvider (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.browser_ui.bottomsheet;

public class BottomSheetControllerProvider {
}
