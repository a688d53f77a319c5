// Stand-in for Chromium's org.chromium.ui.listmenu.ListMenuDelegate (UI code that can't be had
// here): what gives a menu button its menu.
package org.chromium.ui.listmenu;

public interface ListMenuDelegate {
    /** The menu to show (obfuscated name). */
    ListMenu b();
}
