// Stand-in for Chromium's org.chromium.components.browser_ui.widget.RoundedCornerOutlineProvider (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.browser_ui.widget;

public class RoundedCornerOutlineProvider {
}
