// Stand-in for Chromium's org.chromium.chrome.browser.content.WebContentsFactory (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.content;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;

public class WebContentsFactory {
    /** A new page of a profile; the engine isn't here, so it draws nothing (obfuscated name). */
    public static WebContents a(Profile profile, boolean initiallyHidden, boolean initializeRenderer) {
        return new WebContents() {};
    }
}
