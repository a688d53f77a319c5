// Stand-in for Chromium's org.chromium.ui.util.ColorUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.ui.util;

public class ColorUtils {
}
