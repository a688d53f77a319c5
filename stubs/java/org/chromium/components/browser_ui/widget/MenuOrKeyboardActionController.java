// Stand-in for Chromium's org.chromium.components.browser_ui.widget.MenuOrKeyboardActionController:
// the host activity's menu and keyboard actions, which registered handlers may take first.
package org.chromium.components.browser_ui.widget;

public interface MenuOrKeyboardActionController {
    /** Takes a menu or keyboard action; true when it was handled. */
    interface MenuOrKeyboardActionHandler {
        boolean handleMenuOrKeyboardAction(int id, boolean fromMenu);
    }

    void registerMenuOrKeyboardActionHandler(MenuOrKeyboardActionHandler handler);

    boolean onMenuOrKeyboardAction(int id, boolean fromMenu);
}
