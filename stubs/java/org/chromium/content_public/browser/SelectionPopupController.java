// Stand-in for Chromium's org.chromium.content_public.browser.SelectionPopupController (the page's text-selection menu): only the members the project calls. Without a renderer no page text is selected, so there is no selection menu to close.
package org.chromium.content_public.browser;

public class SelectionPopupController {
    private static final SelectionPopupController INSTANCE = new SelectionPopupController();

    public static SelectionPopupController fromWebContents(WebContents webContents) {
        return INSTANCE;
    }

    /** Closes the page's text-selection menu, if one shows. */
    public void destroySelectActionMode() {}
}
