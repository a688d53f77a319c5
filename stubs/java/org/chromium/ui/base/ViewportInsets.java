// Stand-in for Chromium's org.chromium.ui.base.ViewportInsets: how much of the viewport's height
// is covered, in pixels. Only the members the project calls.
package org.chromium.ui.base;

public class ViewportInsets {
    /** The height covered at the bottom of the visible viewport. */
    public int viewVisibleHeightInset;
}
