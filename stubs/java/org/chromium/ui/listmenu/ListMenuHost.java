// Stand-in for Chromium's org.chromium.ui.listmenu.ListMenuHost (browser code that can't be had here): only the members the project calls.
package org.chromium.ui.listmenu;

public interface ListMenuHost {
    /** Hears the host's popup menu show and hide. */
    interface PopupMenuShownListener {
        void onPopupMenuShown();

        void onPopupMenuDismissed();
    }
}
