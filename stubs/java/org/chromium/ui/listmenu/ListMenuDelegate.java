// Stand-in for Chromium's org.chromium.ui.listmenu.ListMenuDelegate (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.ui.listmenu;

public class ListMenuDelegate {
}
