// Stand-in for Chromium's org.chromium.chrome.browser.layouts.LayoutManager (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.layouts;

public interface LayoutManager extends LayoutStateProvider {
}
