/*
 * An accessibility delegate for the menu button, whose action forwards a menu-key press to the
 * held menu handler.
 */
package org.chromium.chrome.browser.appmenu;

import android.view.View;

public class AppMenuButtonHelperWhale extends View.AccessibilityDelegate {

    public final AppMenuHandlerWhale menuHandler;

    public AppMenuButtonHelperWhale(AppMenuHandlerWhale menuHandler) {
        this.menuHandler = menuHandler;
    }

    public void performMenuAction() {
        menuHandler.handleMenuKey();
    }
}
