// Stand-in for Chromium's org.chromium.components.embedder_support.contextmenu.ContextMenuNativeDelegate
// (the engine's side of a context menu): the member the project's delegate implements.
package org.chromium.components.embedder_support.contextmenu;

import org.chromium.url.GURL;

public interface ContextMenuNativeDelegate {
    /** Opens the URL in the page the menu was opened in. */
    void navigateTo(GURL url, boolean isIncognito);
}
