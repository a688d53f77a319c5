// Stand-in for Chromium's org.chromium.chrome.browser.tab.TabDelegateFactory (makes a tab's
// delegates: context menu, browser controls, web contents): the tab stand-in asks it for none, so
// it has no members.
package org.chromium.chrome.browser.tab;

public interface TabDelegateFactory {
}
