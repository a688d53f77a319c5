package unnamed;

import android.os.SystemClock;
import android.view.View;

import org.chromium.chrome.browser.contextmenu.ContextMenuContainer;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

/**
 * The context menu's link preview tab: its progress bar shows while the page loads, and the
 * preview's dwell time (logged when the menu closes) counts from the first loaded page.
 */
public class PreviewTabObserver extends EmptyTabObserver {
    private final ContextMenuContainer container;

    public PreviewTabObserver(ContextMenuContainer container) {
        this.container = container;
    }

    @Override
    public void onPageLoadStarted(Tab tab, GURL url) {
        if (container.progressBar != null) container.progressBar.k();
    }

    @Override
    public void onPageLoadFinished(Tab tab, GURL url) {
        if (container.progressBar != null) container.progressBar.setVisibility(View.GONE);
        if (container.previewStartTime == 0) container.previewStartTime = SystemClock.elapsedRealtime();
    }
}
