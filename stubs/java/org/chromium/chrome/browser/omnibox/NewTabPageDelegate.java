// Stand-in for Chromium's org.chromium.chrome.browser.omnibox.NewTabPageDelegate: what the location
// bar asks of the new-tab page; the project calls none of its members.
package org.chromium.chrome.browser.omnibox;

public interface NewTabPageDelegate {}
