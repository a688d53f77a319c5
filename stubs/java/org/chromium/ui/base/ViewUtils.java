// Stand-in for Chromium's org.chromium.ui.base.ViewUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.ui.base;

public class ViewUtils {
}
