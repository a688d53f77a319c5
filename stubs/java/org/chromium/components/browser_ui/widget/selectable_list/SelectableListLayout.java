// Stand-in for Chromium's org.chromium.components.browser_ui.widget.selectable_list.SelectableListLayout (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.browser_ui.widget.selectable_list;

public class SelectableListLayout {
}
