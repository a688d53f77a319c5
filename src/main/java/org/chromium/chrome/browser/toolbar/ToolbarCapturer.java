package org.chromium.chrome.browser.toolbar;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Hands the tab overview's animations pictures of the browser's toolbars, so that a tab card
 * shows the toolbars while it grows into the tab or shrinks from it. Written from its callers
 * (the overview and its two animators), which take none when the host has no capturer.
 */
public interface ToolbarCapturer {
    /** Whether the address bar sits in the bottom toolbar (one-line toolbar): no top toolbar shows. */
    boolean isToolbarAtBottom();

    /** A picture of the top toolbar, or null. */
    @Nullable
    Bitmap captureTopToolbar();

    /** A picture of the bottom toolbar, or null. */
    @Nullable
    Bitmap captureBottomToolbar();
}
