// Stand-in for Chromium's ChimeDelegate (Google's push-notification SDK hook): not rebuilt.
package org.chromium.chrome.browser.notifications.chime;

public class ChimeDelegate {
    public void initialize() {}
}
