/*
 * Counts new tab pages opened in non-incognito tabs by observing the tab model selector. For three
 * launch types it also marks the tab's NewTabPageCreationState as ready, so that state can notify
 * its manager once both sides are ready. startRecording registers the observer; stopRecording
 * removes it only if it was started.
 */
package org.chromium.chrome.browser.ntp;

import org.chromium.base.metrics.RecordHistogram;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorObserver;
import org.chromium.components.embedder_support.util.UrlUtilities;

/**
 * Records new tab pages opened in new tabs by observing the {@link TabModelSelector}.
 */
public class NewTabPageCreationTracker {
    public static class TabCreationRecorder implements TabModelSelectorObserver {
        @Override
        public void onNewTabCreated(Tab tab, int creationState) {
            // Incognito tabs and tabs whose URL is not a new tab page are skipped entirely: they
            // are neither recorded nor marked ready.
            if (tab.isIncognito() || !UrlUtilities.isNtpUrl(tab.getUrl())) {
                return;
            }

            // The launch type is recorded as an enumerated sample, with 31 passed to the histogram
            // as its boundary.
            RecordHistogram.recordEnumeratedHistogram("NewTabPage.OpenedInNewTab", tab.getLaunchType(),
                    31);
            if (tab.getLaunchType() == 2
                    || tab.getLaunchType() == 13
                    || tab.getLaunchType() == 19) {
                // forTab returns null while its feature flag is off; in that case the tab is still
                // recorded but not marked ready.
                NewTabPageCreationState state = NewTabPageCreationState.forTab(tab);
                if (state != null) {
                    state.markTabReady();
                }
            }
        }
    }

    public final TabModelSelector tabModelSelector;
    public TabCreationRecorder recorder;

    public NewTabPageCreationTracker(TabModelSelector tabModelSelector) {
        this.tabModelSelector = tabModelSelector;
    }

    /** Stops the recording of the NTP creation occurrences. */
    public void stopRecording() {
        // Does nothing if startRecording was never called.
        if (recorder != null) tabModelSelector.removeObserver(recorder);
    }

    /** Starts the recording of the NTP creation occurrences. */
    public void startRecording() {
        recorder = new TabCreationRecorder();
        tabModelSelector.addObserver(recorder);
    }
}
