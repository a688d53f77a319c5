package org.chromium.chrome.browser.ntp;

import org.chromium.base.ResettersForTesting;
import org.chromium.base.UserData;
import org.chromium.chrome.browser.flags.ChromeFeatureList;
import org.chromium.chrome.browser.tab.Tab;

/**
 * Per-tab state that waits until both the tab and its {@link NewTabPageManager} are ready,
 * then notifies the manager once.
 */
public class NewTabPageCreationState implements UserData {
    /** When not null, returned for every tab. */
    public static NewTabPageCreationState current;

    /**
     * tabReady is cleared after each notification but managerReady is not. A later markTabReady
     * therefore notifies the same manager again.
     */
    public boolean tabReady;
    public boolean managerReady;
    public NewTabPageManager manager;

    public NewTabPageCreationState() {}

    /**
     * Return the corresponding {@link NewTabPageCreationState} linked to a given {@link Tab},
     * or null when the feature is disabled.
     */
    public static NewTabPageCreationState forTab(Tab tab) {
        // The feature check comes first, so even a state set through setCurrent is not returned
        // while the feature is off.
        if (!ChromeFeatureList.isEnabled("AndroidOmniboxFocusedNewTabPage")) {
            return null;
        }

        if (current != null) return current;

        // Created lazily and stored on the tab's user data, keyed by this class, so one tab always
        // gets the same instance.
        NewTabPageCreationState state = tab.getUserDataHost().getUserData(
                NewTabPageCreationState.class);
        if (state == null) {
            state = new NewTabPageCreationState();
            tab.getUserDataHost().setUserData(NewTabPageCreationState.class, state);
        }

        return state;
    }

    /**
     * Sets the state returned for every tab; it is cleared again after tests.
     * @param state The state to return.
     */
    public static void setCurrent(NewTabPageCreationState state) {
        current = state;
        // A resetter is registered on every call.
        ResettersForTesting.register(() -> current = null);
    }

    /**
     * Whichever of the two signals arrives second triggers the call. managerReady is only set
     * together with manager, so manager is non-null here.
     */
    public final void maybeNotifyManager() {
        if (tabReady && managerReady) {
            tabReady = false;
            manager.focusSearchBox(false, null);
        }
    }

    /** Signals that the tab for this creation is ready for the NewTabPage. */
    public void markTabReady() {
        tabReady = true;
        maybeNotifyManager();
    }

    /** Signals that the {@link NewTabPageManager} for this tab is ready. */
    public void attachManager(NewTabPageManager manager) {
        this.managerReady = true;
        this.manager = manager;
        maybeNotifyManager();
    }
}
