// Stand-in for Chromium's org.chromium.ui.listmenu.ListMenu (UI code that can't be had here): a
// menu that a popup shows. Only the members the project calls.
package org.chromium.ui.listmenu;

import android.view.View;

public abstract class ListMenu {
    /** The menu's view (obfuscated name). */
    public abstract View g();
}
