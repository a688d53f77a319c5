// Stand-in for Chromium's org.chromium.chrome.browser.ui.appmenu.AppMenuDelegate (the app menu's actions): no member is called; the dual tab's
// root UI coordinator only takes it as a constructor argument.
package org.chromium.chrome.browser.ui.appmenu;

public interface AppMenuDelegate {}
