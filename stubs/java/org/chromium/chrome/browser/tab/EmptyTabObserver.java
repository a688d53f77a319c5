// Stand-in for Chromium's org.chromium.chrome.browser.tab.EmptyTabObserver: a TabObserver that
// does nothing, for observers that override a few callbacks.
package org.chromium.chrome.browser.tab;

import org.chromium.url.GURL;

public class EmptyTabObserver implements TabObserver {
    @Override
    public void onShown(Tab tab, int type) {}

    @Override
    public void onHidden(Tab tab, int type) {}

    @Override
    public void onDestroyed(Tab tab) {}

    @Override
    public void onContentChanged(Tab tab) {}

    @Override
    public void onPageLoadStarted(Tab tab, GURL url) {}

    @Override
    public void onPageLoadFinished(Tab tab, GURL url) {}

    @Override
    public void onPageLoadFailed(Tab tab, int errorCode) {}

    @Override
    public void onLoadStarted(Tab tab, boolean toDifferentDocument) {}

    @Override
    public void onLoadStopped(Tab tab, boolean toDifferentDocument) {}
}
