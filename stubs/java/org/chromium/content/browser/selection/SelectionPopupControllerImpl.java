// Stand-in for Chromium's org.chromium.content.browser.selection.SelectionPopupControllerImpl (the
// engine's text-selection menu of a page): only the members the project calls; one a page.
package org.chromium.content.browser.selection;

import org.chromium.content_public.browser.WebContents;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

public class SelectionPopupControllerImpl {
    private static final Map<WebContents, SelectionPopupControllerImpl> sControllers =
            new WeakHashMap<>();

    private Supplier<Boolean> mMenuAllowed = () -> true;

    /** The page's selection menu; null without a page. */
    public static SelectionPopupControllerImpl fromWebContents(WebContents webContents) {
        if (webContents == null) return null;
        return sControllers.computeIfAbsent(webContents, w -> new SelectionPopupControllerImpl());
    }

    /** Whether the selection menu may show (obfuscated name): asked each time it would. */
    public void K1(Supplier<Boolean> menuAllowed) {
        mMenuAllowed = menuAllowed;
    }
}
