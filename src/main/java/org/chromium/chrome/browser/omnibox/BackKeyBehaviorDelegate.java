package org.chromium.chrome.browser.omnibox;

import org.chromium.build.annotations.NullMarked;

/** Interface for determining whether to handle back key events. */
@NullMarked
public interface BackKeyBehaviorDelegate {
    /**
     * Whether back key events should be handled.
     *
     * @return True if back key events should be handled.
     */
    default boolean shouldHandleBackKey() {
        // By default back key events are not handled; implementers override this to take them.
        return false;
    }
}
