// Stand-in for Chromium's org.chromium.chrome.browser.dom_distiller.ReaderModeManager (the engine's
// reader mode; its distiller runs in the renderer, which does not run here): it follows the
// activity's tab, tells the listener whether the page can be shown in reader mode (any web page
// here), and shows a page in reader mode by loading its distiller URL in the tab.
package org.chromium.chrome.browser.dom_distiller;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.dom_distiller.core.DomDistillerUrlUtils;
import org.chromium.url.GURL;

public class ReaderModeManager extends ActivityTabProvider.ActivityTabTabObserver {
    /** Hears reader mode's status change (0: on), under its callers' obfuscated name. */
    public interface OnReaderModeChangeListener {
        void a(int status);
    }

    /** The distillation statuses: the page can be distilled, can't, or is shown distilled. */
    public static final int POSSIBLE = 0;
    public static final int NOT_POSSIBLE = 1;
    public static final int STARTED = 2;

    private final OnReaderModeChangeListener mListener;

    public ReaderModeManager(ActivityTabProvider tabProvider, OnReaderModeChangeListener listener) {
        super(tabProvider);
        mListener = listener;
        report(tabProvider.get());
    }

    private void report(Tab tab) {
        // The observer's constructor reports the first tab before the listener is set.
        if (tab == null || mListener == null) return;
        GURL url = tab.getUrl();
        mListener.a(DomDistillerUrlUtils.isDistilledPage(url) ? STARTED
                : url.getScheme().equals("http") || url.getScheme().equals("https") ? POSSIBLE
                : NOT_POSSIBLE);
    }

    @Override
    protected void onObservingDifferentTab(Tab tab, boolean hint) {
        report(tab);
    }

    @Override
    public void onPageLoadFinished(Tab tab, GURL url) {
        report(tab);
    }

    /** Shows the tab's page in reader mode. */
    public void activateReaderMode(Tab tab) {
        tab.loadUrl(DomDistillerUrlUtils.getDistillerViewUrlFromUrl(
                DomDistillerUrlUtils.DISTILLER_SCHEME, tab.getUrl().getSpec(), tab.getTitle()));
    }
}
