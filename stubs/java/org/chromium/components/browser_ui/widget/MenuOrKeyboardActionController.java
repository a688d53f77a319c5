// Stand-in for Chromium's org.chromium.components.browser_ui.widget.MenuOrKeyboardActionController (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.browser_ui.widget;

public class MenuOrKeyboardActionController {
}
