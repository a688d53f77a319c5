// Stand-in for Chromium's org.chromium.components.browser_ui.bottomsheet.BottomSheetController (the sheet
// that slides up over the browser's screen; the sheets' contents are the engine's UI and are not
// rebuilt): no content is ever shown in it, so it stays closed.
package org.chromium.components.browser_ui.bottomsheet;

public class BottomSheetController {
    /** The sheet's state when it shows nothing (Chromium's SheetState.HIDDEN). */
    public static final int HIDDEN = 0;

    public boolean isSheetOpen() {
        return false;
    }

    public int getSheetState() {
        return HIDDEN;
    }

    /** What the sheet shows now: nothing. */
    public Object getCurrentSheetContent() {
        return null;
    }

    /** Closes the sheet on content (a state-change reason says why). */
    public void hideContent(Object content, boolean animate, int reason) {}
}
