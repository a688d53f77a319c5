// Stand-in for Chromium's org.chromium.chrome.browser.back_press.BackPressManager (the activity's back-press handlers): no member is called; the dual tab's
// root UI coordinator only takes it as a constructor argument.
package org.chromium.chrome.browser.back_press;

public class BackPressManager {}
