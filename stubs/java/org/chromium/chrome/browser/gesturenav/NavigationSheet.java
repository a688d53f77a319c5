// Stand-in for Chromium's org.chromium.chrome.browser.gesturenav.NavigationSheet (the back-swipe history sheet): only the members the project calls.
package org.chromium.chrome.browser.gesturenav;

import org.chromium.content_public.browser.NavigationHistory;

public interface NavigationSheet {
    /** Hands the sheet the history it lists and navigates to a picked entry. */
    interface Delegate {
        /** The back (or forward) history; the flag says whether it is an incognito profile's. */
        NavigationHistory a(boolean forward, boolean isOffTheRecord);

        /** Navigates to an entry by its index in the history. */
        default void b(int index) {}
    }

    /** Sets the delegate (obfuscated name). */
    void h(Delegate delegate);

    /** Shows the sheet at once; false when there is nothing to list (obfuscated name). */
    boolean j(boolean forward, boolean animate);

    /** Starts showing the sheet as a swipe begins (obfuscated name). */
    void i(boolean forward, boolean isSelection);

    /** A swipe's progress (obfuscated name). */
    void c(float progress, float distance, boolean direction);

    boolean isHidden();

    /** Whether the sheet is expanded (obfuscated name). */
    boolean a();

    void close(boolean animate);

    void release();
}
