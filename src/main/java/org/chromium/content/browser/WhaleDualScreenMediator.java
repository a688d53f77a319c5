package org.chromium.content.browser;

import android.content.Context;

/**
 * The dual-screen state the content layer asks about: the app's dual-screen mediator answers.
 */
public interface WhaleDualScreenMediator {
    /** Whether the context is the dual tab's activity. */
    boolean isDualTab(Context context);

    /** Whether the dual tab is linked to the main tab. */
    boolean isDualTabLinkingActive();

    /** Whether the device supports dual screen and both displays are on. */
    boolean isDualScreenAvailable();

    /** Whether the dual tab's activity is running. */
    boolean isDualTabRunning(Context context);
}
